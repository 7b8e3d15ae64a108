package com.example.chatgpt.retrofit.responce.interestApi

/** Answer of the chat server's interest list call. */
data class InterestResponce(
    val status: String? = null,
    val message: String? = null
)
