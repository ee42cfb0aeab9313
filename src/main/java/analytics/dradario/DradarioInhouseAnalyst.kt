/*
 * Sends analytics events through the in-house Amplitude client, turning each string parameter map
 * into a JSONObject before passing it on. The constructor unpacks the params into an API key and
 * environment, then makes a fixed sequence of calls on the client with the application, the key,
 * the environment values and the default request headers. setDebug switches both the local
 * error-logging flag and the client, while setTracking does nothing.
 */
package analytics.dradario

import android.app.Application
import android.util.Log
import analytics.core.Analyst
import com.dradario.analytics.inhouse.api.Amplitude
import org.json.JSONException
import org.json.JSONObject

class DradarioInhouseAnalyst(
    application: Application,
    dradarioInhouseAnalystParams: DradarioInhouseAnalystParams
) : Analyst {

    /**
     * A getter, not a stored field, so getInstance() runs again on every access.
     */
    private val amplitude get() = Amplitude.getInstance()

    private var loggingEnabled: Boolean = false

    init {
        val (apiKey, environment) = dradarioInhouseAnalystParams

        amplitude.I(true)
        amplitude.p(application, apiKey)
        applyEnvironment(environment)
        amplitude.j(RequestDefaults.getDefaultHeaders())
        amplitude.l(application)
    }

    /**
     * If an entry fails to convert, for example a mopub_json value that is not valid JSON, the
     * loop stops there, the entries already put stay in the object, and the event is still sent
     * with that partial payload.
     */
    override fun logEvent(event: String, params: Map<String, String>) {
        val json = JSONObject()
        try {
            params.forEach {
                val key = it.key.let { it }
                // The MoPub impression payload is sent as a nested JSON object
                val value = if (event == "ad_impression_show_mopub" && it.key == "mopub_json") {
                    JSONObject(it.value)
                } else it.value
                json.put(key, value)
            }
        } catch (ex: JSONException) {
            // The error is written only after setDebug(true) has been called.
            if (loggingEnabled) Log.e("DradarioInhouseAnalyst", "Error with converting event params to JSON", ex)
        }
        amplitude.u(event, json)
    }

    override fun logEvent(event: String) {
        logEvent(event, emptyMap())
    }

    override fun setDebug(enabled: Boolean) {
        loggingEnabled = enabled
        amplitude.m(enabled)
    }

    override fun setTracking(enabled: Boolean) {
        // Do nothing
    }

    private fun applyEnvironment(environment: Environment) {
        when (environment) {
            Environment.Default -> {
                amplitude.F("")
                amplitude.E("cHJveHktdXNlcjozQyk9Q3YncTd5L0A4Pjcp")
            }
        }
    }

    sealed class Environment {
        object Default : Environment()
    }
}
