package bolts

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dradario.gdpr.android.controller.ScreenOrientation
import com.dradario.custompromos.config.settings.PromoOrientation
import java.security.MessageDigest

/**
 * The small helpers the promo screens and loaders call.
 */
object a {
    private const val EXTRA_SCREEN_ORIENTATION = "screen_orientation"

    /** Hides the system bars of the window. */
    @JvmStatic
    fun q(window: Window) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /** Puts the orientation the started activity must take into its intent. */
    @JvmStatic
    fun v(intent: Intent, orientation: ScreenOrientation) {
        if (orientation is ScreenOrientation.DefinedOrientation) {
            intent.putExtra(EXTRA_SCREEN_ORIENTATION, orientation.activityOrientation)
        }
    }

    /** Applies the orientation that the activity's intent asks for, if any. */
    @JvmStatic
    fun y(activity: Activity) {
        val intent = activity.intent
        if (intent != null && intent.hasExtra(EXTRA_SCREEN_ORIENTATION)) {
            activity.requestedOrientation = intent.getIntExtra(EXTRA_SCREEN_ORIENTATION, 0)
        }
    }


    /** Cache key of a url: the hex MD5 of it. */
    @JvmStatic
    fun n(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Hides the system bars (immersive sticky), as a promo screen is shown fullscreen. */
    @JvmStatic
    fun p(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /** Whether the activity's window already asked for fullscreen. */
    @JvmStatic
    fun r(activity: Activity): Boolean =
        activity.window?.attributes?.flags?.and(WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0

    /** The "orientation" extra for a promo screen: 1 for portrait, 0 for landscape. */
    @JvmStatic
    fun t(activity: Activity, orientation: PromoOrientation): Int = when (orientation) {
        PromoOrientation.PORTRAIT -> 1
        PromoOrientation.LANDSCAPE -> 0
        PromoOrientation.SENSOR ->
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 1 else 0
    }

    /** Opens a url (web page or store link) in the app that handles it. */
    @JvmStatic
    fun u(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            android.util.Log.w("OpenUrl", "No app opens $url", e)
        }
    }

    /** True when the intent holds every required extra; each missing key is reported. */
    @JvmStatic
    fun w(intent: Intent, requiredExtras: Array<String>, onExtraMissing: (String) -> Unit): Boolean {
        val missing = requiredExtras.filterNot { intent.hasExtra(it) }
        missing.forEach(onExtraMissing)
        return missing.isEmpty()
    }
}
