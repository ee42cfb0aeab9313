/*
 * Function object that posts each list of emotion indexes it receives to the view model's
 * emotionIndexesLiveData.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

internal class PostListLambda(
    private val viewModel: BreatheViewModel,
) : (List<Int>) -> Unit {

    override fun invoke(models: List<Int>) {
        viewModel.emotionIndexesLiveData.postValue(models)
    }
}
