/*
 * Shows the playlists as a grid and keeps it in step with the view model. On view creation, if the
 * recycler has no adapter yet, it attaches a shared view pool, a grid layout manager with a span
 * lookup, the adapter with a click handler, spacing decoration and a visibility listener. That
 * listener turns the reported visible fraction into background and toolbar alpha. Playlist updates
 * pass through PlaylistsObserver into the adapter, and the loading flag drives the swipe-refresh
 * spinner. The view model is assigned in onCreate, before any view exists, because the adapter,
 * listeners and observers all read it.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.common.binding.observeChildVisibilityPercent
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.binding.setSupportsChangeAnimations
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.musicfeature.presentation.CyclicLayoutManager
import com.dradario.relax.musicfeature.presentation.playlists.list.PlaylistAdapter
import com.dradario.relax.util.delegate.lazyNone

class MusicPlaylistsFragment : BaseFragment<PlaylistsViewModel>() {

    /**
     * Assigned only inside the setup branch of onViewCreated; PlaylistClickHandler and
     * PlaylistsObserver read it, so they rely on that setup having run.
     */
    internal lateinit var adapter: PlaylistAdapter

    /**
     * Read from resources on first use, then shared by the layout manager, the spacing decoration
     * and the click handler's row and column math.
     */
    internal val spanCount: Int by lazyNone { resources.getInteger(R.integer.playlist_span_count) }

    private var itemDecoration: GridSpacingItemDecoration? = null

    /**
     * Lives as long as the fragment, not the view; it is cleared before each attach so holders
     * from a destroyed view are not reused.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onTeardown() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PlaylistsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.music_playlists_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, layout manager and scroll listeners from the recycler; if there is
        // no view or no recycler, nothing happens.
        view?.findViewById<RecyclerView>(R.id.rv_page_home)
            ?.let { recycler ->
                with(recycler) {
                    adapter = null
                    layoutManager = null
                    clearOnScrollListeners()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(view)
            .load(R.drawable.bg_music)
            .into(view.findViewById<ImageView>(R.id.iv_page_bg))
        // Falls back to 0 when there are no arguments or the key is absent.
        val paddingTop = arguments?.getInt("padding_top") ?: 0
        view.findViewById<RecyclerView>(R.id.rv_page_home).run {
            if (adapter == null) {
                this@MusicPlaylistsFragment.recycledViewPool.clear()
                setRecycledViewPool(this@MusicPlaylistsFragment.recycledViewPool)
                layoutManager = GridLayoutManager(this@MusicPlaylistsFragment.context, spanCount)
                    .apply { spanSizeLookup = PlaylistSpanSizeLookup(fragment = this@MusicPlaylistsFragment, rv = this@run) }
                // Stable ids are switched on before the adapter is attached, since RecyclerView
                // rejects that change once the adapter has observers.
                this@MusicPlaylistsFragment.adapter = PlaylistAdapter(
                    model = viewModel,
                    selectionListener = PlaylistClickHandler(fragment = this@MusicPlaylistsFragment),
                    paddingTop = paddingTop,
                    recycledViewPool = this@MusicPlaylistsFragment.recycledViewPool,
                    routingManager = CyclicLayoutManager(view.context)
                ).apply { setHasStableIds(true) }
                adapter = this@MusicPlaylistsFragment.adapter
                setSupportsChangeAnimations(false)

                // With headerCount 3, positions 0 to 2 get only top spacing, and column math
                // starts at position 3.
                itemDecoration = GridSpacingItemDecoration(
                    sideMargin = view.resources.getDimensionPixelSize(R.dimen.playlist_side_margin),
                    mainItemMarginTop = view.resources.getDimensionPixelSize(R.dimen.playlist_main_item_margin_top),
                    headerCount = 3,
                    spanCount = spanCount
                ).also { addItemDecoration(it) }
                // Stops RecyclerView from trying to keep focus on the same item after a layout
                // pass.
                isPreserveFocusAfterLayout = false

                // The float reported for target 0 becomes the alpha of both the background image
                // and the toolbar.
                observeChildVisibilityPercent(
                    target = 0,
                    listener = BackgroundAlphaListener(
                        fragment = this@MusicPlaylistsFragment,
                        view = view
                    )
                )
            }
        }

        // Repeated equal lists are skipped, so the adapter is not reset with identical data;
        // observation ends with the view's lifecycle.
        viewModel.playlists
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, PlaylistsObserver(fragment = this))

        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.page_refresh_layout)
            .also { refreshLayout ->
                observeWithViewLifecycle(viewModel.isLoading, RefreshingObserver(refreshLayout))
            }

        // A pull to refresh is handed to PlaylistRefreshListener, while the spinner itself follows
        // the loading flag.
        refreshLayout.setOnRefreshListener(PlaylistRefreshListener(fragment = this@MusicPlaylistsFragment))
    }
}
