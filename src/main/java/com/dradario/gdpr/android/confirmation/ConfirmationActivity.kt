/*
 * Base class for the consent confirmation screens. createIntent builds the launching intent with a
 * theme extra and the screen orientation. onCreate applies that theme, runs super.onCreate and
 * then inflates the layout the subclass gives in layoutResId. Subclasses add their own view wiring
 * after calling super.onCreate.
 */
package com.dradario.gdpr.android.confirmation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.StyleRes2
import com.dradario.gdpr.android.controller.ScreenOrientation

internal abstract class ConfirmationActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate and setContentView for the theme to apply; if
        // the extra is missing, the default consent theme is used.
        setTheme(intent.getIntExtra("theme_res_id", StyleRes2.Theme_Al_gdpr_ConsentAppTheme))
        bolts.a.y(this)

        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        window?.let { bolts.a.q(it) }
        window?.decorView?.setOnSystemUiVisibilityChangeListener { window?.let { bolts.a.q(it) } }
    }

    protected companion object {
        fun <T: ConfirmationActivity> createIntent(
                activity: FragmentActivity,
                @StyleRes themeResId: Int,
                screenOrientation: ScreenOrientation,
                clazz: Class<T>
        ): Intent {
            return Intent(activity, clazz)
                    .putExtra("theme_res_id", themeResId)
                    .also { bolts.a.v(it, screenOrientation) }
        }
    }
}
