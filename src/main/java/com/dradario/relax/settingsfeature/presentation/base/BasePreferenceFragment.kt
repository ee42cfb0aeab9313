/*
 * Base class for preference screens: it injects its dependencies, loads the preference XML named
 * by preferenceResId, and sends back presses to the view model. In onViewCreated the view model
 * gets the navigator and source and then receives onEnter; in onDestroyView it receives onExit.
 * Subclasses must assign viewModel before the view is created and destroyed.
 */
package com.dradario.relax.settingsfeature.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceFragmentCompat
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.ui.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BasePreferenceFragment<V : BaseViewModel> : PreferenceFragmentCompat(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    abstract val preferenceResId: Int
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: Navigator

    lateinit var viewModel: V

    /**
     * Created on first use. The enabled flag comes from canGoBack() once, at creation, and is not
     * read again.
     */
    private val backCallback by lazy(LazyThreadSafetyMode.NONE) {
        BackPressCallback(this, screenNavigator.canGoBack())
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferenceResId, rootKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onExit()
        onViewDestroyed()
    }

    open fun onViewDestroyed() {

    }

    override fun onStart() {
        super.onStart()
        // Added on each start and removed on each stop, so the callback is registered only while
        // the fragment is started and never twice.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onStop() {
        super.onStop()
        backCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenNavigator = screenNavigator
        // Reads the "source" argument and uses UNDEFINED when the arguments or that key are
        // missing.
        viewModel.source = (
            arguments?.getString("source")?.let { SourceParams.fromString(it) }
                ?: SourceParams.UNDEFINED
        )
        viewModel.onEnter()
    }
}
