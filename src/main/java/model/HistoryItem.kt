package model

/** A saved chat history entry (default preferences, "history_data"). */
data class HistoryItem(
    val appID: String? = null,
    val timeStamp: String? = null
)
