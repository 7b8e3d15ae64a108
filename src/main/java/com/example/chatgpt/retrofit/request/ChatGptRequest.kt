/*
 * Request body carrying a query and app id, plus os, launchCount, version and country strings that
 * stay reassignable after construction.
 */
package com.example.chatgpt.retrofit.request

data class ChatGptRequest(

    val app_id : String,
    val query : String,
    var os : String,
    var launchCount : String,
    var version : String,
    var country : String

)
