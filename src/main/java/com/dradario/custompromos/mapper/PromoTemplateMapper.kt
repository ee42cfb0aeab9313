/*
 * Converts a promo template config entity, with its list of creatives, into a domain
 * PromoTemplate. Each creative first gets a CreativeData holding its common fields, its type
 * translated by ordinal and its language. The same ordinal then selects the creative subclass, and
 * the entity is cast to read the type-specific texts or URLs. Unlike the campaign links, creatives
 * are mapped with map rather than mapNotNull, so one creative with an unknown ordinal or a
 * mismatched class makes the whole call throw instead of being skipped.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.domain.creative.CreativeData
import com.dradario.custompromos.config.entities.domain.creative.CreativeType
import com.dradario.custompromos.config.entities.domain.creative.types.BannerCreative
import com.dradario.custompromos.config.entities.domain.creative.types.HtmlCreative
import com.dradario.custompromos.config.entities.domain.creative.types.NotificationCreative
import com.dradario.custompromos.config.entities.domain.creative.types.SystemAlertCreative
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplateType

/**
 * Maps config entities to domain.
 */
internal class PromoTemplateMapper(private val creativeMapper: ModuleKeys) {

    /**
     * Output creatives keep the order of dataEntity.creatives, and a null creative list yields a
     * template with no creatives.
     */
    fun mapPromoTemplate(dataEntity: PromoTemplateEntity): PromoTemplate =
        PromoTemplate(id = dataEntity.id,
                      name = dataEntity.name,
                      slug = dataEntity.slug,
                      type = when (dataEntity.type.ordinal) {
                          // Template type relies on the entity enum's declaration order; an
                          // ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
                          0 -> PromoTemplateType.PROMO
                          1 -> PromoTemplateType.NOTIFICATION
                          else -> throw NoWhenBranchMatchedException()
                      },
                      creatives = dataEntity.creatives.orEmpty().map { entity ->
                          CreativeData(id = entity.id,
                                       name = entity.name,
                                       slug = entity.slug,
                                       type = when (entity.type.ordinal) {
                                           // The order must match the subtype dispatch below,
                                           // which reads the same ordinal again.
                                           0 -> CreativeType.SYSTEM_ALERT
                                           1 -> CreativeType.NOTIFICATION_ALERT
                                           2 -> CreativeType.IMAGE_BANNER
                                           3 -> CreativeType.INAPP_HTML
                                           else -> throw NoWhenBranchMatchedException()
                                       },
                                       language = entity.language).let { creativeData ->
                              when (entity.type.ordinal) {
                                  // A bare cast statement smart-casts entity so the alert's four
                                  // texts can be read directly; a class mismatch throws
                                  // ClassCastException.
                                  0 -> {
                                      entity as SystemAlertCreativeEntity
                                      SystemAlertCreative(creativeData,
                                                          titleText = entity.titleText,
                                                          bodyText = entity.bodyText,
                                                          actionButtonText = entity.actionButtonText,
                                                          closeButtonText = entity.closeButtonText)
                                  }

                                  // Notification creatives carry no action button text, only
                                  // title, body and close texts.
                                  1 -> {
                                      entity as NotificationCreativeEntity
                                      NotificationCreative(data = creativeData,
                                                           titleText = entity.titleText,
                                                           bodyText = entity.bodyText,
                                                           closeButtonText = entity.closeButtonText)
                                  }

                                  // The banner keeps only its image URL beyond the shared data.
                                  2 -> BannerCreative(creativeData, bannerImageUrl = (entity as BannerCreativeEntity).bannerImageUrl)

                                  // The HTML creative keeps only its URL beyond the shared data.
                                  3 -> HtmlCreative(creativeData, htmlUrl = (entity as HtmlCreativeEntity).htmlUrl)

                                  else -> throw NoWhenBranchMatchedException()
                              }
                          }
                      })

}
