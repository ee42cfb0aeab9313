/*
 * Builds the kotlinx.serialization Json instance used to parse promo config, registering the
 * concrete subtypes of three polymorphic base types: campaigns, promo templates and creatives.
 * Each call builds a new module and a new Json instance.
 */
package com.dradario.custompromos

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CrossPromoCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.NotificationPromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.RegularPromoTemplateEntity

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import kotlinx.serialization.serializer

/**
 * This class is used to create particular [Json] used by Custom Promos SDK.
 *
 */
object PromoJsonFactory {

    /**
     * Creates Json for config parsing.
     * @return created [Json].
     */
    @JvmStatic
    fun createJson(): Json {
        // Polymorphic decoding picks the subclass from the class discriminator in the JSON, which
        // by default is the "type" key matched against each subclass's serial name, so a subtype
        // not registered here cannot be decoded as its base type.
        val module = SerializersModule {
            // Eight campaign subtypes are registered; an unknown discriminator value throws
            // SerializationException, because no default deserializer is set in this module.
            polymorphic(CampaignEntity::class) {
                subclass(serializer<CrossPromoCampaignEntity>())
                subclass(serializer<CustomCampaignEntity>())
                subclass(serializer<ExternalCampaignEntity>())
                subclass(serializer<InterstitialCampaignEntity>())
                subclass(serializer<NotificationCampaignEntity>())
                subclass(serializer<RateRequestCustomCampaignEntity>())
                subclass(serializer<RateRequestNativeCampaignEntity>())
                subclass(serializer<SubscriptionCampaignEntity>())
            }
            // Templates and creatives are separate hierarchies, so a creative's serial name cannot
            // stand in for a template or a campaign.
            polymorphic(PromoTemplateEntity::class) {
                subclass(serializer<NotificationPromoTemplateEntity>())
                subclass(serializer<RegularPromoTemplateEntity>())
            }
            polymorphic(CreativeEntity::class) {
                subclass(serializer<BannerCreativeEntity>())
                subclass(serializer<HtmlCreativeEntity>())
                subclass(serializer<NotificationCreativeEntity>())
                subclass(serializer<SystemAlertCreativeEntity>())
            }
        }
        return Json {
            // isLenient lets the parser accept unquoted keys and string values.
            isLenient = true
            // Keys with no matching property in the entity classes are skipped instead of
            // throwing, so the config can carry extra fields without breaking parsing.
            ignoreUnknownKeys = true
            serializersModule = module
        }
    }
}
