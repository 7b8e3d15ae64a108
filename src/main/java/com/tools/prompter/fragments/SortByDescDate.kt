/*
 * Compares two scripts by createdAt, newest first. A null script or a null createdAt throws
 * NullPointerException.
 */
package com.tools.prompter.fragments

import com.tools.prompter.model.ScriptModel

internal object SortByDescDate : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val p1 = p1 as ScriptModel?
        val p2 = p2 as ScriptModel?
        return p2?.createdAt?.compareTo(p1?.createdAt!!)!!
    }
}
