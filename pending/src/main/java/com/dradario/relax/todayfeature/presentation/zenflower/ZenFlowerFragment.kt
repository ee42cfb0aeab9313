/*
 * Base dialog that shows a change in flower points as a number and a Lottie animation.
 * onViewCreated binds views, inflating the subclass layout into cl_container when it is empty,
 * lets the subclass set up its content, then observes the view model's points and passes each
 * value to showPoints. Subclasses supply layoutResId and may override the setup and teardown
 * hooks.
 */
package com.dradario.relax.todayfeature.presentation.zenflower

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseDialogFragment
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView
import com.dradario.relax.resources.R
import com.dradario.relax.todayfeature.domain.entity.ZenFlowerPopupPointsItem
import kotlin.math.max
import kotlin.math.min

abstract class ZenFlowerFragment<V : ZenFlowerViewModel> : BaseDialogFragment<V>() {

    abstract val layoutResId: Int

    open fun setupContent() = Unit

    override fun onTeardown() = Unit

    protected lateinit var clZenFlowerContainer: ConstraintLayout
    protected lateinit var btnContinueTap: TextView

    private lateinit var clContainer: ConstraintLayout
    private lateinit var tvProgressFlower: TextView
    private lateinit var lavProgressFlower: RelaxLottieAnimationView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // Runs after bindViews so subclasses can use clZenFlowerContainer and btnContinueTap.
        setupContent()
        observeWithViewLifecycle(viewModel.pointsLiveData) {
            showPoints(it)
        }
    }

    open fun bindViews(view: View) {
        clContainer = view.findViewById(R.id.cl_container)
        // Inflating only into an empty container keeps the subclass layout from being added twice.
        if (clContainer.childCount == 0) {
            View.inflate(context, layoutResId, clContainer)
        }
        clZenFlowerContainer = view.findViewById(R.id.cl_zen_flower_container)
        tvProgressFlower = view.findViewById(R.id.tv_progress_flower)
        lavProgressFlower = view.findViewById(R.id.lav_progress_flower)
        btnContinueTap = view.findViewById(R.id.btn_continue_tap)
    }

    open fun showPoints(points: ZenFlowerPopupPointsItem) {
        val oldPoints = points.oldPoints
        val newPoints = points.newPoints
        tvProgressFlower.text = getString(R.string.zen_flower_popup_flower_value_pattern, newPoints)
        // Posted to the view's message queue rather than applied during the current call. Points
        // are divided by 100 to get fractions: old 30 and new 45 give 0.3 to 0.45, while a drop
        // from 60 to 40 gives the same ordered range, 0.4 to 0.6.
        lavProgressFlower.post {
            // Limits the animation to the range between the old and the new points
            lavProgressFlower.setMinAndMaxProgress(
                min(oldPoints, newPoints) / FULL_PROGRESS,
                max(oldPoints, newPoints) / FULL_PROGRESS
            )
            if (oldPoints > newPoints && lavProgressFlower.i() > 0) lavProgressFlower.o()
            lavProgressFlower.l()
        }
    }

    override fun getAnimatedViewIds(): List<Int> = arrayListOf(R.id.tv_zen_flower_fulfilment)

    override fun isCancelableScreen(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        onTeardown()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume so the dialog window fills the screen with a transparent
        // background.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private companion object {
        private const val FULL_PROGRESS = 100f
    }
}
