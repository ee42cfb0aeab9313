/*
 * Converts configured campaigns into promo tasks, one for each campaign that maps successfully.
 * For each campaign it first asks CampaignRulesFactory for the shared trigger and limit data. It
 * then picks a model promo and a task wrapper by campaign type and, for templated campaigns, by
 * the type of the first creative. Templated campaigns also register a display strategy in
 * PromoStrategies under the campaign id before the promo is built. Campaigns missing a required
 * field yield null and are dropped with a warning, while unsupported types abort the whole mapping
 * with an exception.
 */
package com.dradario.custompromos.campaign.mapping

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignType
import com.dradario.custompromos.config.entities.domain.creative.CreativeType
import com.dradario.custompromos.config.entities.domain.campaign.TemplatedCampaign
import com.dradario.custompromos.config.entities.domain.campaign.TimedCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.CrossPromoCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.CustomCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.ExternalCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.InterstitialCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestCustomCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestNativeCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.SubscriptionCampaign
import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.types.BannerCreative
import com.dradario.custompromos.config.entities.domain.creative.types.HtmlCreative
import com.dradario.custompromos.config.entities.domain.creative.types.NotificationCreative
import com.dradario.custompromos.config.entities.domain.creative.types.SystemAlertCreative
import com.dradario.custompromos.promocomponent.PromoScreenComponent
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promo.model2.BannerPromo
import com.dradario.custompromos.promo.model2.CustomPromo
import com.dradario.custompromos.promo.model2.HtmlPromo
import com.dradario.custompromos.promo.model2.InterstitialPromo
import com.dradario.custompromos.promo.model2.NotificationPromo
import com.dradario.custompromos.promo.model2.RateRequestPromo
import com.dradario.custompromos.promo.model2.SystemAlertPromo
import com.dradario.custompromos.promos.promo.PromoStrategies
import com.dradario.custompromos.promos.promo.display.CloseOnlyAction
import com.dradario.custompromos.promos.promo.display.OpenUrlAction
import com.dradario.custompromos.promos.promo.display.OptionalOpenUrlAction
import com.dradario.custompromos.promos.promo.display.crosspromo.CustomCrossPromoStrategy
import com.dradario.custompromos.promos.promo.tasks.ConfirmDialogPromo
import com.dradario.custompromos.promos.promo.tasks.OkDialogPromo
import com.dradario.custompromos.promos.promo.tasks.ReviewPromo
import com.dradario.custompromos.promos.promo.tasks.FailedToShowPromo
import com.dradario.custompromos.promos.promo.tasks.PromoBase

/**
 * rulesFactory is called once per campaign, before the type dispatch, so limits and triggers are
 * created even for campaigns that are later dropped.
 */
internal class CampaignToPromoMapper(private val rulesFactory: CampaignRulesFactory) {

