/*
 * Base for dialog screens that drive a view model through a fixed lifecycle. Dependencies are
 * injected on attach through an injector held by a sibling fragment under the parent. The layout
 * is inflated onto a transparent window with no title, and listed views get system insets. The
 * view model receives the navigator and the source argument before onEnter, and onDestroyView
 * calls onExit and then onTeardown.
 */
package com.dradario.relax.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.binding.addSystemTopMargin
import com.dradario.relax.common.binding.addSystemTopPadding
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.util.extensions.lazyNone
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseDialogFragment<V : BaseViewModel> : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: Navigator

    /**
     * Not assigned here: subclasses must set it before onViewCreated, or reading it there throws.
     */
    lateinit var viewModel: V

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract val isCancelableScreen: Boolean

    protected open val animatedViewIds = emptyList<Int>()
    protected open val pulsingViewIds = emptyList<Int>()

    /**
     * Picks the first HasAndroidInjector among the parent's child fragments; first() throws if the
     * parent hosts none.
     */
    private val childInjector by lazyNone {
        // without a parent fragment there is no injector to take
        val parentFragment = parentFragment ?: return@lazyNone null
        // take the android injector from the parent's child fragments
        parentFragment.childFragmentManager.fragments
            .filterIsInstance<HasAndroidInjector>()
            .first()
            .androidInjector()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // inject the child fragment
        (childInjector?.inject(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = isCancelableScreen
        val view = inflater.inflate(layoutRes, container, false)
        // Runs only when a dialog window exists.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every listed id must be in the inflated layout. Animated ids get a top margin and
        // pulsing ids get a top padding through the binding helpers.
        this.view?.let { rootView ->
            animatedViewIds.forEach { id ->
                rootView.findViewById<View>(id).addSystemTopMargin()
            }

            pulsingViewIds.forEach { id ->
                rootView.findViewById<View>(id).addSystemTopPadding()
            }
        }
        // The navigator and source are set before onEnter so that onEnter can use them. A missing
        // source argument becomes UNDEFINED.
        viewModel.screenNavigator = screenNavigator
        viewModel.source = arguments?.getString("source")?.let {
            SourceParams.fromString(it)
        } ?: SourceParams.UNDEFINED
        viewModel.onEnter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onExit()
        onTeardown()
    }

    open fun onTeardown() = Unit
}
