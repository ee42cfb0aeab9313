/*
 * A Runnable that limits the today progress animation to the span between the two progress values,
 * each divided by 100, and then calls l() on that view.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.R
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView

internal class ProgressAnimationTask(private val fragment: TodayFragment, private val startProgress:Int, private val endProgress:Int) : Runnable {
    override fun run() {
        // Argument order doesn't matter: start 80 and end 30 give a range of 0.3 to 0.8.
        fragment.view?.findViewById<RelaxLottieAnimationView?>(R.id.lav_today_progress)?.setMinAndMaxProgress(kotlin.comparisons.minOf(startProgress, endProgress) / 100f,kotlin.comparisons.maxOf(startProgress, endProgress) / 100f)
        if(startProgress > endProgress && fragment.requireView().findViewById<RelaxLottieAnimationView>(R.id.lav_today_progress).i() > 0){
            fragment.requireView().findViewById<RelaxLottieAnimationView>(R.id.lav_today_progress).o()
        }
        fragment.view?.findViewById<RelaxLottieAnimationView?>(R.id.lav_today_progress)?.l()
    }
}
