/*
 * Room entity holding one script row. Several Kotlin property names differ from their column
 * names, so SQL must use the column names, such as created_at.
 */
package com.tools.prompter.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class ScriptModel : Serializable {
    /**
     * With autoGenerate, an id left at 0 lets Room assign the key when the row is inserted.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var scriptId: Int = 0

    @JvmField
    @ColumnInfo(name = "created_at")
    var createdAt: Long = 0

    @JvmField
    @ColumnInfo(name = "scriptTittle")
    var title: String? = null

    @JvmField
    @ColumnInfo(name = "scriptText")
    var content: String? = null

    @JvmField
    @ColumnInfo(name = "isFavourite")
    var starred: Boolean = false

    @JvmField
    @ColumnInfo(name = "scriptVideoPath")
    var videoPath: String? = null

    /**
     * The video duration in ms, stored in the scriptVideoDuration column.
     */
    @JvmField
    @ColumnInfo(name = "scriptVideoDuration")
    var updatedAt: Long = 0

    /**
     * type is stored in the scriptColorCode column.
     */
    @JvmField
    @ColumnInfo(name = "scriptColorCode")
    var type: Int = 0

}
