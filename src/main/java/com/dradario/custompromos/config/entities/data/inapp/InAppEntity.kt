/*
 * Carries an in-app product's identifier and type, both as strings.
 */
package com.dradario.custompromos.config.entities.data.inapp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys are product_id and product_type.
 */
@Serializable
class InAppEntity(
    @SerialName(value = "product_id")
    val productId: String,
    @SerialName(value = "product_type")
    val productType: String
)
