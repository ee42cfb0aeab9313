/*
 * Holds five fixed onboarding page models, built once per instance from drawable and string
 * resources. Pages one to three each have their own background and both flags off. Pages four and
 * five share one background and turn on both the bold-subtitle and subscription-description flags.
 * Callers get pages one to four as a list from getAllPages and page five on its own from
 * getLastPage.
 */
package com.dradario.relax.onboarding.pages.data;

import com.dradario.relax.onboarding.DrawableResources;
import com.dradario.relax.dimens5.StringResources;
import com.dradario.relax.onboarding.pages.model.OnboardingPageModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class OnboardingPages {

    private final OnboardingPageModel page1 = new OnboardingPageModel(1,
            DrawableResources.onboarding_bg_page_1,
            StringResources.onboarding_title_1,
            StringResources.onboarding_subtitle_1,
            StringResources.switch_button_text_1,
            false,
            false);

    private final OnboardingPageModel page2 = new OnboardingPageModel(2,
            DrawableResources.onboarding_bg_page_2,
            StringResources.onboarding_title_2,
            StringResources.onboarding_subtitle_2,
            StringResources.switch_button_text_2,
            false,
            false);

    private final OnboardingPageModel page3 = new OnboardingPageModel(3,
            DrawableResources.onboarding_bg_page_3,
            StringResources.onboarding_title_3,
            StringResources.onboarding_subtitle_3,
            StringResources.switch_button_text_3,
            false,
            false);

    /**
     * The two trailing booleans are subtitleBold and then showSubscriptionDescription. Both are
     * true here and on page five, and false on the earlier pages.
     */
    private final OnboardingPageModel page4 = new OnboardingPageModel(4,
            DrawableResources.onboarding_bg_page_4_5,
            StringResources.onboarding_title_4,
            StringResources.onboarding_subtitle_4,
            StringResources.switch_button_text_4,
            true,
            true);

    private final OnboardingPageModel page5 = new OnboardingPageModel(5,
            DrawableResources.onboarding_bg_page_4_5,
            StringResources.onboarding_title_5,
            StringResources.onboarding_subtitle_5,
            StringResources.switch_button_text_5,
            true,
            true);

    @Inject
    public OnboardingPages() { }

    /**
     * Returns the same model object on every call for a given OnboardingPages instance.
     */
    public final OnboardingPageModel getLastPage() {
        return page5;
    }

    // The last page is served separately and is not part of this list
    public final List<OnboardingPageModel> getAllPages() {
        // The list order follows page ids 1 to 4. Each call builds a new list that holds the same
        // four model objects.
        return CollectionsKt.listOf(
                page1,
                page2,
                page3,
                page4
        );
    }
}
