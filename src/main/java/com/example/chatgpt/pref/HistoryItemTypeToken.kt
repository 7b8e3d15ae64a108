/*
 * Captures the generic type ArrayList<HistoryItem> so Gson can deserialize whole lists of it.
 */
package com.example.chatgpt.pref

import com.google.gson.reflect.TypeToken
import model.HistoryItem

class HistoryItemTypeToken : TypeToken<ArrayList<HistoryItem>>() {

}
