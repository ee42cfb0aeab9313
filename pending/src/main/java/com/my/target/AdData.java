/*
 * Holds the fields shared by every kind of ad, each with a starting value, so the getters return
 * an empty string rather than null for the @NonNull text fields. Subclasses fill the protected
 * fields directly, and readers use the getters. getCtaText is the only getter that derives a
 * value, choosing a fallback from urlType. The statistics collection and settings store are
 * created once per instance, and their getters return those same objects on every call, so callers
 * share and change them.
 */
package com.my.target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.AdSize;

public abstract class AdData
{
    @NonNull private final AdCollection statistics = AdCollection.create();
    @NonNull protected String bundleId = "";
    @NonNull protected String advertiser = "";
    @NonNull protected String ageRestrictions = "";
    @NonNull protected String disclaimer = "";
    @NonNull protected String description = "";
    @NonNull protected String advertisingLabel = "";
    @NonNull protected String category = "";
    /**
     * Starts as "web", so getCtaText falls back to "Visit" unless a subclass or parser sets it to
     * "store".
     */
    @NonNull protected String urlType = "web";
    @NonNull protected String clickUrl = "";
    @NonNull protected Orientation orientation = Orientation.DEFAULT;
    @Nullable protected String title;
    @Nullable protected String headline;
    @Nullable protected String ctaText;
    @Nullable protected String domain;
    @Nullable protected EndCardData endCard;
    @Nullable protected String mediaUrl;
    @Nullable protected AdSize icon;
    @Nullable protected AdSize image;
    protected int width;
    protected int height;
    protected float aspectRatio;
    protected float rating;
    protected int votes;
    protected boolean hasVideo;
    protected boolean autoPlay;
    protected boolean muted;
    /**
     * Starts as true, so an ad counts as tracked until setTracking(false) is called.
     */
    private boolean tracking = true;
    @Nullable private String deeplink;

    /**
     * Left empty here; subclasses set it in their constructors, as CompanionAdData does with
     * "companion".
     */
    @NonNull protected String mediaType = "";
    @NonNull protected String videoUrl = "";

    @NonNull private final SettingsStore settings = SettingsStore.create();

    protected AdData()
    {
        hasVideo = false;
        autoPlay = false;
        muted = false;
    }

    @NonNull
    public String getClickUrl()
    {
        return clickUrl;
    }

    @NonNull
    public String getDisclaimer()
    {
        return disclaimer;
    }

    @NonNull
    public String getDescription()
    {
        return description;
    }

    /**
     * An explicit ctaText, including an empty one, is returned as is. Only null falls back:
     * urlType "store" gives "Install", and any other value, including the default "web", gives
     * "Visit".
     */
    @NonNull
    public String getCtaText()
    {
        String str = this.ctaText;

        if (str == null)
        {
            if ("store".equals(urlType))
            {
                str = "Install";
            }
            else
            {
                str = "Visit";
            }
        }

        return str;
    }

    @NonNull
    public String getBundleId()
    {
        return bundleId;
    }

    @NonNull
    public String getAgeRestrictions()
    {
        return ageRestrictions;
    }

    @NonNull
    public String getCategory()
    {
        return category;
    }

    public int getHeight()
    {
        return height;
    }

    @Nullable
    public AdSize getImage()
    {
        return image;
    }

    @Nullable
    public AdSize getIcon()
    {
        return icon;
    }

    @NonNull
    public String getUrlType() { return urlType; }

    @Nullable
    public String getDeeplink() {
        return deeplink;
    }

    public float getRating() { return rating; }

    @NonNull
    public AdCollection getStatistics() { return statistics; }

    @NonNull
    public String getAdvertisingLabel()
    {
        return advertisingLabel;
    }

    @NonNull
    public String getAdvertiser()
    {
        return advertiser;
    }

    @NonNull
    public SettingsStore getSettings()
    {
        return settings;
    }

    public int getVotes() { return votes; }

    public int getWidth()
    {
        return width;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public void setDeeplink(@Nullable String deeplink) {
        this.deeplink = deeplink;
    }
}
