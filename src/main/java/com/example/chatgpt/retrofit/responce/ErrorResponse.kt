/*
 * Error payload whose two fields Gson fills from the JSON keys status and message through
 * SerializedName.
 */
package com.example.chatgpt.retrofit.responce

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("status")
    var status : String,
    @SerializedName("message")
    var message: String
)
