/*
 * Shows the flower progress popup as a dialog that fills the window over a transparent background.
 * The view model is created in onCreate. onViewCreated closes the popup when the container is
 * tapped and observes flowerProgress. Each emitted value updates the percent label and plays the
 * Lottie animation over the span between the old and new percent.
 */
package com.dradario.relax.todayfeature.presentation.zenflowerpopup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.extensions.onClick
import com.dradario.relax.common.ui.BaseDialogFragment
import com.dradario.relax.todayfeature.TodayFeatureResources.Ids
import com.dradario.relax.todayfeature.TodayFeatureResources.Layouts
import com.dradario.relax.todayfeature.TodayFeatureResources.Strings
import com.dradario.relax.todayfeature.domain.model.FlowerProgress
import kotlinx.android.synthetic.main.fragment_zen_flower.*
import kotlin.math.max
import kotlin.math.min

internal class ZenFlowerPopupFragment : BaseDialogFragment<ZenFlowerPopupViewModel>() {

	@get:LayoutRes
	override val layoutId = Layouts.fragment_zen_flower

	override val isFullScreen = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(this, viewModelFactory)[ZenFlowerPopupViewModel::class.java]
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		cl_zen_flower_container.onClick { viewModel.close() }
		viewModel.flowerProgress.observe(viewLifecycleOwner, Observer { updateFlowerProgress(it) })
	}

	private fun updateFlowerProgress(flowerProgress: FlowerProgress) {
		val oldPercent = flowerProgress.oldPercent
		val percent = flowerProgress.percent

		tv_progress_flower.text = getString(Strings.zen_flower_popup_flower_value_pattern, percent)

		// post defers the work until the view has been laid out, and ?. skips it when the view is
		// absent.
		lav_progress_flower?.post {
			// percent values are mapped to the 0..1 animation progress range
			lav_progress_flower.setMinAndMaxProgress(min(oldPercent, percent) / 100F, max(oldPercent, percent) / 100F)

			// If progress drops from 70 to 30, the range is still 0.3..0.7 because min and max
			// keep it ordered. This branch handles that case before a() runs.
			if (oldPercent > percent) {
				if (lav_progress_flower.d() > 0f) lav_progress_flower.c()
			}

			lav_progress_flower.a()
		}
	}

	override fun getHiddenViewIds(): List<Int> = arrayListOf(Ids.tv_zen_flower_fulfilment)

	override fun onStart() {
		super.onStart()
		// The window is sized in onStart because the dialog's window exists by then. MATCH_PARENT
		// with a transparent background lets the popup cover the screen without the default dialog
		// frame.
		dialog?.window?.apply {
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
