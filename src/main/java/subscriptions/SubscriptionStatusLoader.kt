/*
 * Queries the multisubscription service for this app's package name and resolved user ID, turning
 * any outcome into a SubscriptionStatus instead of throwing.
 */
package subscriptions

import android.app.Application
import com.dradario.id.android.DradarioIdManager
import com.dradario.multisubscription.client.MultisubscriptionClient
import com.dradario.multisubscription.client.MultisubscriptionEnvironment
import java.io.IOException

class SubscriptionStatusLoader(
    private val application: Application,
    environment: MultisubscriptionEnvironment = MultisubscriptionEnvironment.PROD
) {

    private val client = MultisubscriptionClient(environment)

    fun checkSubscription(): SubscriptionStatus {
        return try {
            val response = client.fetchSubscribedStatus(application.packageName, DradarioIdManager.resolveId())
            // An unsuccessful response is rethrown as an IOException so it reaches the same catch
            // as transport errors.
            if (response.success) {
                SubscriptionStatus.Success(response.subscribed)
            } else {
                throw IOException(response.error)
            }
        } catch (failure: Throwable) {
            // Catching Throwable means even Errors become an Error status.
            SubscriptionStatus.Error(failure)
        }
    }
}
