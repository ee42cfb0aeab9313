/*
 * Turns a raw ad response into an AdConfig holding a banner, a mediation ad or neither.
 * parseString takes one of two paths: text starting as XML goes through the VAST parser and
 * becomes a BannerData built from the first media container; any other text is read as JSON and
 * looked up by the request's section. It also implements AdParserFactory.Callback and passes
 * itself to AdParserFactory when it parses mediation data. The mraidJs field carries state between
 * calls: each JSON parse stores it, and banner parsing in both methods reads it.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InterstitialAdParser extends AdParser<AdConfig> implements AdParserFactory.Callback {

	/**
	 * Null until parseString takes the JSON path; each JSON parse then overwrites it, and later
	 * parseJson calls reuse the last value stored.
	 */
	@Nullable
	private String mraidJs;

	private InterstitialAdParser() {}

	@NonNull
	public static AdParser<AdConfig> create() {
		return new InterstitialAdParser();
	}

	@Override
	@Nullable
	public AdResult parseJson(
		@NonNull JSONObject json,
		@NonNull AdRequestConfig requestConfig,
		@NonNull AdRequest adRequest,
		@NonNull Context context) {

		// Yields null when the banner parser rejects the JSON; otherwise the result is a fresh
		// AdConfig that holds only this banner.
		AdBanner banner = BannerParserFactory.create(requestConfig, adRequest, context).parse(json, mraidJs);
		if (banner == null) {
			return null;
		}

		AdConfig adConfig = AdConfig.create();
		adConfig.setBanner(banner);
		return adConfig;
	}

	@Override
	@Nullable
	public AdResult parseString(
		@NonNull String data,
		@NonNull AdRequestConfig requestConfig,
		@Nullable AdResult trackingAdResult,
		@NonNull AdRequest adRequest,
		@NonNull Context context) {

		// Results build up on the earlier AdConfig when one is passed in; a fresh AdConfig is
		// created only when it is null and the data turns out to be usable.
		AdConfig adConfig = (AdConfig) trackingAdResult;

		String trimmedData = data.trim();
		// The trimmed text is used only for detection; the VAST parser receives the original data.
		if (trimmedData.startsWith("<VAST") || trimmedData.startsWith("<?xml")) {

			VastParserFactory vastParserFactory = VastParserFactory.create(adRequest, requestConfig, context);
			vastParserFactory.parse(data);

			List<?> containers = vastParserFactory.getContainers();
			// With no containers, adConfig is returned as it came in, which may be null.
			if (!containers.isEmpty()) {

				if (adConfig == null) {
					adConfig = AdConfig.create();
				}

				MediaContainer container = (MediaContainer) containers.get(0);

				BannerData bannerData = BannerData.create();
				bannerData.id = container.getId();
				bannerData.setMediaContainer(container);
				bannerData.setBannerType(1);
				bannerData.duration = container.duration;

				// Request settings override the parsed values only when they are non-null; volume
				// overrides only when it is zero or more, so a negative volume keeps the parser's
				// value.
				Boolean autoPlay = requestConfig.getAutoPlay();
				if (autoPlay != null) {
					bannerData.autoPlay = autoPlay;
				}

				Boolean muted = requestConfig.getMuted();
				if (muted != null) {
					bannerData.muted = muted;
				}

				// overrides vast parser value
				Boolean skippable = requestConfig.getSkippable();
				if (skippable != null) {
					container.setSkippable(skippable);
				}

				// overrides vast parser value
				Boolean visibleOnEnd = requestConfig.getVisibleOnEnd();
				if (visibleOnEnd != null) {
					container.setVisibleOnEnd(visibleOnEnd);
				}

				// overrides vast parser value
				float volume = requestConfig.getVolume();
				if (volume >= 0f) {
					container.setVolume(volume);
				}

				AdCollection stats = container.getStatistics();
				// Only click events from the container are copied onto the banner's own
				// statistics.
				for (EventEntry stat : stats.getEventsByType("click")) {
					bannerData.getStatistics().addStat(stat);
				}

				adConfig.setBanner(bannerData);

				// The first companion that yields a banner wins. A promo URL makes a BannerAdData,
				// otherwise promo text makes an ImageAdData, and a companion with neither is
				// skipped.
				for (CompanionAdData companion : container.getCompanions()) {
					AdBanner nestedBanner = null;
					if (companion.getPromoUrl() != null) {
						nestedBanner = BannerAdData.create(companion);
					} else if (companion.getPromoText() != null) {
						nestedBanner = ImageAdData.create(companion);
					}
					if (nestedBanner != null) {
						bannerData.setNestedBanner(nestedBanner);
						break;
					}
				}
			}

		} else {

			// When the text is not valid JSON, the incoming adConfig is returned unchanged.
			JSONObject json = toJsonObject(data);
			if (json != null) {

				if (adConfig == null) {
					adConfig = AdConfig.create();
				}

				mraidJs = json.optString("mraid.js");

				JSONObject jsonObject;
				String adSection = adRequest.getSection();
				// The fullscreen and rewarded sections share one lookup that tries the
				// "fullscreen" key first and then "rewarded".
				if ("fullscreen".equals(adSection) || "rewarded".equals(adSection)) {

					jsonObject = json.optJSONObject("fullscreen");
					if (jsonObject == null) {
						jsonObject = json.optJSONObject("rewarded");
					}

				} else {
					jsonObject = json.optJSONObject(adSection);
				}

				// With no object for the section, the only fallback is a mediation ad, and only
				// when mediation is enabled; adConfig is returned either way.
				if (jsonObject == null) {

					if (adRequest.isMediationEnabled()) {

						JSONObject mediationObject = json.optJSONObject("mediation");
						if (mediationObject != null) {
							MediationAd mediationAd = AdParserFactory.create(
								this,
								requestConfig,
								adRequest,
								context
							).parse(mediationObject);
							if (mediationAd != null) {
								adConfig.setMediationAd(mediationAd);
							}
						}
					}
					return adConfig;
				}

				JSONArray jsonArray = jsonObject.optJSONArray("banners");
				if (jsonArray == null || jsonArray.length() <= 0) {
					return adConfig;
				}

				// Only the first entry in "banners" is used.
				jsonObject = jsonArray.optJSONObject(0);
				if (jsonObject != null) {

					String type = jsonObject.optString("type", "");

					// An additionalData entry updates the request config instead of adding a
					// banner to adConfig.
					if ("additionalData".equals(type)) {

						AdRequestConfig additionalData = AdditionalDataParserFactory
								.create(requestConfig, adRequest, context)
								.parse(jsonObject);

						if (additionalData != null) {
							requestConfig.setAdditionalData(additionalData);
						}

					} else {
						AdBanner banner = BannerParserFactory
								.create(requestConfig, adRequest, context)
								.parse(jsonObject, mraidJs);
						if (banner != null) {
							adConfig.setBanner(banner);
						}
					}
				}
			}
		}
		return adConfig;
	}
}
