/*
 * Models a notification alert creative for kotlinx.serialization: it has the inherited id, name,
 * slug and language, plus three display texts read from the JSON keys title, body and
 * close_button.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("notification_alert")
class NotificationCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,

    @SerialName("title")
    val titleText: String,
    @SerialName("body")
    val bodyText: String,
    @SerialName("close_button")
    val closeButtonText: String,
) : CreativeEntity() {
    /**
     * This getter has no backing field, so type is not a serialized property and always returns
     * NOTIFICATION_ALERT.
     */
    override val type: CreativeTypeEntity get() = CreativeTypeEntity.NOTIFICATION_ALERT
}
