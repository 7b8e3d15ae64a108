package com.tools.prompter.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room names the table after the class, ScriptModel, which is the name ScriptViewModel queries.
 * Serializable lets it travel in a Bundle.
 */
@Entity
class ScriptModel : Serializable {
    /**
     * Left at 0 before insert so that Room generates the id.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "script_id")
    var scriptId: Int = 0

    @JvmField
    @ColumnInfo(name = "created_at")
    var createdAt: Long = 0

    @JvmField
    @ColumnInfo(name = "title")
    var title: String? = null

    @JvmField
    @ColumnInfo(name = "content")
    var content: String? = null

    @JvmField
    @ColumnInfo(name = "starred")
    var starred: Boolean = false

    @JvmField
    @ColumnInfo(name = "video_path")
    var videoPath: String? = null

    /**
     * Unlike the other columns this name is camel case; renaming it changes the stored schema.
     */
    @JvmField
    @ColumnInfo(name = "updatedAt")
    var updatedAt: Long = 0

    @JvmField
    @ColumnInfo(name = "type")
    var type: Int = 0

}
