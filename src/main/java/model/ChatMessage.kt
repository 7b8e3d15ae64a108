package model

import java.io.Serializable

/** One line of the AI chat: the user's question (isSender) or the server's answer. */
data class ChatMessage(
    @JvmField val text: String?,
    @JvmField val isSender: Boolean
) : Serializable
