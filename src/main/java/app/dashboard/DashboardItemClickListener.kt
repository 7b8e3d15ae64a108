/*
 * Handles clicks on a dashboard row in one of two roles chosen by type. Type 0 is the row's menu
 * button: it opens a popup, dims the activity window while the popup is up, and handles share and
 * edit itself. Rename and delete go to DashboardFragment.onPopupMenuItemClick. Any other type is
 * the row body: in selection mode it forwards to the row checkbox, otherwise it opens the script
 * in the saved-script screen. Both roles reach the fragment through adapter.listener and look up
 * the script through the fragment's adapter at the holder's layout position.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import analytics.logEvent
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.BuildConfig
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.activities.MainActivity
import com.tools.prompter.base.BaseFragment
import com.tools.prompter.fragments.DashboardFragment
import views.ViewFinder

/**
 * برای یک اقدام خاص، برای ویجت‌های تعاملی در یک آیتم خاص استفاده می‌شود
 */
class DashboardItemClickListener(val adapter: DashboardAdapter, val
holder: DashboardViewHolder, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                // The position is read once, when the button is clicked, and every menu action
                // below reuses it.
                val adapterPosition = holder.layoutPosition
                val fragment = adapter.listener as DashboardFragment
                view?.let {
                    // Nothing is shown while the fragment's attachedContext is null.
                    fragment.attachedContext?.let { context ->
                        val popupMenu = PopupMenu(context, view)
                        popupMenu.menuInflater.inflate(R.menu.menu_dashboard_item, popupMenu.menu)
                        popupMenu.show()
                        // The window is dimmed to 30% opacity. The dismiss listener restores full
                        // opacity however the popup closes: item pick, outside tap or back.
                        fragment.requireActivity().let { activity ->
                            BaseFragment.setWindowAlpha(activity, .3f)
                            popupMenu.setOnDismissListener {
                                BaseFragment.setWindowAlpha(fragment.requireActivity(), 1f)
                            }
                        }
                        popupMenu.setOnMenuItemClickListener { menuItem ->
                            val activityContext = fragment.attachedContext
                            // A result of true marks the item handled; false lets the menu treat
                            // it as unhandled.
                            val result = when (menuItem!!.itemId) {
                                R.id.item_share -> {
                                    val script = fragment.adapter!!.getItem(adapterPosition)!!
                                    // The shared text is the script content, a blank line, a
                                    // credit line, and a store listing link built from
                                    // BuildConfig.APPLICATION_ID.
                                    val scriptString = StringBuilder(script.content).append("\n").append("\n").append("Created with").append("\n").append("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
                                    Intent(Intent.ACTION_SEND).also { shareView ->
                                        shareView.type = "text/plain"
                                        shareView.putExtra(Intent.EXTRA_SUBJECT, script.title)
                                        shareView.putExtra(Intent.EXTRA_TEXT, scriptString.toString())
                                    }.let { share ->
                                        fragment.startActivity(Intent.createChooser(share, fragment.getString(R.string.menu_item_share)))
                                        // The chooser always opens. Logging and the ad run only
                                        // when the attached context is MainActivity.
                                        if (activityContext is MainActivity) {
                                            activityContext.logEvent("DASHBOARD_SHARE_SCRIPT")
                                            activityContext.showMainAd()
                                        }
                                    }
                                    true
                                }
                                R.id.item_edit -> {
                                    val script = fragment.adapter!!.getItem(adapterPosition)!!
                                    val bundle = Bundle().apply {
                                        putSerializable("script_data", script)
                                    }
                                    // Without a MainActivity to host navigation, the edit is
                                    // skipped and reported as unhandled.
                                    if (activityContext !is MainActivity) {
                                        return@setOnMenuItemClickListener false
                                    }
                                    // The script travels as a Serializable under "script_data",
                                    // and the target screen must read that same key.
                                    ViewFinder.findNavController(activityContext).navigate(R.id.savedFragment, bundle, null)
                                    activityContext.showMainAd()
                                    activityContext.logEvent("DASHBOARD_EDT_SCRIPT")
                                    true
                                }
                                R.id.actionRename, R.id.actionDelete -> {
                                    // Rename and delete need fragment state, so the shared handler
                                    // also receives the popup and the chosen item.
                                    DashboardFragment.onPopupMenuItemClick(fragment, adapterPosition, popupMenu, menuItem)
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                            return@setOnMenuItemClickListener result
                        }
                    }
                }
            }
            else -> {
                // performClick runs the checkbox's own click listener, so selection in this mode
                // takes the same path as tapping the box directly.
                if (adapter.selectionMode) {
                    // selection mode is on, it's gotta be like item click listener
                    holder.binding.checkBox.performClick()
                } else {
                    // click on item in normal mode
                    val adapterPosition = holder.layoutPosition
                    val fragment = adapter.listener as DashboardFragment
                    val context = fragment.attachedContext
                    // Any context other than MainActivity makes the click do nothing.
                    when (context) {
                        is MainActivity -> {
                            // Unlike the edit action, a missing item is not asserted here, so a
                            // null script would be put into the bundle as is.
                            val script = fragment.adapter?.getItem(adapterPosition)
                            val bundle = Bundle().apply {
                                putSerializable("script_data", script)
                            }
                            ViewFinder.findNavController(context).navigate(R.id.savedFragment, bundle, null)
                            context.logEvent("DASHBOARD_SAVED_SCRIPT")
                            context.showMainAd()
                        }
                    }
                }
            }
        }
    }
}
