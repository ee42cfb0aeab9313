/*
 * Holds the same fields as NotificationCreative plus an action-button text, on top of the shared
 * CreativeData that implements Creative.
 */
package com.dradario.custompromos.config.entities.domain.creative.types

import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData

data class SystemAlertCreative(
    override val data: CreativeData,
    val titleText: String,
    val bodyText: String,
    val actionButtonText: String,
    val closeButtonText: String
) : Creative
