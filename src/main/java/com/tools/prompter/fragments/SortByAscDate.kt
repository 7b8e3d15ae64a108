/*
 * Compares two scripts by createdAt, oldest first. A null script or a null createdAt throws
 * NullPointerException.
 */
package com.tools.prompter.fragments

import com.tools.prompter.model.ScriptModel

internal object SortByAscDate : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val p1 =  p1 as ScriptModel?
        val p2 =  p2 as ScriptModel?
        return p1?.createdAt?.compareTo(p2?.createdAt!!)!!
    }
}
