/*
 * A rating popup built on ZenFlowerFragment that shows a radio group of sad, normal and happy
 * choices and reports the result through its view model. Arguments are parsed once, on first use,
 * and feed two paths. The showPoints override forwards the new points, with the activity name and
 * type, to submitRating. The continue button maps the checked choice to a Smile and sends it with
 * the rest of the arguments. Because rgRating is lateinit, bindViews must have run before the
 * button can be tapped.
 */
package com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.R
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.todayfeature.domain.entity.ZenFlowerPopupPointsItem
import com.dradario.relax.todayfeature.presentation.zenflower.ZenFlowerFragment
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupViewModel.Smile
import com.dradario.relax.util.ext.EMPTY
import com.dradario.relax.util.ext.lazyNone

private val layoutId = R.layout.fragment_zen_flower
private val radioButtonLayoutId = R.layout.view_zen_flower_radio_button

internal class ZenFlowerRatingPopupFragment : ZenFlowerFragment<ZenFlowerRatingPopupViewModel>() {

    /**
     * Parsed on first access rather than at construction; a null arguments Bundle becomes an empty
     * one, so every field takes its parse default.
     */
    private val argsLazy = lazyNone {
        ZenFlowerRatingArgsHelper(arguments ?: bundleOf()).parse()
    }
    private val args get() = argsLazy.value

    private lateinit var rgRating: RadioGroup

    override fun onTeardown() {
    }

    override fun getLayoutRes(): Int = layoutId

    override fun setupContent() {
        continueButton.bindClick {
            // Any other id, including -1 when nothing is checked, becomes Smile.NO, which the view
            // model sends as score 0.
            val selectedSmileName = when (rgRating.checkedRadioButtonId) {
                R.id.rb_sad -> Smile.BAD
                R.id.rb_normal -> Smile.NEUTRAL
                R.id.rb_happy -> Smile.GREAT
                else -> Smile.NO
            }
            viewModel.sendRatingToAnalytics(
                    smile = selectedSmileName,
                    activityIndex = args.activityIndex,
                    activityType = args.activityType,
                    activityName = args.activityName ?: String.EMPTY,
                    userMood = args.userMood,
                    userType = args.userType,
                    numberOfRecommendations = args.numberOfRecommendations
            )
        }
    }

    override fun getLayoutResId(): Int = radioButtonLayoutId

    override fun bindViews(view: View) {
        super.bindViews(view)
        rgRating = view.findViewById(R.id.rg_rating)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(ZenFlowerRatingPopupViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showPoints(points: ZenFlowerPopupPointsItem) {
        super.showPoints(points)
        val pointsToSubmit = points.newPoints
        viewModel.submitRating(
                pointsToSubmit,
                args.activityName ?: String.EMPTY,
                args.activityType
        )
    }
}
