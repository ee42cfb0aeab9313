/*
 * Resolves the device advertising ID via Google Play services, substituting a fixed string when
 * the ID is null or the lookup fails.
 */
package ads.advertisingid

import android.content.Context
import androidx.annotation.WorkerThread
import com.dradario.gdpr.base.IdProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

class AdvertisingIdProvider(private val context: Context) : IdProvider {

    /**
     * The lookup blocks; callers must stay off the main thread.
     */
    @WorkerThread
    override fun getId(): String {
        // Failures never throw here; I/O and illegal-state errors share one result.
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            adInfo.id ?: "id_is_null"
        } catch (e: GooglePlayServicesNotAvailableException) {
            "google_play_services_not_available"
        } catch (e: GooglePlayServicesRepairableException) {
            "google_play_repair_needed"
        } catch (e: IOException) {
            "internal_error"
        } catch (e: IllegalStateException) {
            "internal_error"
        }
    }
}
