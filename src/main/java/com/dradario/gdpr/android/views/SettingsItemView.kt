/*
 * A row inflated from a layout that shows a switch, a title and tappable privacy links for either
 * advertising or analytics. setup fills the row: it stores the initial state and disables the
 * switch, then posts EnableAndCheckRunnable to enable it 200 ms later. User toggles then reach the
 * callback set by setOnChecked and update the stored state. Each link opens through
 * ConsentController.openWebPage.
 */
package com.dradario.gdpr.android.views

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dradario.gdpr.android.LayoutIds
import com.dradario.gdpr.android.ResourceIds
import com.dradario.gdpr.android.ResourceStrings
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.base.PrivacyItem
import com.google.android.material.switchmaterial.SwitchMaterial

internal class SettingsItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onCheckedCallback: ((Boolean) -> Unit)? = null

    /**
     * Starts as true until setup runs, then follows the switch.
     */
    private var checked: Boolean = true
        private set

    init {
        View.inflate(context, LayoutIds.al_gdpr_item_settings, this)
    }

    fun isChecked() = checked
    fun getOnChecked() = onCheckedCallback
    internal fun setOnChecked(callback: ((Boolean) -> Unit)?) {
        onCheckedCallback = callback
    }

    fun setup(type: Type, links: List<PrivacyItem>, isChecked: Boolean) {
        if (context == null) return

        checked = isChecked

        // Set up checked status; the switch is enabled again after a short delay
        findViewById<SwitchMaterial>(ResourceIds.sw_settings_item).apply {
            isEnabled = false
            setChecked(isChecked)
            // The listener is attached only after setChecked runs, so the initial value never
            // reaches the callback. The runnable later sets that same value again.
            postDelayed(EnableAndCheckRunnable(this, this@SettingsItemView, isChecked), 200)
            setOnCheckedChangeListener { _, isChecked ->
                onCheckedCallback?.invoke(isChecked)
                // The callback runs before checked is updated, so isChecked() inside the callback
                // still returns the previous value.
                checked = isChecked
            }
        }

        // Set up title
        val titleResId = when (type) {
            Type.ADVERTISING -> ResourceStrings.analytics_settings_advertising
            Type.ANALYTICS -> ResourceStrings.analytics_settings_support
        }
        findViewById<TextView>(ResourceIds.tv_settings_item_title).text = context.getString(titleResId)

        // Set up links
        val links = SpannableStringBuilder().apply {
            links.forEach { link ->
                val lineSpannable = SpannableString(link.title)
                lineSpannable.addClickableSpan(context, link.title) {
                    ConsentController.openWebPage(link.url, "")
                }
                append(lineSpannable)
                appendLine()
            }
        }
        findViewById<TextView>(ResourceIds.tv_settings_item_links).apply {
            // Without LinkMovementMethod the clickable spans would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = links
        }

        // The view's id depends on the type, so an advertising row and an analytics row get
        // different ids.
        id = when (type) {
            Type.ADVERTISING -> ResourceIds.al_gdpr_si_advertising
            Type.ANALYTICS -> ResourceIds.al_gdpr_si_analytics
        }
    }

    enum class Type {
        ADVERTISING,
        ANALYTICS,
    }
}
