/*
 * Four kinds of creative, stored in the type field of CreativeData.
 */
package com.dradario.custompromos.config.entities.domain.creative

enum class CreativeType {
    NOTIFICATION_ALERT,
    SYSTEM_ALERT,
    IMAGE_BANNER,
    INAPP_HTML
}
