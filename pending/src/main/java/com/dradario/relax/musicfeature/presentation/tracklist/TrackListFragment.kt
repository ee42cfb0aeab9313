/*
 * Shows one playlist's screen: a blurred background cover, a square cover, title, author,
 * description and a vertical track list whose playing track is highlighted. onCreate obtains the
 * view model, and onViewCreated wires the adapter, subscribes to the playlist, current-track and
 * player-state LiveData with the view lifecycle, and binds the favorite checkbox. Only after all
 * of that does it ask the view model to load the playlist id from the arguments. Each playlist
 * emission rebinds the header, replaces the adapter items and asks the view model to recompute the
 * playing state. The favorite binder is bound in onViewCreated and unbound in onDestroyView.
 */
package com.dradario.relax.musicfeature.presentation.tracklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.dradario.relax.common.binding.FavoriteBinder
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.util.transformations.BlurTransformation
import com.dradario.relax.common.ui.view.FavoriteCheckBox
import com.dradario.relax.music.R
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.presentation.tracklist.list.TracklistAdapter
import com.dradario.relax.util.delegates.lazyNone

class TrackListFragment : BaseFragment<TrackListViewModel>() {

    override val animatedViewIds
        get() = arrayListOf(R.id.btn_back_tracklist, R.id.fcb_tracklist)

    private lateinit var adapter: TracklistAdapter
    /**
     * Created on first access because it needs both the activity and the inflated view; its first
     * access is the bind call in onViewCreated, where requireView() already has a view.
     */
    private val favoriteDelegate by lazyNone {
        FavoriteBinder(requireActivity(), requireView().findViewById<FavoriteCheckBox>(R.id.fcb_tracklist), viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here so it exists before onViewCreated reads its LiveData and calls
        // loadPlaylist.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TrackListViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.music_tracklists_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the favorite binding made against this view in onViewCreated.
        favoriteDelegate.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvTracklist = view.findViewById<RecyclerView>(R.id.rv_tracklist)
        // The background image and the list get the same bottom padding, read from one dimension
        // resource.
        val offset = resources.getDimensionPixelSize(R.dimen.tracklist_content_offset_bottom)
        view.findViewById<ImageView>(R.id.bg_tracklist).setPadding(0, 0, 0, offset)
        rvTracklist.setPadding(0, 0, 0, offset)

        // The click adapter receives this fragment so item clicks can reach it.
        adapter = TracklistAdapter(TrackListClickAdapter(this))
        rvTracklist.adapter = adapter
        rvTracklist.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // With no arguments bundle the id falls back to -1, which loadPlaylist treats as nothing
        // to load; a bundle without the key yields 0 from getInt instead.
        val playlistId = arguments?.getInt("playlist_id") ?: -1

        observeWithViewLifecycle(viewModel.playlistLiveData) { playlist ->
            bindPlaylist(view, playlist)
            adapter.setItems(playlist.tracks)
            // Recomputed after the new items are set, so the selected id and state apply to the
            // fresh list.
            viewModel.refreshPlayingState()
        }

        favoriteDelegate.bind(playlistId, FavoriteStatusDelegate.FavoriteStatusChangeSource.PLAYLIST)

        observeWithViewLifecycle(viewModel.currentTrackIdLiveData) {
            adapter.setSelectedItemId(it)
        }

        observeWithViewLifecycle(viewModel.playerStateLiveData) {
            adapter.setPlayerState(it)
        }

        // Called after every observer is attached; the result comes back through playlistLiveData
        // and triggers bindPlaylist.
        viewModel.loadPlaylist(playlistId)

        view.findViewById<AppCompatImageButton>(R.id.btn_back_tracklist).bindClick { viewModel.onBackPressed() }
    }

    private fun bindPlaylist(view: View, playlist: PlaylistItem) {
        // One Glide request manager, created on first use, serves both cover loads below.
        val glide by lazyNone { Glide.with(view) }

        // Background: cover with a 500 ms cross-fade and a blur transformation
        glide
                .load(playlist.coverUrl)
                .d()
                .transition(DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder(500).build()))
                .V(BlurTransformation())
                .into(view.findViewById<AppCompatImageView>(R.id.iv_bg_tracklist))

        // The foreground cover loads the same URL without the blur or cross-fade.
        glide
                .load(playlist.coverUrl)
                .O(R.drawable.bg_music_square)
                .into(view.findViewById<AppCompatImageView>(R.id.iv_cover_tracklist))

        // A blank title hides the text view instead of showing empty text; the author below
        // follows the same rule.
        if (playlist.title.isNotBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title_tracklist).text = playlist.title
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title_tracklist).visibility = View.GONE
        }

        if(playlist.author.isNotBlank()) {
            requireView().findViewById<TextView>(R.id.tv_author_tracklist).text = playlist.author
        } else {
            requireView().findViewById<TextView>(R.id.tv_author_tracklist).visibility = View.GONE
        }

        // The description is set as given, even when it is blank.
        requireView().findViewById<TextView>(R.id.tv_description_tracklist).text = playlist.description
    }
}
