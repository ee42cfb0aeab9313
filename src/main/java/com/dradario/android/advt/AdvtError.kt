package com.dradario.android.advt

/**
 * Class which represent advt load failed reasons.
 */
sealed class AdvtError(open val message: String) {
    /**
     * Custom is a data class, so two with the same message are equal; the objects are singletons.
     * Only Custom, InvalidStateError, NetworkError, NoAdsFoundError and UnknownError implement
     * AdvtCallback.
     */
    data class Custom(override val message: String) : AdvtError(message), AdvtCallback

    object ImpressionLimitExceededError : AdvtError("Advt impression limit is exceeded.")

    object SdkNotInitializedError : AdvtError("Sdk is not initialized.")

    object AdvtNotActiveError : AdvtError("Advt is no active.")

    object InvalidStateError : AdvtError("Unable to serve ad due to invalid internal state."), AdvtCallback

    /**
     * The ad failed to load due to a network error.
     */
    object NetworkError : AdvtError("Network error."), AdvtCallback

    /**
     * The ad failed to load because no ads were received from the server.
     */
    object NoAdsFoundError : AdvtError("No ads found."), AdvtCallback

    object UnknownError : AdvtError("Unknown error."), AdvtCallback
}
