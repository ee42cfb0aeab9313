/*
 * Companion ad data that adds an optional promo URL and promo text to the shared ad fields. The
 * private constructor forces creation through create(), and it tags the instance with the media
 * type "companion".
 */
package com.my.target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompanionAdData extends AdData
{
    @Nullable private String promoUrl;
    @Nullable private String promoText;

    private CompanionAdData()
    {
        mediaType = "companion";
    }

    @NonNull
    public static CompanionAdData create()
    {
        return new CompanionAdData();
    }

    public void setPromoText(@Nullable String promoText)
    {
        this.promoText = promoText;
    }

    @Nullable
    public String getPromoUrl()
    {
        return promoUrl;
    }

    @Nullable
    public String getPromoText()
    {
        return promoText;
    }

    public void setPromoUrl(@Nullable String promoUrl)
    {
        this.promoUrl = promoUrl;
    }
}
