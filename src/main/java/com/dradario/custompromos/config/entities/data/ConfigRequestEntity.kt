/*
 * Holds the device, app and user details sent in a config request, with user properties kept as
 * arbitrary JSON.
 */
package com.dradario.custompromos.config.entities.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class ConfigRequestEntity(
    val platform: String,
    @SerialName("userID")
    val userId: String,
    val osVersion: String,
    val appVersion: String,
    @SerialName("initialVersion")
    val initialAppVersion: String,
    val language: String,
    val region: String,
    @SerialName("device")
    val deviceType: String,
    val deviceModel: String,
    @SerialName("properties")
    val userPropertiesJson: JsonElement
)
