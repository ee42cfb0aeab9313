/*
 * Forwards analytics events to the Amplitude SDK singleton, first passing each one through an
 * EventFilter that may drop it. The constructor applies the tracking choice, then initializes the
 * singleton with the application and API key. logEvent copies string params into a JSONObject
 * before handing them to the SDK. Debug mode turns on local error logging here and is also passed
 * to the SDK.
 */
package analytics.amplitude

import android.app.Application
import android.util.Log
import analytics.core.AbstractAnalyst
import analytics.core.EventFilter
import com.amplitude.api.Amplitude
import com.amplitude.api.o
import org.json.JSONException
import org.json.JSONObject

class AmplitudeAnalyst(
    application: Application,
    apiKey: String,
    enableAdSupport: Boolean = false,
    private val eventFilter: EventFilter = PassThroughEventFilter(),
    tracking: Boolean
) : AbstractAnalyst() {

    private var debug = false

    /**
     * This is a getter, so the shared instance is looked up on every access rather than stored.
     */
    private val amplitude get() = Amplitude.getInstance()

    init {
        this.setTracking(tracking)
        amplitude.apply {
            initialize(application, apiKey)
            enableForegroundTracking(application)
            J(enableAdSupport)
        }
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        // Events the filter rejects are dropped without notice; the default filter admits all of
        // them.
        if (eventFilter.isEventAllowed(event, params)) {
            val eventParams = JSONObject()
            try {
                params.forEach { (key, value) ->
                    eventParams.put(key, value)
                }
            } catch (e: JSONException) {
                // If conversion fails, the event is still sent with whatever params were added
                // before the failure.
                if (debug) Log.e("AmplitudeAnalyst", "Error with converting event params to JSON", e)
            }

            amplitude.w(event, eventParams)
        }
    }

    override fun logEvent(event: String) {
        logEvent(event, emptyMap())
    }

    override fun setDebug(debug: Boolean) {
        this.debug = debug
        amplitude.r(debug)
    }

    override fun setTracking(tracking: Boolean) {
        val options = o()
        // With tracking on, default options are passed unchanged; with tracking off, three option
        // calls are applied first.
        if (!tracking) {
            options.a()
            options.b()
            options.c()
        }
        amplitude.G(options)
    }
}
