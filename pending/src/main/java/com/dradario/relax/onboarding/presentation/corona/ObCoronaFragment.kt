/*
 * An onboarding screen that shows Corona content from a CoronaViewModel. The view model is created
 * in onCreate, so it exists before onViewCreated registers the CoronaContentObserver, which calls
 * back into buildUnderlinedTitle and getCachedView. A tap on the button background goes to the
 * view model, and a click on the root view calls clearViewModel.
 */
package com.dradario.relax.onboarding.presentation.corona

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.text.style.UpdateAppearance
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.extensions.onClick
import com.dradario.relax.common.extensions.onTap
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.onboarding.R

class ObCoronaFragment : BaseFragment<CoronaViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[CoronaViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_onboarding_corona, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner stops updates once the view is destroyed, even if the fragment
        // lives on.
        viewModel.content.observe(viewLifecycleOwner, CoronaContentObserver(fragment = this))
        view onClick { clearViewModel() }
        getCachedView(R.id.v_ob_corona_btn_bg)!! onTap { viewModel.onButtonClick() }
    }

    override fun getHiddenViewIds(): List<Int> {
        return listOf(R.id.cl_ob_corona)
    }

    /**
     * Underlines the text from its last line break to the end.
     */
    fun buildUnderlinedTitle(text: String): SpannableString {
        val regex = "\n"
        var newLineIndex = text.lastIndexOf(regex)
        // For "Stay\nhome" the index is 4, so the newline and "home" are underlined. With no
        // newline, the whole text is underlined.
        if (newLineIndex < 0)
            newLineIndex = 0

        return SpannableString(text)
                .apply {
                    val nickSpan = ColoredUnderlineSpan(Color.parseColor("#bd94ff"))
                    setSpan(nickSpan, newLineIndex, text.length, 0)
                }
    }

    /**
     * Tints the underline through the hidden TextPaint.setUnderlineText(int, float),
     * falling back to a plain underline when it is unavailable.
     */
    private class ColoredUnderlineSpan(private val color: Int) : UnderlineSpan(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            try {
                // The method is looked up by name on each draw pass. If the lookup or call fails,
                // the catch falls back to a plain underline.
                val method = TextPaint::class.java
                        .getMethod("setUnderlineText", Int::class.javaPrimitiveType, Float::class.javaPrimitiveType)
                // The 1f is passed as the underline thickness.
                method.invoke(tp, color, 1f)
            }
            catch (e: Exception) {
                tp.setUnderlineText(true)
            }
        }
    }
}
