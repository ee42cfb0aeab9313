/*
 * Base screen that shows a view model's content sections as a vertical list of headers and sliders
 * over a faded background image. onViewCreated loads the background, builds the adapter and
 * RecyclerView, and subscribes to the view model's loading, category and error streams. Each
 * category emission is flattened by buildItems into list items and submitted to the adapter. A
 * data observer scrolls back to the top when rows are inserted or moved. Scrolling drives the
 * alpha of the background and app bar. onDestroyView detaches what onViewCreated attached.
 */
package com.dradario.relax.common.ui.listfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.appbar.AppBarLayout
import com.dradario.relax.common.R
import com.dradario.relax.common.binding.changeOpacityWhenScroll
import com.dradario.relax.common.binding.observeChildVisibilityPercent
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.binding.setSupportsChangeAnimations
import com.dradario.relax.common.binding.showSnackBar
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.common.ui.listfragment.list.HeaderModel
import com.dradario.relax.common.ui.listfragment.list.ItemIds
import com.dradario.relax.common.ui.listfragment.list.ListAdapter
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.SpaceModel
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemModel
import com.dradario.relax.common.ui.util.SmoothScrollLinearLayoutManager
import com.dradario.relax.common.ui.view.RelaxRecyclerView
import com.dradario.relax.util.delegates.lazyNone
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * Subclasses supply the title, adapter and background, and may override the layout, column count,
 * item building and alpha handling.
 */
abstract class ListFragment<V : BaseListViewModel<out BaseItem>> : BaseFragment<V>() {

    open val layoutResId: Int = R.layout.fragment_list
    abstract val titleResId: Int
    protected abstract fun createAdapter(): ListAdapter
    /**
     * Passed to the first observeChildVisibilityPercent call in onViewCreated.
     */
    open val columnCount: Int = 2
    @DrawableRes
    abstract val backgroundImage: Int

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    protected lateinit var adapter: ListAdapter

    /**
     * Forwards slider taps to the view model.
     */
    protected val sliderListener: SliderItemClickListener = object : SliderItemClickListener {
        override fun onItemClick(itemIds: ItemIds) {
            viewModel.handleItemClick(itemIds)
        }
    }

    /**
     * The initializer calls requireView, so it must first be read after the view exists, as
     * happens in onViewCreated.
     */
    private val scrollObserver: ScrollToTopObserver by lazyNone {
        ScrollToTopObserver(requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home))
    }

    override val visibleViewIds
        get() = arrayListOf(R.id.rv_page_home, R.id.page_toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and layout manager lets the RecyclerView release them.
        // Unregistering the observer pairs with the registration made in onViewCreated.
        requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home).adapter = null
        requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home).layoutManager = null
        adapter.unregisterAdapterDataObserver(scrollObserver)
        requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home).clearOnScrollListeners()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.let { context ->
            Glide.with(context)
                .load(backgroundImage)
                .priority(Priority.IMMEDIATE)
                .into(requireView().findViewById<ImageView>(R.id.iv_page_bg))
            // Zero means no title, and the text view keeps its layout value.
            if (titleResId != 0) {
                requireView().findViewById<TextView>(R.id.tv_page_title).text = getString(titleResId)
            }
            val layoutManager =
                SmoothScrollLinearLayoutManager(this@ListFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = createAdapter().apply {
                // Must come before registerAdapterDataObserver, because RecyclerView.Adapter
                // rejects a change to stable ids once observers are registered.
                setHasStableIds(true)
                registerAdapterDataObserver(scrollObserver)
            }
            requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home).setSupportsChangeAnimations(false)
            // Stops RecyclerView from moving focus back to an item after each layout pass.
            requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home).preserveFocusAfterLayout = false
            requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home).adapter = adapter
            requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home).layoutManager = layoutManager
            with(requireView().findViewById<RelaxRecyclerView>(R.id.rv_page_home)) {
                // Feeds the visibility value straight into the background image alpha.
                observeChildVisibilityPercent(columnCount) { alpha ->
                    this@ListFragment.view?.findViewById<ImageView>(R.id.iv_page_bg)?.alpha = alpha
                }
            }
            // A second observer for index 0 goes through applyBackgroundAlpha, which also fades
            // the app bar.
            view.findViewById<RecyclerView>(R.id.rv_page_home)?.observeChildVisibilityPercent(0) { percent ->
                applyBackgroundAlpha(percent)
            }
            observeWithViewLifecycle(viewModel.loadingLive) { isLoading ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.page_refresh_layout).isRefreshing = isLoading
            }
            // Every emission rebuilds the whole item list. The adapter's submitList then works out
            // the changes.
            observeWithViewLifecycle(viewModel.categoriesLive) { categories ->
                adapter.submitList(buildItems(categories))
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.page_refresh_layout).setOnRefreshListener(RefreshListener(this))
            // A null error is ignored. A CancellationException shows no snackbar, but any error
            // still ends the loading state.
            observeWithViewLifecycle(viewModel.errorLive) { exception ->
                exception?.let {
                    if (exception !is CancellationException) {
                        requireActivity().showSnackBar(getString(R.string.download_failed_message))
                    }
                    viewModel.dismissLoading()
                }
            }
        }
    }

    /**
     * Produces a top spacer, then a header and a slider for each non-empty section.
     */
    protected open fun buildItems(categories: List<ContentSection<out BaseItem>>): List<ListItem> {
        return arrayListOf<ListItem>().apply {
            add(SpaceModel(Int.MAX_VALUE))
            // Empty sections are dropped before indexing, so the index counts only shown sections.
            // Header ids count down from Int.MAX_VALUE: categoryId 3 gives 2147483644.
            categories
                .filter { it.items.isNotEmpty() }
                .forEachIndexed { index, (categoryId, title, items) ->
                    add(HeaderModel(Int.MAX_VALUE - categoryId, title))
                    @Suppress("ComplexMethod")
                    add(
                        SliderModel(
                            categoryId,
                            viewModel.categoryType,
                            items.map { item ->
                                with(item) {
                                    // Copies the item's fields one to one, mapping only the status
                                    // through ItemStatusMapper.
                                    SliderItemModel(
                                        id = id,
                                        title = item.title,
                                        description = description,
                                        imageUrl = imageUrl,
                                        status = ItemStatusMapper(status),
                                        isVisible = isVisible,
                                        isUnlocked = isUnlocked,
                                        duration = duration,
                                        isFavorite = isFavorite
                                    )
                                }
                            },
                            index
                        )
                    )
                }
        }
    }

    /**
     * Sets the background alpha and passes the same value to the app bar's opacity helper.
     */
    protected open fun applyBackgroundAlpha(progress: Float) {
        view?.apply {
            findViewById<ImageView>(R.id.iv_page_bg)?.alpha = progress
            findViewById<AppBarLayout>(R.id.page_app_bar)?.changeOpacityWhenScroll(progress)
        }
    }

    /**
     * Scrolls the list to position 0 on insertions and moves, for example when new categories
     * arrive. Changes and removals leave the position alone.
     */
    private inner class ScrollToTopObserver(recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
        /**
         * A weak reference, so the observer does not keep the RecyclerView alive.
         */
        private val recyclerViewRef = WeakReference<RecyclerView>(recyclerView)

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToTop()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            scrollToTop()
        }

        private fun scrollToTop() {
            // Does nothing once the RecyclerView has been collected or has no layout manager.
            recyclerViewRef.get()?.layoutManager?.scrollToPosition(0)
        }
    }
}
