/*
 * Base for injected fragment screens that follows the dialog base: the view model gets the
 * navigator and source before onEnter, and onDestroyView calls onExit, then onTeardown. It also
 * sets a move shared-element enter transition and registers a back-press callback between onStart
 * and onStop. Once the activity is created, it applies system insets to listed views.
 */
package com.dradario.relax.common.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.binding.addSystemTopMargin
import com.dradario.relax.common.binding.addSystemTopPadding
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.util.extensions.lazyNone
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: Navigator

    lateinit var viewModel: V

    /**
     * Used as the duration of the shared-element enter transition; subclasses override it.
     */
    protected open val transitionDuration: Long = -1

    protected open val hasBackStack: Boolean
        get() = screenNavigator.currentScreen.hasBackStack

    protected open val animatedViewIds = emptyList<Int>()
    protected open val pulsingViewIds = emptyList<Int>()

    /**
     * Built once, on the first onStart, with hasBackStack read at that moment; later screen
     * changes do not update it.
     */
    private val backPressedCallback by lazyNone {
        VisibilityObserver(this, hasBackStack)
    }

    /**
     * Added on every start and removed on every stop, so the callback is registered only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listed ids must exist in the view. Animated ids get a top margin and pulsing ids get a
        // top padding.
        view?.let { rootView ->
            animatedViewIds.forEach { viewId ->
                rootView.findViewById<View>(viewId).addSystemTopMargin()
            }
        }

        view?.let { rootView ->
            pulsingViewIds.forEach { viewId ->
                rootView.findViewById<View>(viewId).addSystemTopPadding()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing source argument becomes UNDEFINED. The subclass must assign viewModel before
        // this runs.
        viewModel.screenNavigator = screenNavigator
        viewModel.source = arguments?.getString("source")?.let {
            SourceParams.fromString(it)
        } ?: SourceParams.UNDEFINED
        viewModel.onEnter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
                .apply { duration = transitionDuration }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onExit()
        onTeardown()
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    /**
     * Passes the back action to the view model, which decides whether to go back.
     */
    open fun navigateBack() {
        viewModel.onBackPressed()
    }

    open fun onTeardown() = Unit
}
