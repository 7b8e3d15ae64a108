/*
 * Stores a string in a fixed text file inside the app's private storage, creating its folder when
 * missing and swallowing any exception.
 */
package com.application.appsrc.utils

import android.content.Context
import java.io.File
import java.io.FileWriter

class WriteFileCoroutine(private val context: Context, private val fileContent: String) {

    fun write() {
        try {
            val directory = File(context.filesDir, "RouterData")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val myExternalFile = File(directory, "router.text")
            // Opened without append mode, so each call replaces the file's previous contents.
            val fileWriter =  FileWriter(myExternalFile)
            fileWriter.append(fileContent)
            fileWriter.flush()
            fileWriter.close()
        } catch (e: Exception) {
            e.message
        }
    }
}
