package kotlinx.android.synthetic.main.fragment_browser

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.dradario.relax.R

/** The views of layout fragment_browser, as the synthetic import names them. */
val Fragment.web_view: WebView get() = requireView().findViewById(R.id.web_view)
