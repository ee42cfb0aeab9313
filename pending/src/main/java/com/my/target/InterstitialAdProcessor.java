/*
 * Checks a parsed AdConfig and starts caching its images before the config is accepted. process
 * accepts a config with no banner only when its mediation ad reports ready; otherwise
 * processResult decides. processResult handles each banner type differently: a BannerData collects
 * every image it carries and processes its nested banner recursively; an ImageAdData picks the
 * best portrait and landscape image for the device screen through findBestSize; a BannerAdData
 * caches its single size. Every collected list goes to AdCacheManager.forSizes(...).load.
 */
package com.my.target;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAdProcessor extends AdProcessor {

	private InterstitialAdProcessor() {}

	@Nullable
	private ImageData findBestSize(@NonNull List<ImageData> sizes, int width, int height) {
		if (sizes.size() == 0) {
			return null;
		}
		if (height == 0 || width == 0) {
			Logger.log("[InterstitialAdResultProcessor] display size is zero");
			return null;
		}

		float bestFit = 0;

		ImageData size = null;
		final float displayAr = (float) width / (float) height;

		// Keeps the first image whose fitted area strictly beats the best so far, and stops at the
		// first image that does not. Images with a non-positive width or height are skipped
		// without stopping the loop. For a 1080x1920 display, 720x1280 scores 1280 * 0.5625 * 1280
		// = 921600, then 1080x1920 scores 2073600 and is chosen.
		for (ImageData adSize : sizes) {
			if (adSize.getWidth() <= 0 || adSize.getHeight() <= 0) {
				continue;
			}

			final float matchAr = (float) adSize.getWidth() / (float) adSize.getHeight();

			float coef; // area of the image fitted into the display
			// When the display is narrower than the image, the image is fitted by width, capped at
			// the display width; otherwise it is fitted by height.
			if (displayAr < matchAr) {
				final float limitWidth = Math.min(adSize.getWidth(), width);
				coef = limitWidth * (limitWidth / matchAr);
			} else {
				final float limitHeight = Math.min(adSize.getHeight(), height);
				coef = (limitHeight * matchAr) * limitHeight;
			}
			if (coef > bestFit) {
				bestFit = coef;
				size = adSize;
			} else {
				break;
			}
		}

		return size;
	}

	private boolean processResult(@NonNull Context context, AdBanner banner) {
		if (banner instanceof BannerData) {
			BannerData data = (BannerData) banner;

			ArrayList<ImageData> sizes = new ArrayList<>();
			MediaContainer<VideoData> mediaContainer = data.getMediaContainer();
			if (mediaContainer != null) {
				if (mediaContainer.getMainImage() != null) {
					sizes.add(mediaContainer.getMainImage());
				}
				VideoData iconBanner = mediaContainer.getIcon();
				// If the icon's text fails to load, the whole banner fails only when it is
				// required; otherwise processing goes on without that text.
				if (iconBanner != null && iconBanner.isPlayable()) {
					TextLoader textLoader = new TextLoader();
					String text = (String) textLoader.load(iconBanner.type, context);
					if (text != null) {
						iconBanner.setValue(text);
					} else {
						if (data.isRequired()) {
							return false;
						}
					}
				}
			}

			ImageData primaryBanner = data.primaryBanner;
			if (primaryBanner != null) {
				sizes.add(primaryBanner);
			}
			ImageData secondaryBanner = data.secondaryBanner;
			if (secondaryBanner != null) {
				sizes.add(secondaryBanner);
			}
			if (data.getSquareBanner() != null) {
				sizes.add(data.getSquareBanner());
			}
			if (data.getHorizontalBanner() != null) {
				sizes.add(data.getHorizontalBanner());
			}
			EndCardData endCard = data.endCard;
			if (endCard != null) {
				sizes.add(endCard.getAdSize());
			}
			ImageData carouselBanner = data.getCarouselBanner().getSize();
			if (carouselBanner != null) {
				sizes.add(carouselBanner);
			}
			List<CompanionBanner> companionBanners = data.getCompanions();
			if (!companionBanners.isEmpty()) {
				for (CompanionBanner companionBanner : companionBanners) {
					ImageData size = companionBanner.banner;
					if (size != null) {
						sizes.add(size);
					}
				}
			}
			AdBanner nestedAdBanner = data.getNestedBanner();
			if (nestedAdBanner != null) {
				// A nested banner that fails is dropped, and the outer banner still succeeds.
				if (!processResult(context, nestedAdBanner)) {
					data.setNestedBanner(null);
				}
			}
			// A BannerData returns true even when it has no images to cache.
			if (sizes.size() > 0) {
				AdCacheManager.forSizes(sizes).load(context);
			}

		} else if (banner instanceof ImageAdData) {
			ImageAdData ad = (ImageAdData) banner;

			ArrayList<ImageData> sizes = new ArrayList<>();

			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;

			Point point = new Point();
			// Without a WindowManager or display, the point stays 0x0, so findBestSize returns
			// null for both orientations and this branch returns false.
			if (display != null) {
				display.getRealSize(point);
			}

			int x = point.x;
			int y = point.y;

			// Portrait passes the shorter side as width and the longer side as height; landscape
			// swaps them.
			ImageData portrait = findBestSize(ad.getPortraitSizes(), Math.min(x, y), Math.max(x, y));
			if (portrait != null) {
				sizes.add(portrait);
				ad.setPortrait(portrait);
			}

			ImageData landscape = findBestSize(ad.getLandscapeSizes(), Math.max(x, y), Math.min(x, y));
			if (landscape != null) {
				sizes.add(landscape);
				ad.setLandscape(landscape);
			}

			// The square image is cached only when at least one orientation matched.
			if (portrait != null || landscape != null) {
				ImageData square = ad.getSquareBanner();
				if (square != null) {
					sizes.add(square);
				}
			}
			if (sizes.size() <= 0) {
				return false;
			}
			AdCacheManager.forSizes(sizes).load(context);
			// Success is judged by whether a chosen portrait or landscape image has a value after
			// the cache load call.
			boolean hasData = (portrait != null && portrait.getValue() != null)
					|| (landscape != null && landscape.getValue() != null);
			return hasData;

		} else if (banner instanceof BannerAdData) {
			BannerAdData data = (BannerAdData) banner;
			ImageData size = data.getAdSize();
			if (size != null) {
				AdCacheManager.forSize(size).load(context);
			}
		} else {
			// Any other banner type is rejected.
			return false;
		}

		return true;
	}

	@NonNull
	public static InterstitialAdProcessor create() {
		return new InterstitialAdProcessor();
	}

	@Override
	@Nullable
	public AdResult process(@NonNull AdResult trackingAdResult, @NonNull AdRequest adRequest, @NonNull Context context) {
		AdConfig adConfig = (AdConfig) trackingAdResult;

		AdBanner banner = adConfig.getBanner();
		if (banner == null) {

			MediationAd mediationAd = adConfig.getMediationAd();
			if (mediationAd != null && mediationAd.isReady()) {
				return adConfig;
			}
		} else {
			if (processResult(context, banner)) {
				return adConfig;
			}
		}
		return null;
	}
}
