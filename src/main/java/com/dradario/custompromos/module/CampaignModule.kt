/*
 * Turns a JSON config into a PromoController. parseOutput reads the "segments" array into
 * Segments, and reads the "campaigns", "ad-placements", "promo-templates", "segments" and "limits"
 * arrays into Campaigns. It then maps those campaigns to promos against the host component and
 * wraps them, with host services, in a PromoController2. provideDependencies supplies the
 * PromoComponentImpl factory whose output parseOutput later casts to PromoScreenComponent.
 * parseOutput also subscribes to the host's activity states so that created PromoActivity
 * instances are configured on the main thread.
 */
package com.dradario.custompromos.module

import com.dradario.custompromos.controller.PromoController2
import com.dradario.custompromos.controller.PromoController
import com.dradario.custompromos.campaign.mapping.CampaignToPromoMapper
import com.dradario.custompromos.promocomponent.PromoComponentImpl
import com.dradario.custompromos.promocomponent.PromoScreenComponent
import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.environment.PromoHostProvider
import com.dradario.custompromos.manager.module.AbstractModule
import com.dradario.custompromos.targeting.segment.Segment
import com.dradario.custompromos.mapper.CampaignMapper
import com.dradario.custompromos.mapper.SegmentMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Callable

internal class CampaignModule(
    private val jsonParser: Json,
    private val segmentMapper: SegmentMapper,
    private val campaignMapper: CampaignMapper,
    private val campaignToPromoMapper: CampaignToPromoMapper
) : AbstractModule<Map<String, String>, PromoController, PromoHostProvider>() {

    /**
     * The host is obtained only when the returned Callable is called, and each call builds a new
     * PromoComponentImpl around it.
     */
    override fun provideDependencies(provider: Callable<PromoHost>): Callable<PromoHostProvider> =
        CampaignProviderCallable(provider)

    @Throws(SerializationException::class, JSONException::class)
    private fun parseCampaigns(jsonObject: JSONObject): List<Campaign> {
        // Each array is turned back into a string and decoded with kotlinx.serialization.
        // getJSONArray throws JSONException when a key is missing and a malformed element throws
        // SerializationException, so all five keys must be present.
        val campaignEntities: List<CampaignEntity> =
            jsonParser.decodeFromString(jsonObject.getJSONArray("campaigns").toString())
        val placements: List<PlacementEntity> =
            jsonParser.decodeFromString(jsonObject.getJSONArray("ad-placements").toString())
        val promoTemplates: List<PromoTemplateEntity> =
            jsonParser.decodeFromString(jsonObject.getJSONArray("promo-templates").toString())
        // The segments array is decoded here a second time, separately from parseSegments, because
        // the campaign mapper needs the raw entities.
        val segments: List<SegmentEntity> =
            jsonParser.decodeFromString(jsonObject.getJSONArray("segments").toString())
        val limits: List<LimitEntity> =
            jsonParser.decodeFromString(jsonObject.getJSONArray("limits").toString())
        return campaignMapper.mapCampaigns(
            campaignEntities,
            placements,
            promoTemplates,
            segments,
            limits
        )
    }

    @Throws(SerializationException::class, JSONException::class)
    private fun parseSegments(jsonObject: JSONObject): List<Segment> {
        val entities: List<SegmentEntity> =
            jsonParser.decodeFromString(jsonObject.getJSONArray("segments").toString())
        // Gives one Segment per entity in array order, and an empty array gives an empty list.
        return entities.map(segmentMapper::map)
    }

    override fun parseOutput(json: JSONObject, dependencies: PromoHostProvider): PromoController {
        // The cast sits outside the try, so dependencies of another type fail with
        // ClassCastException rather than the IllegalArgumentException below.
        val component = dependencies as PromoScreenComponent
        // Taken before the try so that the catch block can log through it.
        val logger = component.host.analytics
        try {
            // Segments are parsed first, so a bad segments array fails before any campaign work.
            // They reach the controller unchanged.
            val segments: List<Segment> = parseSegments(json)
            val campaigns = parseCampaigns(json)
            val createdPromos =
                campaignToPromoMapper.mapCampaigns(campaigns, component)
            // Configure every promo activity on the main thread once it has been created
            component.host.activityStates.filter(CreatedPromoFilter)
                .map(PromoActivityMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActivityConfigurator(component))
            // The controller gets the same activityStates stream that drives the configurator
            // subscription above.
            return PromoController2(
                createdPromos,
                component.host.eventTracker,
                logger,
                component.host.trackerSettings,
                component.host.settingsStore,
                component.host.activityStates,
                component.featureToggle,
                segments
            )
        } catch (throwable: Throwable) {
            // Catches Throwable, so mapper and subscription errors are also logged with the full
            // JSON.
            logger.error("CampaignModule", "Can't parse campaigns. Json: $json")
            // The original error is kept as the cause of the wrapper.
            throw IllegalArgumentException("Can't parse campaigns", throwable)
        }
    }

    private class CampaignProviderCallable(private val provider: Callable<PromoHost>) :
        Callable<PromoHostProvider> {

        override fun call(): PromoHostProvider {
            return PromoComponentImpl(provider.call())
        }
    }
}
