package com.dradario.custompromos.config.entities.data.creative

/**
 * The order is read by ordinal in PromoTemplateMapper.
 */
enum class CreativeTypeEntity {
    SYSTEM_ALERT,
    NOTIFICATION_ALERT,
    IMAGE_BANNER,
    INAPP_HTML
}
