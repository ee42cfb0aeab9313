/*
 * Hosts a two-tab pager of music playlists and bedtime stories under an app bar, keeping the
 * selected page and app bar alpha in the injected ToolbarPageController so they survive view
 * recreation. onViewCreated reads the stored page and alpha from the controller and tints the app
 * bar. It builds the tabs each time the view model's selectedPage emits a new value, passing that
 * value to both pages as their top padding. setupTabs restores the stored tab before later page
 * changes count as user-driven. onDestroyView writes page and alpha back for the next view.
 */
package com.dradario.relax.listenfeature.presentation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.dradario.relax.R
import com.dradario.relax.booksfeature.presentation.home.BedtimeStoriesFragment
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.listenfragment.ToolbarPage
import com.dradario.relax.listenfeature.presentation.adapter.ListenPagerAdapter
import com.dradario.relax.listenfeature.presentation.toolbar.ToolbarPageController
import com.dradario.relax.musicfeature.presentation.playlists.MusicPlaylistsFragment
import kotlinx.android.synthetic.main.fragment_listen.*
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

class ListenHomeFragment : BaseFragment<ListenHomeViewModel>() {

    /**
     * Outlives the view, so it carries the page and alpha from one view instance to the next.
     */
    @Inject
    lateinit var tabDataHolder: ToolbarPageController

    private val hasToolbar: Boolean = true

    /**
     * Assigned in onViewCreated and read in onDestroyView, so onDestroyView throws
     * UninitializedPropertyAccessException if onViewCreated never ran.
     */
    private lateinit var tabPage: ToolbarPage

    /**
     * Alpha last applied to the app bar; setAlphaComponent accepts only 0 to 255.
     */
    private var currentAlpha = 0

    private fun setupTabs(context: Context, paddingTop: Int) {
        tablayout_listen.setupWithViewPager(vp_listen)
        val pagerAdapter = ListenPagerAdapter(childFragmentManager)
        // Shared with the page change listener; set once the initial page has been restored
        val isUserDriven = Ref.BooleanRef()
        pagerAdapter.apply {
            addPage(MusicPlaylistsFragment().apply {
                arguments = Bundle().apply {
                    putInt("padding_top", paddingTop)
                }
            }, context.getString(R.string.music_tab_title))
            addPage(BedtimeStoriesFragment().apply {
                arguments = Bundle().apply {
                    putInt("padding_top", paddingTop)
                }
            }, context.getString(R.string.stories_tab_title))
        }
        vp_listen.adapter = pagerAdapter
        vp_listen.addOnPageChangeListener(TabPageChangeListener(this, isUserDriven))
        //Used to recover current tab state when re-opening the fragment
        val currentTab = tabDataHolder.currentPage.pageIndex
        // The restored tab is reported with the flag false before the pager moves, which keeps it
        // apart from a selection the user makes.
        viewModel.trackTabSelected(ListenHomeViewModel.ListenTab.fromIndex(currentTab), false)
        vp_listen.currentItem = currentTab
        // Set only after currentItem is assigned, so the page change caused by the restore reaches
        // the listener while the shared flag is still false.
        isUserDriven.element = true
    }

    override fun hasBackStack(): Boolean = hasToolbar

    override fun getPulsingViewIds(): List<Int> {
        return arrayListOf(R.id.app_bar_listen)
    }

    /**
     * Keeps the RGB of snack_bg_color and replaces only its alpha, so 0 gives a fully transparent
     * bar and 255 an opaque one.
     */
    private fun updateAppBarBackground(alpha: Int) {
        app_bar_listen.background = ColorDrawable(
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.snack_bg_color
                ),
                alpha
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, not in onViewCreated, so the same fragment-scoped instance survives view
        // recreation and is ready before observers attach.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ListenHomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_listen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves page and alpha so the next onViewCreated starts from them.
        tabDataHolder.selectPage(tabPage)
        tabDataHolder.setPageAt(tabPage, currentAlpha)
    }

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabPage = tabDataHolder.currentPage
        currentAlpha = tabDataHolder.indexOfPage(tabPage)

        updateAppBarBackground(currentAlpha)

        // Runs setupTabs once per distinct emission, using the emitted value as the pages' top
        // padding.
        observeWithViewLifecycle(
            viewModel.selectedPage
                .distinctUntilChanged()
        ) { setupTabs(view.context, it) }

        tv_listen_title.text = requireContext().getString(R.string.listen_page_title)

        observeWithViewLifecycle(
            viewModel.toolbarOpacity
                .distinctUntilChanged(),
            ToolbarOpacityObserver(this)
        )

        tablayout_listen.addOnLayoutChangeListener(VisibilityObserver(this))
    }
}
