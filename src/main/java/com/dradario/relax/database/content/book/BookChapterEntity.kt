/*
 * Room table for chapters, where each row belongs to one book through book_id and also stores a
 * position, a duration, a progress value, an unlock flag, a status and an audio file.
 */
package com.dradario.relax.database.content.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.StatusConverter
import com.dradario.relax.database.entity.base.BaseItemDbo

/**
 * Each chapter must point to an existing books.id, and deleting a book row also deletes all of its
 * chapters through the cascade.
 */
@Entity(
    tableName = "book_chapters", foreignKeys = [
        ForeignKey(
            entity = BookEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("book_id"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@TypeConverters(StatusConverter::class)
class BookChapterEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "position_in_book")
    var positionInBook: Int = 0

    // The index lets Room find a book's chapters, and check the foreign key, without scanning the
    // whole table.
    @ColumnInfo(name = "book_id", index = true)
    var bookId: Int = 0

    @ColumnInfo(name = "duration")
    var duration: Long = 0L

    @ColumnInfo(name = "progress")
    var progress: Long = 0L

    @ColumnInfo(name = "is_unlocked")
    var isUnlocked: Boolean = false

    // The field is not stored, so it is false on every row that Room loads until the code sets it.
    @Ignore
    var isCompleted: Boolean = false

    @ColumnInfo(name = "title")
    var title: String = ""

    // StatusConverter stores the status, and FREE is the status when none is set.
    @ColumnInfo(name = "status")
    var status: BaseItemDbo.Status = BaseItemDbo.Status.FREE

    @ColumnInfo(name = "audio_file")
    var audioFile: String = ""


}
