/*
 * Describes the user feedback popup promo, identified by the key user_feedback_popup. Each
 * property is bound to a config field name through @FieldKey and marked @Optional, so popup texts
 * may stay null.
 */
package com.dradario.relax.promo.feedback.features

import com.dradario.custompromos.PromoFeature
import com.dradario.custompromos.annotations.FieldKey
import com.dradario.custompromos.annotations.Optional

private const val KEY = "user_feedback_popup"
private const val DEFAULT_URL = "https://survey.example/to/feedback"

class UserFeedbackFeature : PromoFeature {

    override fun getKey() = KEY

    @Optional
    @FieldKey("title")
    var title: String? = null

    @Optional
    @FieldKey("message")
    var message: String? = null

    @Optional
    @FieldKey("cancel_button_text")
    var discardButtonText: String? = null

    @Optional
    @FieldKey("active_button_text")
    var applyButtonText: String? = null

    /**
     * This property is non-null, unlike the others, so it keeps DEFAULT_URL unless another value
     * is assigned.
     */
    @Optional
    @FieldKey("action_url")
    var url: String = DEFAULT_URL

}
