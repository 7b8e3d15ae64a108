package com.example.chatgpt.retrofit.responce.question

/** Answer of the chat server's question call. */
data class QuestionResponce(
    val status: String? = null,
    val message: String? = null
)
