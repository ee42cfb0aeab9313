/*
 * Result of a subscription check: either an active flag or the failure that prevented one.
 */
package subscriptions

sealed class SubscriptionStatus {

    data class Success(private val hasActiveSubscription: Boolean) : SubscriptionStatus() {

        val isActive get() = hasActiveSubscription
    }

    data class Error(val error: Throwable) : SubscriptionStatus()

}
