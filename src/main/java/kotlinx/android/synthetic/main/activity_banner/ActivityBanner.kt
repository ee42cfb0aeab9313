/*
 * Each access looks the banner view up again without caching, and the !! throws if the current
 * layout lacks the id.
 */
package kotlinx.android.synthetic.main.activity_banner

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.dradario.relax.R

val Activity.imageView: ImageView get() = findViewById(R.id.imageView)!!
val Activity.buttonClose: View get() = findViewById(R.id.buttonClose)!!
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)!!
