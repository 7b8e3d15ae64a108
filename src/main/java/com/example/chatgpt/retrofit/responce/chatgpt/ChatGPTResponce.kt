package com.example.chatgpt.retrofit.responce.chatgpt

/** Answer of the chat server's GPT call: status "200" carries the answer text. */
data class ChatGPTResponce(
    val status: String? = null,
    val answer: String? = null
)
