/*
 * Hosts the form layout through BaseFragment's view binding and adds no behaviour of its own
 * beyond the default view setup.
 */
package com.pelvalix.recording.ui.fragment

import android.os.Bundle
import android.view.View
import com.pelvalix.recording.ui.BaseFragment
import viewbinding.FormBinding

class SaveToGalleryFragment : BaseFragment<FormBinding>(FormBinding::inflate) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
