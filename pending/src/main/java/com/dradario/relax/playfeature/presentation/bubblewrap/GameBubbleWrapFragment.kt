/*
 * Runs the bubble wrap screen. It creates the ViewModel and one Glide RequestManager in onCreate,
 * then wires the back and clear buttons and the LiveData observers once the view exists. It
 * rebuilds the bubble grid on every new fieldData value. The adapter, layout manager and touch
 * listener are created together for each field, so the grid listener always works on the adapter
 * and layout manager that are on screen. onStart and onStop forward to the ViewModel's timer
 * tracking.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradario.relax.R
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.binding.handleBackPress
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.playfeature.domain.entity.BubbleWrapFieldData
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.BubbleSpacingDecoration
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.BubbleWrapTouchHandler
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.FixedGridLayoutManager
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.NonFlingRecyclerView

class GameBubbleWrapFragment : BaseFragment<GameBubbleWrapViewModel>() {

    override val animatedViewIds = arrayListOf(
        R.id.btn_game_bubble_wrap_back,
        R.id.btn_game_bubble_wrap_clear
    )
    override val pulsingViewIds = arrayListOf(R.id.rv_game_bubble_wrap_field)

    private lateinit var glideImageLoader: RequestManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.game_bubble_wrap_layout, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ViewModel and the field it holds are kept when only
        // the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GameBubbleWrapViewModel::class.java)
        // Created once per fragment and shared by every adapter built in bindBubbleField.
        glideImageLoader = Glide.with(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backButton = requireView().findViewById<AppCompatImageButton>(R.id.btn_game_bubble_wrap_back)
        backButton.bindClick { navigateBack() }
        val clearButton = requireView().findViewById<AppCompatButton>(R.id.btn_game_bubble_wrap_clear)
        // The clear button starts a new field through resetField, which emits a new fieldData
        // value and so rebuilds the grid below.
        clearButton.bindClick { viewModel.resetField() }

        this.view?.handleBackPress { navigateBack() }
        observeWithViewLifecycle(viewModel.fieldData) { bindBubbleField(it) }
        observeWithViewLifecycle(viewModel.clearButtonVisible) { clearButton.changeVisibilityWithGone(it) }
        observeWithViewLifecycle(viewModel.hintVisible) {
            val group = requireView().findViewById<Group>(R.id.group_bubble_wrap_hint)
            group.changeVisibilityWithGone(it)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreenOpened()
    }

    override fun onStop() {
        viewModel.trackScreenClosed()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindBubbleField(fieldData: BubbleWrapFieldData) {
        // The field's width is the column count given to both the spacing decoration and the grid
        // layout manager, so the two agree on the grid's shape.
        val fieldRowsCount = fieldData.fieldWidth

        with(requireView().findViewById<NonFlingRecyclerView>(R.id.rv_game_bubble_wrap_field)) {
            // Removes the decoration left by a previous field before the new one is added, so
            // spacing does not stack when fieldData emits again, for example after a reset.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }

        requireView().findViewById<NonFlingRecyclerView>(R.id.rv_game_bubble_wrap_field).apply {
            addItemDecoration(BubbleSpacingDecoration(this@GameBubbleWrapFragment.context, fieldRowsCount))
        }
        val bubbleAdapter = BubbleAdapter(fieldData, glideImageLoader)
        val fixedGridLayoutManager = FixedGridLayoutManager(fieldRowsCount)
        requireView().findViewById<NonFlingRecyclerView>(R.id.rv_game_bubble_wrap_field).apply {
            addOnItemTouchListener(
                BubbleWrapTouchHandler(
                    BubbleWrapGridListener(
                        this@GameBubbleWrapFragment,
                        fixedGridLayoutManager,
                        bubbleAdapter
                    )
                )
            )
            // With no item animator, the notifyItemChanged call made by a pop swaps the cell at
            // once instead of running a change animation.
            itemAnimator = null
            layoutManager = fixedGridLayoutManager
            adapter = bubbleAdapter
        }
    }
}
