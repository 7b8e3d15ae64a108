/*
 * Compares script titles from Z to A by swapping the arguments, ignoring case. A null script or
 * title compares as the text "null".
 */
package com.tools.prompter.fragments

import com.tools.prompter.model.ScriptModel

internal object SortByDescTitle : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val p1 = p1 as ScriptModel?
        val p2 = p2 as ScriptModel?
        return p2?.title.toString().compareTo(p1?.title.toString(), ignoreCase = true)
    }
}
