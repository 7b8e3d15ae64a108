/*
 * Read-only category record with integer id and status, and string image, interest_id and name.
 */
package com.example.chatgpt.retrofit.responce.categoryApi

data class CategoryData(
    val id: Int,
    val image: String,
    val interest_id: String,
    val name: String,
    val status: Int
)
