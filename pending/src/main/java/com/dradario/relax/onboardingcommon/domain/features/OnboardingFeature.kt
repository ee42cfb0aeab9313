package com.dradario.relax.onboardingcommon.domain.features

import androidx.annotation.Keep
import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.annotations.model.NamePolicy
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField
import com.dradario.custompromos.serialization.NameStrategy

private const val ONBOARDING_FEATURE_KEY = "onboarding"

/**
 * Feature for configuring onboarding type
 *
 * @param enabled enable or disable onboarding
 * @param type type of onboarding that will be shown
 * @see OnboadringType
 */
class OnboardingFeature : KeyProvider {
    /**
     * Used both as the config lookup key and by the use case to load this feature.
     */
    override val key: String = ONBOARDING_FEATURE_KEY

    @FieldAlias("enabled")
    @KeepField
    var enabled: Boolean = true

    /**
     * With the name strategy below, values are matched to enum constants ignoring case.
     */
    @FieldAlias("type")
    @KeepField
    var type: OnboadringType = OnboadringType.ONBOARDING_WITH_CHECKBOX

    @FieldAlias("show_every_launch")
    @KeepField
    var showEveryLaunch: Boolean = false

    @NameStrategy(NamePolicy.IGNORE_CASE)
    @Keep
    enum class OnboadringType {
        /**
         * Currently the only constant, so it is also the only value the type field can hold.
         */
        ONBOARDING_WITH_CHECKBOX,
    }
}
