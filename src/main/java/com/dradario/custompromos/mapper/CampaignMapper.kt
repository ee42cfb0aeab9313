/*
 * Turns parsed config entities into domain campaigns. mapCampaigns first indexes placements,
 * templates, segments and limits by id. For each campaign entity it then resolves the links
 * through those indexes, builds a shared CampaignData, and wraps it in the subtype chosen by the
 * entity's type ordinal. A link to a missing id is logged by findEntity and dropped, so a campaign
 * can keep fewer placements, segments or limits than it lists. Template-based types go through
 * buildCampaign, which returns null when the template can't be resolved, and such campaigns are
 * logged and left out of the result.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CrossPromoCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.CampaignStatus
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.config.entities.domain.campaign.CampaignType
import com.dradario.custompromos.config.entities.domain.campaign.TemplatedCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.CustomCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.InterstitialCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestNativeCampaign
import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.config.entities.domain.limit.LimitType
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate
import com.dradario.custompromos.logging2.Logger

/**
 * Maps config entities to domain.
 */
internal class CampaignMapper(private val placementMapper: PlacementMapper,
                              private val promoTemplateMapper: PromoTemplateMapper,
                              private val segmentMapper: SegmentMapper,
                              private val limitMapper: ConfigKeys,
                              private val logger: Logger) {

    /**
     * All messages from this mapper go out at warning level under TAG.
     */
    private fun log(message: String) {
        logger.warn(TAG, message)
    }

    /**
     * Looks up an entity by its id and logs when it is missing.
     */
    private inline fun <reified T : Any> Map<String, T>.findEntity(id: String): T? =
        get(id).also {
            // Because T is reified, the message names the entity class, e.g. "Can't find
            // PlacementEntity with id: 'p1'. Skipping it.", and the lookup returns null so callers
            // using mapNotNull skip the link.
            if (it == null) logger.warn(TAG, "Can't find ${T::class.simpleName} with id: '$id'. Skipping it.")
        }

    /**
     * Resolves the campaign's single promo template link, maps it, and only then hands the
     * PromoTemplate to function to build the concrete campaign; returns null when the template id
     * is absent from promoTemplateEntities.
     */
    private fun <CampaignT : TemplatedCampaign, CampaignEntityT : PromoTemplateCampaignEntity> buildCampaign(
        promoTemplateEntities: Map<String, PromoTemplateEntity>,
        entity: CampaignEntityT,
        function: (PromoTemplate) -> CampaignT
    ): CampaignT? {
        // The link id is looked up in the indexed templates; the template mapper runs only when an
        // entity was found.
        val promoTemplate = entity.promoTemplateLink.id.run {
            promoTemplateEntities.findEntity(this)?.run { promoTemplateMapper.mapPromoTemplate(this) }
        }
        // A missing template produces two warnings: one from findEntity and this one naming the
        // campaign.
        if (promoTemplate == null)
            log("Can't parse promo template with id '${entity.promoTemplateLink}' for campaign with id '${entity.id}'")
        // function is skipped on a null template, so the caller receives null and drops the
        // campaign.
        return promoTemplate?.let(function)
    }

    /**
     * The returned list keeps the order of campaignEntities, minus any campaign whose template
     * could not be resolved.
     */
    fun mapCampaigns(campaignEntities: List<CampaignEntity>,
                     placementEntities: List<PlacementEntity>,
                     promoTemplateEntities: List<PromoTemplateEntity>,
                     segmentEntities: List<SegmentEntity>,
                     limitEntities: List<LimitEntity>): List<Campaign> {
        // associateBy keeps the last entity for a duplicated id, so earlier duplicates are
        // unreachable through links.
        val placementEntitiesMap = placementEntities.associateBy { it.id }
        val promoTemplateEntitiesMap = promoTemplateEntities.associateBy { it.id }
        val segmentEntitiesMap = segmentEntities.associateBy { it.id }
        val limitEntitiesMap = limitEntities.associateBy { it.id }
        // mapNotNull removes campaigns for which the subtype step below yields null.
        return campaignEntities.mapNotNull { entity ->

            if (entity.placementLinks == null) log("Placements are not specified for campaign with id '${entity.id}'")
            // Missing limit links are not logged, unlike placements and segments.
            if (entity.segmentLinks == null) log("Segments are not specified for campaign with id '${entity.id}'")

            // Null link lists become empty lists, so the campaign is still built, just with no
            // placements, segments or limits.
            val placementLinks = entity.placementLinks.orEmpty()
            val segmentLinks = entity.segmentLinks.orEmpty()
            val limitLinks = entity.limitLinks.orEmpty()

            // This common data is built before the subtype is known and is passed unchanged to
            // every subtype constructor.
            CampaignData(id = entity.id,
                         name = entity.name,
                         slug = entity.slug,
                         status = when (entity.status.ordinal) {
                             // Translation relies on the entity enum's declaration order; any
                             // ordinal past 2 throws NoWhenBranchMatchedException, which nothing
                             // here catches, so the whole mapCampaigns call fails.
                             0 -> CampaignStatus.RUNNING
                             1 -> CampaignStatus.SUSPENDED
                             2 -> CampaignStatus.ARCHIVED
                             else -> throw NoWhenBranchMatchedException()
                         },
                         type = when (entity.type.ordinal) {
                             // The same ordinal is read again below to pick the subtype, so both
                             // when blocks must list the types in the same order.
                             0 -> CampaignType.INTERSTITIAL
                             1 -> CampaignType.EXTERNAL
                             2 -> CampaignType.CROSS_PROMO
                             3 -> CampaignType.SUBSCRIPTION
                             4 -> CampaignType.RATE_REQUEST_CUSTOM
                             5 -> CampaignType.RATE_REQUEST_NATIVE
                             6 -> CampaignType.CUSTOM
                             7 -> CampaignType.NOTIFICATION
                             else -> throw NoWhenBranchMatchedException()
                         },
                         targetUsers = when (entity.targetUsers.ordinal) {
                             // Ordinals 0 to 2 map in order; anything else throws as above.
                             0 -> CampaignTargetUsers.WITH_SUBSCRIPTION
                             1 -> CampaignTargetUsers.WITHOUT_SUBSCRIPTION
                             2 -> CampaignTargetUsers.ALL
                             else -> throw NoWhenBranchMatchedException()
                         },
                         cardinality = entity.cardinality,
                         placements = placementLinks.mapNotNull { placementLink ->
                             placementEntitiesMap.findEntity(placementLink.id)
                                     ?.let(placementMapper::mapPlacement)
                         },
                         segments = segmentLinks.mapNotNull { segmentLink ->
                             segmentEntitiesMap.findEntity(segmentLink.id)?.let(segmentMapper::map)
                         },
                         limits = limitLinks.mapNotNull { linkEntity ->
                             limitEntitiesMap.findEntity(linkEntity.id)
                                     ?.let {
                                         // Limits are built inline from the limit entity, with the
                                         // type again translated by ordinal.
                                         Limit(id = it.id,
                                               name = it.name,
                                               slug = it.slug,
                                               type = when (it.type.ordinal) {
                                                   // A limit ordinal outside 0 to 3 throws and aborts
                                                   // the whole mapping.
                                                   0 -> LimitType.IMPRESSIONS
                                                   1 -> LimitType.ACCEPTS
                                                   2 -> LimitType.DECLINES
                                                   3 -> LimitType.FREQUENCY
                                                   else -> throw NoWhenBranchMatchedException()
                                               },
                                               value = it.value,
                                               resetOnAppUpdate = it.resetOnAppUpdate)
                                     }
                         })
                    .let { campaignData ->
                        when (entity.type.ordinal) {
                            // The cast to InterstitialCampaignEntity also smart-casts entity,
                            // which is why preCacheStep can be read on the next line; a
                            // type/subclass mismatch throws ClassCastException.
                            0 -> InterstitialCampaign(campaignData,
                                                      (entity as InterstitialCampaignEntity).loadTimeoutSeconds,
                                                      entity.preCacheStep)
                            // The mapper object is passed as the function argument of
                            // buildCampaign, so it receives the resolved template and produces the
                            // campaign; entity is already smart-cast by the preceding as.
                            1 -> with(ExternalCampaignMapper(campaignData, entity as ExternalCampaignEntity)) {
                                buildCampaign(promoTemplateEntitiesMap, entity, this)
                            }
                            // Same template-based path as above, with the cross-promo entity.
                            2 -> with(CrossPromoCampaignMapper(campaignData, entity as CrossPromoCampaignEntity)) {
                                buildCampaign(promoTemplateEntitiesMap, entity, this)
                            }
                            // Same template-based path, with the subscription entity.
                            3 -> with(SubscriptionCampaignMapper(campaignData, entity as SubscriptionCampaignEntity)) {
                                buildCampaign(promoTemplateEntitiesMap, entity, this)
                            }
                            // Same template-based path, with the custom rate-request entity.
                            4 -> with(RateRequestCampaignMapper(campaignData, entity as RateRequestCustomCampaignEntity)) {
                                buildCampaign(promoTemplateEntitiesMap, entity, this)
                            }
                            // No entity-specific fields are read for this type, so no cast is
                            // made.
                            5 -> RateRequestNativeCampaign(campaignData)
                            6 -> {
                                // A bare cast statement smart-casts entity for the following line;
                                // null customParams become an empty collection.
                                entity as CustomCampaignEntity
                                CustomCampaign(campaignData, entity.customType, entity.customParams.orEmpty())
                            }
                            // This mapper takes only the shared data, but the entity is still cast
                            // so buildCampaign can read its template link.
                            7 -> with(PromoCampaignMapper(campaignData)) {
                                buildCampaign(promoTemplateEntitiesMap, entity as NotificationCampaignEntity, this)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }.apply {
                            // Only the template-based branches can yield null here; apply returns
                            // the value unchanged, so the null still reaches mapNotNull.
                            if (this == null)
                                logger.warn(TAG, "Can't parse campaign with id: '${entity.id}'")
                        }
                    }
        }
    }

    private companion object {
        private const val TAG = "CampaignMapper"
    }

}
