/*
 * Callback contract reporting history item taps, item selections and switches of long-click mode.
 */
package com.example.chatgpt.retrofit.interfaces

import model.HistoryItem

interface HistoryItemClickListener {
    fun onHistoryItemClicked(item: HistoryItem)
    fun onLongClickEnabled(isEnable: Boolean)
    fun onItemSelected(item: HistoryItem)
}
