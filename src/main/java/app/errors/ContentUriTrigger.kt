/*
 * A value pairing a content Uri with a descendants flag; equality and hashing use both fields, so
 * equal pairs match in sets and maps.
 */
package app.errors

import android.net.Uri

class ContentUriTrigger(
    val uri: Uri,
    val forDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentUriTrigger) {
            return false
        }
        if (uri != other.uri) return false
        return if (forDescendants != other.forDescendants) false else true
    }

    override fun hashCode(): Int {
        return uri.hashCode() * 31 + forDescendants.hashCode()
    }
}
