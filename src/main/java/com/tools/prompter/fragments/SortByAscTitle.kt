/*
 * Compares script titles from A to Z, ignoring case. A null script or title compares as the text
 * "null".
 */
package com.tools.prompter.fragments

import com.tools.prompter.model.ScriptModel

internal object SortByAscTitle : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any? ): Any {
        val p1 = p1 as ScriptModel?
        val p2 = p2 as ScriptModel?
        return p1?.title.toString().compareTo(p2?.title.toString(), ignoreCase = true)
    }
}
