/*
 * Models a system alert creative for kotlinx.serialization. It has the same fields as the
 * notification alert, with an extra action button text read from the JSON key action_button.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("system_alert")
class SystemAlertCreativeEntity(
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
    @SerialName("action_button")
    val actionButtonText: String,
) : CreativeEntity() {
    /**
     * This is computed on each read rather than stored, so it is left out of the serialized
     * properties and is always SYSTEM_ALERT, whatever the input holds.
     */
    override val type: CreativeTypeEntity get() = CreativeTypeEntity.SYSTEM_ALERT
}