    /**
     * Maps a [List] of [Campaign] to a list of appropriate
     * [PromoBase] type.
     *
     * A campaign that can't be mapped is skipped and a warning is logged.
     * Unsupported campaign or creative types throw [IllegalArgumentException].
     *
     * @param [campaigns] is the list of campaigns to be processed.
     * @param [deps] is a dependency store that will be propagated
     * to appropriate promos.
     */
    fun mapCampaigns(campaigns: List<Campaign>, deps: PromoScreenComponent): List<PromoBase<*>> {
        val promoStrategies = PromoStrategies
        val logger = deps.host.analytics

        // mapNotNull keeps input order and drops campaigns whose branch produced null. A thrown
        // exception ends the mapping, so no result is returned for any campaign.
        return campaigns.mapNotNull { campaign ->
            val configData = rulesFactory.createRules(campaign, deps)

            // Each branch casts the campaign to the class its type implies; a type that disagrees
            // with the runtime class throws ClassCastException.
            val promo: PromoBase<*>? = when (campaign.data.type) {
                CampaignType.INTERSTITIAL -> {
                    campaign as InterstitialCampaign
                    // A missing pre-cache step is treated as 0.
                    val preCacheStep = campaign.preCacheStep ?: 0
                    val promo = InterstitialPromo(configData, campaign, preCacheStep)
                    // Fully qualified to tell the task wrapper apart from the imported
                    // InterstitialPromo model; the same applies to BannerPromo and HtmlPromo
                    // below.
                    com.dradario.custompromos.promos.promo.tasks.InterstitialPromo(promo, campaign.data.id, logger)
                }

                CampaignType.NOTIFICATION,
                CampaignType.EXTERNAL,
                CampaignType.CROSS_PROMO,
                CampaignType.RATE_REQUEST_CUSTOM,
                CampaignType.SUBSCRIPTION -> {

                    campaign as TemplatedCampaign
                    // Only the first creative is used, and an empty creative list makes first()
                    // throw NoSuchElementException.
                    val creative = campaign.promoTemplate.creatives.first()

                    // This check runs after the cast and the creative lookup, so a subscription
                    // campaign with no creatives fails on first() instead.
                    if (campaign is SubscriptionCampaign) {
                        throw IllegalArgumentException("Subscription campaign is not supported.")
                    }

                    val isCrossPromo = campaign is CrossPromoCampaign
                    // Cross-promo campaigns always get the cross-promo strategy whatever their
                    // creative type; all other campaigns get an action chosen by creative type.
                    val tzDisplayer = if (isCrossPromo) {
                        CustomCrossPromoStrategy(logger, deps.host.crossPromo, (campaign as CrossPromoCampaign).url)
                    } else {
                        // Only rate-request-custom and external campaigns supply a URL here, so
                        // notification campaigns get null.
                        val url : String? = when {
                            campaign is RateRequestCustomCampaign -> campaign.rateUrl
                            campaign is ExternalCampaign -> campaign.url
                            isCrossPromo -> (campaign as CrossPromoCampaign).url
                            else -> null
                        }

                        // A missing URL is only logged. The alert and banner actions then receive
                        // an empty string, and the close-only action needs no URL.
                        if (url == null) logMissingField(logger, campaign, creative, "url")
                        when (creative.data.type) {
                            CreativeType.NOTIFICATION_ALERT -> CloseOnlyAction()
                            CreativeType.SYSTEM_ALERT -> OpenUrlAction(url ?: "")
                            CreativeType.IMAGE_BANNER -> OptionalOpenUrlAction(url ?: "")
                            // For campaigns that are not cross-promo, an INAPP_HTML creative
                            // throws here, so the HTML branch below is reached only by cross-promo
                            // campaigns.
                            CreativeType.INAPP_HTML -> throw IllegalArgumentException("InApp html creative is not supported.")
                        }
                    }

                    // Registered before the creative is mapped, so a campaign dropped later for a
                    // missing load timeout still has its strategy set.
                    promoStrategies.setStrategy(campaign.data.id, tzDisplayer)

                    when (creative.data.type) {
                        CreativeType.NOTIFICATION_ALERT -> {
                            val promo = NotificationPromo(configData, creative as NotificationCreative)
                            OkDialogPromo(promo, campaign.data.id)
                        }

                        CreativeType.SYSTEM_ALERT -> {
                            val promo = SystemAlertPromo(configData, creative as SystemAlertCreative)
                            ConfirmDialogPromo(promo, campaign.data.id)
                        }

                        CreativeType.IMAGE_BANNER -> {
                            val banner = creative as BannerCreative
                            // logMissingField returns null, so a campaign that is not timed, or
                            // has a null timeout, logs a warning and makes this branch yield null.
                            val timeoutSeconds =
                                (if (campaign is TimedCampaign) campaign.loadTimeoutSeconds else null)
                                    ?: logMissingField(logger, campaign, banner, "loadTimeoutSeconds")

                            timeoutSeconds?.let { seconds ->
                                deps.networkError.getImage(banner.bannerImageUrl).subscribe({}, {})
                                // The timeout is narrowed to Int seconds; for example, 10 stays
                                // 10.
                                val promo = BannerPromo(configData, banner, seconds.toInt())
                                com.dradario.custompromos.promos.promo.tasks.BannerPromo(promo, deps.orientation, campaign.data.id)
                            }
                        }

                        CreativeType.INAPP_HTML -> {
                            val html = creative as HtmlCreative
                            val timeoutSeconds =
                                (if (campaign is TimedCampaign) campaign.loadTimeoutSeconds else null)
                                    ?: logMissingField(logger, campaign, html, "loadTimeoutSeconds")

                            timeoutSeconds?.let { seconds ->
                                deps.networkState.load(html.htmlUrl, null)
                                val promo = HtmlPromo(
                                    configData, html, seconds.toInt(), deps.host.networkLayer
                                )
                                com.dradario.custompromos.promos.promo.tasks.HtmlPromo(promo, deps.orientation, campaign.data.id)
                            }
                        }
                    }
                }

                CampaignType.RATE_REQUEST_NATIVE-> {
                    campaign as RateRequestNativeCampaign
                    val promo = RateRequestPromo(configData)
                    ReviewPromo(promo, campaign.data.id, logger)
                }

                CampaignType.CUSTOM -> {
                    campaign as CustomCampaign
                    val promo = CustomPromo(configData, campaign)
                    FailedToShowPromo(promo, campaign.data.id, logger)
                }
            }

            // Null arrives here only when a banner or HTML creative lacks its load timeout. The
            // warning includes the campaign's full string form.
            if (promo == null) {
                logger.warn("CampaignToPromoMapper", "Can't map campaign to promo. Campaign: $campaign")
            }
            promo
        }
    }

    /**
     * Logs the warning that a field has not been found and returns null.
     */
    private fun logMissingField(logger: Logger, campaign: Campaign, creative: Creative, fieldName: String): Nothing? {
        logger.warn("CampaignToPromoMapper", "Can't find field '$fieldName' for creative with " +
                "type '${creative.data.type}'. Campaign id: ${campaign.data.id}")
        return null
    }

    companion object

}
