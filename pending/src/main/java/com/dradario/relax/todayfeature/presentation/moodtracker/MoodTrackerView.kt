/*
 * Shows five Lottie smiles for choosing a mood, where a smile's position in smileViews maps to a
 * CalendarUserMood through fromIndex. A click stores that mood and disables every smile. Each
 * smile's animator listener greys out the other smiles when its animation starts. When the
 * animation ends, the listener passes selectedMood to moodListener, so the mood is reported then
 * and not at the click.
 */
package com.dradario.relax.todayfeature.presentation.moodtracker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.dimens4.LayoutIds
import com.dradario.relax.dimens4.ViewIds
import com.dradario.relax.util.delegate.lazyNone

class MoodTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface MoodListener {
        fun onMoodSelected(mood: CalendarUserMood)
    }

    /**
     * Lazy so findViewById runs only when init first uses the list, after the layout has been
     * inflated; the order must match fromIndex indices 0 to 4.
     */
    private val smileViews: List<LottieAnimationView> by lazyNone {
        listOf(
            findViewById<LottieAnimationView>(ViewIds.lav_smile_1),
            findViewById<LottieAnimationView>(ViewIds.lav_smile_2),
            findViewById<LottieAnimationView>(ViewIds.lav_smile_3),
            findViewById<LottieAnimationView>(ViewIds.lav_smile_4),
            findViewById<LottieAnimationView>(ViewIds.lav_smile_5)
        )
    }

    var moodListener: MoodListener? = null
    /**
     * Stays GOOD until a click sets it.
     */
    private var selectedMood = CalendarUserMood.GOOD

    init {
        View.inflate(context, LayoutIds.view_smile_mood_tracker, this)

        smileViews.forEach { lavSmile ->
            lavSmile.a(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Reports the mood stored at the click, whichever smile's animation has ended.
                    moodListener?.onMoodSelected(selectedMood)
                }

                // Greys out and disables every smile except the one being animated
                override fun onAnimationStart(animation: Animator?) {
                    // Pairs each view with the mood at its position to pick its grey icon.
                    smileViews
                        .mapIndexed { index, view -> Pair(view, CalendarUserMood.fromIndex(index)) }.filter { it.first != lavSmile }
                        .forEach {
                            it.first.apply {
                                setImageResource(it.second.iconResIdGray)
                                isEnabled = false
                                isClickable = false
                            }
                        }
                }
            })
            lavSmile.bindClick {
                lavSmile.l()
                // Disables every smile, the clicked one included, which blocks a second choice;
                // nothing in this class turns them back on.
                smileViews.forEach {
                    it.isClickable = false
                    it.isEnabled = false
                }
                // indexOf gives the clicked smile's position, which fromIndex turns into a mood.
                selectedMood = CalendarUserMood.fromIndex(smileViews.indexOf(lavSmile))
            }
        }
    }
}
