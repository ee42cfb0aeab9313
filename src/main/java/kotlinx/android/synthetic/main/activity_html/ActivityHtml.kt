/*
 * Views are looked up on each access; a missing id throws at the !!.
 */
package kotlinx.android.synthetic.main.activity_html

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.dradario.relax.R

val Activity.webView: WebView get() = findViewById(R.id.webView)!!
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)!!
