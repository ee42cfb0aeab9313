/*
 * Models one book chapter as a visible BaseItem with no description or cover, plus its audio file
 * and listening progress.
 */
package com.dradario.relax.books.model

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.core.util.emptyString

class Chapter(
    id: Int,
    val index: Int,
    duration: Long,
    title: String,
    status: BaseItem.Status,
    var audioFile: String,
    val position2: Int,
    val progress: Long,
    unlocked: Boolean
) : BaseItem(
    id = id,
    title = title,
    description = String.emptyString(),
    imageCoverUrl = String.emptyString(),
    status = status,
    visible = true,
    unlocked = unlocked,
    duration = duration
) {

    /**
     * With duration 300, progress 299 counts as complete (299 + 1 >= 300), but 298 does not.
     */
    val isCompleted: Boolean
        get() = progress + 1 >= duration
}
