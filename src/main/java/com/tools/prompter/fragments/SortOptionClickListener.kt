package com.tools.prompter.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.prompter.listeners.FunctionComparator
import com.tools.prompter.model.ScriptModel
import java.util.Collections

/**
 * One option of the dashboard's sort popup: field 0 sorts by date, 1 by title. Each tap on the same
 * option flips the order (date: newest first, then oldest first; title: A-Z, then Z-A). The chosen
 * option is shown opaque with its arrow turned for the order, the other one dimmed; the popup then
 * closes.
 */
class SortOptionClickListener(
    val selectedText: AppCompatTextView,
    val fragment: DashboardFragment,
    val otherText: AppCompatTextView,
    val otherIcon: AppCompatImageView,
    val selectedIcon: AppCompatImageView,
    val field: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val ascending = if (lastField == field) !lastAscending else field != DashboardFragment.DEFAULT_VALUE
        lastField = field
        lastAscending = ascending
        val function: (Any?, Any?) -> Any = when {
            field == DashboardFragment.DEFAULT_VALUE && ascending -> SortByAscDate
            field == DashboardFragment.DEFAULT_VALUE -> SortByDescDate
            ascending -> SortByAscTitle
            else -> SortByDescTitle
        }
        val scripts: ArrayList<ScriptModel>? = fragment.scripts
        if (scripts != null) {
            Collections.sort(scripts, FunctionComparator(field, function))
            fragment.adapter?.updateList(scripts)
        }
        selectedText.alpha = 1f
        selectedIcon.alpha = 1f
        selectedIcon.rotation = if (ascending) 180f else 0f
        otherText.alpha = 0.5f
        otherIcon.alpha = 0.5f
        fragment.sortPopup?.dismiss()
    }

    companion object {
        private var lastField = -1
        private var lastAscending = false
    }
}
