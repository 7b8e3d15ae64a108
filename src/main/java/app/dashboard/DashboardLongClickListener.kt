/*
 * On a long press, the app enters selection mode. It marks the pressed row checked, adds its
 * script to the selected list, and rebinds the list. It then updates the selection count and
 * switches the MainActivity toolbar to a close icon with the search icon hidden.
 */
package app.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.activities.MainActivity
import com.tools.prompter.fragments.DashboardFragment
import com.tools.prompter.model.ScriptModel

/**
 * برای یک اقدام خاص، برای ویجت‌های تعاملی در یک آیتم خاص استفاده می‌شود
 */
class DashboardLongClickListener(val adapter: DashboardAdapter, val holder: DashboardViewHolder,
val script: ScriptModel) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        adapter.selectionMode = true
        val checkedStates = adapter.checkedStates!!
        checkedStates[holder.layoutPosition] = true
        // This reads back the flag just set, so it is always true and the script is always added.
        val isChecked = checkedStates[holder.layoutPosition]
        if (isChecked) {
            adapter.filteredItems?.add(script)
        } else {
            adapter.filteredItems?.remove(script)
        }
        // Every visible row is rebound, not only the pressed one, because selectionMode has just
        // changed.
        adapter.notifyDataSetChanged()
        val numberOfCheckedItems = adapter.filteredItems?.size!!
        val fragment = adapter.listener as DashboardFragment
        fragment.updateSelectionTitle(numberOfCheckedItems)
        val adapterPosition = holder.layoutPosition
        when(val context = fragment.attachedContext) {
            is MainActivity -> {
                context.binding?.appBar?.visibility = View.VISIBLE
                context.binding?.toolbar?.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_search_close)
                context.binding?.searchIcon?.visibility = View.INVISIBLE
                // The options menu is rebuilt so it reflects the selection state.
                context.invalidateOptionsMenu()
            }
        }
        // Consumed, so releasing the press does not also click the row (which would uncheck it).
        return true
    }
}
