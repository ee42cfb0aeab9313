/*
 * Value holder for one onboarding page. It keeps an id, a background drawable, three string
 * resources (title, subtitle, switch button text) and two display flags. All fields are final and
 * set only in the constructor. equals and hashCode both use all seven fields, so two models built
 * from the same arguments are equal and hash alike.
 */
package com.dradario.relax.onboarding.pages.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.util.support.CommonUtils;

public final class OnboardingPageModel {

    private final int switchButtonTextResId;
    private final boolean subtitleBold;
    private final boolean showSubscriptionDescription;
    @DrawableRes private final int imageResId;
    @StringRes private final int titleResId;
    @StringRes private final int subtitleResId;
    private final int pageId;

    public OnboardingPageModel(int pageId,
                               @DrawableRes int imageResId,
                               @StringRes int titleResId,
                               @StringRes int subtitleResId,
                               @StringRes int switchButtonTextResId,
                               boolean subtitleBold,
                               boolean showSubscriptionDescription) {
        this.pageId = pageId;
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.switchButtonTextResId = switchButtonTextResId;
        this.subtitleBold = subtitleBold;
        this.showSubscriptionDescription = showSubscriptionDescription;
    }

    public final int getPageId() {
        return pageId;
    }

    public final int getImageResId() {
        return imageResId;
    }

    public final boolean getShowSubscriptionDescription() {
        return showSubscriptionDescription;
    }

    public final boolean isSubtitleBold() {
        return subtitleBold;
    }

    public final int getSubtitleResId() {
        return subtitleResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingPageModel)) return false;
        // The cast cannot fail here because the instanceof check above has already passed.
        OnboardingPageModel that = (OnboardingPageModel) other;
        return this.pageId == that.pageId &&
                this.imageResId == that.imageResId &&
                this.titleResId == that.titleResId &&
                this.subtitleResId == that.subtitleResId &&
                this.switchButtonTextResId == that.switchButtonTextResId &&
                this.subtitleBold == that.subtitleBold &&
                this.showSubscriptionDescription == that.showSubscriptionDescription;
    }

    public final int getSwitchButtonTextResId() {
        return switchButtonTextResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in constructor order, multiplying by 31 at each step and
        // counting each boolean as 1 or 0; int overflow simply wraps. For example, pageId 1 with
        // every other field 0 or false gives 31^6 = 887503681.
        return ((((((pageId * 31 + imageResId) * 31 + titleResId) * 31 + subtitleResId) * 31 + switchButtonTextResId) * 31 + (subtitleBold ? 1 : 0)) * 31) + (showSubscriptionDescription ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels differ from the field names: titlePageTextResId, subtitlePageTextResId and
        // subtitlePageTextBold. The last flag and the closing ")" are passed to
        // CommonUtils.appendBooleanAndString rather than appended directly.
        return CommonUtils.appendBooleanAndString(CommonUtils.newBuilderWithString("OnboardingPageModel(id=").append(pageId)
                .append(", imageResId=").append(imageResId)
                .append(", titlePageTextResId=").append(titleResId)
                .append(", subtitlePageTextResId=").append(subtitleResId)
                .append(", switchButtonTextResId=").append(switchButtonTextResId)
                .append(", subtitlePageTextBold=").append(subtitleBold)
                .append(", showSubscriptionDescription="), showSubscriptionDescription, ")");
    }
}
