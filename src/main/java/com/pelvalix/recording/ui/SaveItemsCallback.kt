/*
 * A function object that shares the selected items through VideoUtils when the fragment has a
 * context, then dismisses the fragment's progress dialog if it is showing.
 */
package com.pelvalix.recording.ui

import com.pelvalix.recording.utils.VideoUtils

class SaveItemsCallback(private val fragment: BaseFragment<*>) : (List<Any>) -> Unit {
        override fun invoke(selectedItems: List<Any>) {
                selectedItems.toString()
                fragment.context?.let { ctx ->
                        VideoUtils.shareMultipleVideos(ctx, selectedItems as List<app.items.SavedFileItem>)
                }
                if (fragment.progressDialog?.isShowing == true) {
                        fragment.progressDialog?.dismiss()
                }
        }
}
