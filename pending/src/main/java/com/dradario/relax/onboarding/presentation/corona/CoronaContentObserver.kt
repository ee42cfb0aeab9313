/*
 * Copies each emitted Corona content into the fragment's text views, finding each view through the
 * fragment's view cache. Only the title goes through buildUnderlinedTitle, so its last line is
 * underlined.
 */
package com.dradario.relax.onboarding.presentation.corona

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dradario.relax.onboarding.R
import com.dradario.relax.onboarding.domain.model.CoronaViewData

internal class CoronaContentObserver(
    private val fragment: ObCoronaFragment
) : Observer<CoronaViewData.Content> {
    override fun onChanged(content: CoronaViewData.Content) {
        // The casts throw if an id has no cached view or the view is not a TextView.
        fragment.run {
            (getCachedView(R.id.tv_ob_corona_title) as TextView).text = buildUnderlinedTitle(content.title)
            (getCachedView(R.id.tv_ob_corona_period) as TextView).text = content.period
            (getCachedView(R.id.tv_ob_corona_message) as TextView).text = content.message
            (getCachedView(R.id.tv_ob_corona_discover) as TextView).text = content.discover
            (getCachedView(R.id.tv_ob_corona_btn_text) as TextView).text = content.buttonText
        }
    }
}
