/*
 * Runs the today screen, a MotionLayout with a header, a progress flower animation, a player area
 * and a RecyclerView of activity items, all driven by LiveData and flows from TodayViewModel. The
 * mode comes from the fragment's type argument. It decides whether the list holds every item or
 * only the first item plus two fixed entries, and which header and player views may show. The list
 * adapter is created lazily on first access and published through a StateFlow, whose collector
 * attaches it to the RecyclerView. onCreate must set the view model before onViewCreated wires the
 * observers, and onStart and onStop bracket the view model's zen watch.
 */
package com.dradario.relax.todayfeature.presentation

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dradario.relax.common.StringRes
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.binding.showSnackBar
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.SnackbarController
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView
import com.dradario.relax.common.ui.view.RelaxRecyclerView
import com.dradario.relax.core.error.RelaxException
import com.dradario.relax.dimens4.AttrIds
import com.dradario.relax.dimens4.LayoutIds
import com.dradario.relax.dimens4.ResourceIds
import com.dradario.relax.dimens4.ViewIds
import com.dradario.relax.todayfeature.domain.entity.TodayActivityModel
import com.dradario.relax.todayfeature.domain.entity.TodayActivityType
import com.dradario.relax.todayfeature.presentation.presenter.TodayItemMapper
import com.dradario.relax.todayfeature.presentation.presenter.TodayPresenter
import com.dradario.relax.util.ext.emptyString
import com.dradario.relax.util.ext.lazyNone
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Open so that TodaySimpleFragment and TodaySmileFragment can extend it; neither overrides
 * anything, so only the type argument changes behaviour.
 */
open class TodayFragment : BaseFragment<TodayViewModel>() {
    override fun hasBackStack(): Boolean = true

    override fun getAnimatedViewIds(): List<Int> {
        return listOf(ViewIds.tv_today_title)
    }

    @Inject
    lateinit var snackBarManager: SnackbarController

    /**
     * Holds null until stateViewModel is first created; the collector in onViewCreated skips the
     * null, so the adapter reaches the RecyclerView whether it is created before or after
     * collection starts.
     */
    private val stateFlow = MutableStateFlow<TodayItemsAdapter?>(null)

    /**
     * Read from the arguments on every access; a missing value or one that is not a Type falls
     * back to FULL.
     */
    private val type: Type
        get() = arguments?.get(TYPE) as? Type ?: Type.FULL

    private val presenter: TodayPresenter by lazyNone {
        TodayPresenter()
    }

    /**
     * Cached on first use, which is in onCreate, so every later check sees the mode as it was
     * then.
     */
    private val isFullModeEnabled by lazyNone {
        type == Type.FULL
    }

    /**
     * This is the list adapter. Its arguments are two click callbacks that run view model handlers
     * through launchInCreated, the view model itself, a mood callback, the mode and a false flag.
     */
    private val stateViewModel: TodayItemsAdapter
            by lazyNone {
                val todayItemsAdapter = TodayItemsAdapter(
                    { item -> launchInCreated { viewModel.onRecentItemClicked(item) } },
                    { item -> launchInCreated { viewModel.onPlaylistClicked(item) } },
                    viewModel,
                    { mood -> viewModel.onMoodSelected(mood) },
                    type,
                    false
                )
                // Publishing the new adapter here is what gets it onto the RecyclerView, wherever
                // the first access happens.
                stateFlow.value = todayItemsAdapter
                todayItemsAdapter
            }

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each onViewCreated starts another collector in the fragment's scope. A new collector
        // gets the current adapter at once, which reattaches it to a recreated RecyclerView after
        // onDestroyView cleared it.
        lifecycleScope.launch {
            stateFlow.filterNotNull().collect { adapter ->
                requireView().findViewById<RelaxRecyclerView>(ViewIds.rv_today_home).adapter = adapter
            }
        }
        view.findViewById<RelaxLottieAnimationView>(ViewIds.lav_today_progress).bindClick {
            findNavController().navigate(ViewIds.action_todayFragment_to_progressFragment)
        }
        // Paired with presenter.clear() in onDestroyView; the presenter instance itself outlives
        // the view.
        presenter.attach(view)
        // A null header changes nothing, so the previous background and title stay in place.
        observeWithViewLifecycle(this, viewModel.headerData) { header ->
            if (header != null) {
                requireView().findViewById<ImageView>(ViewIds.iv_today_background)
                    .setImageResource(header.imageResId)
                requireView().findViewById<TextView>(ViewIds.tv_today_title)
                    .setText(header.titleResId)
            }
        }
        // Each emission replaces the whole list through buildItems; this may also be the first
        // access that creates the adapter.
        observeWithViewLifecycle(this, viewModel.actionItemsLiveData) { list ->
            stateViewModel.submitFullList(buildItems(list))
        }
        // In SIMPLE mode the player area is left as the layout sets it. Otherwise it shows while
        // an item is present, and because the zen item observer below writes the same view,
        // whichever emits last decides.
        observeWithViewLifecycle(this, viewModel.selectedItemLiveData) { item ->
            if (type != Type.SIMPLE) {
                requireView().findViewById<View>(ViewIds.ll_player).visibility =
                    if (item == null) View.GONE else View.VISIBLE
            }
        }
        observeWithViewLifecycle(this, viewModel.zenItemLiveData) { item ->
            if (type != Type.SIMPLE) {
                requireView().findViewById<View>(ViewIds.ll_player).visibility =
                    if (item == null) View.GONE else View.VISIBLE
            }
        }
        observeWithViewLifecycle(this, viewModel.zenPointsLiveData) { updateProgress(it) }
        // Profile and chat events share one visibility update, so the later of the two wins.
        observeWithViewLifecycle(this, viewModel.profileOpenLiveData) { updateConstraintVisibility(it) }
        observeWithViewLifecycle(this, viewModel.openChatEvent) { updateConstraintVisibility(it) }
        observeWithViewLifecycle(this, viewModel.errorLiveData) { showDownloadError(it) }
        // Both constraint sets are fetched once, so the insets listener edits these same objects
        // on every insets pass.
        val constraintSet = view.findViewById<MotionLayout>(ViewIds.ml_today)
            .getConstraintSet(ViewIds.start)
        val constraintSetMinDelta = view.findViewById<MotionLayout>(ViewIds.ml_today)
            .getConstraintSet(ViewIds.end)
        // If the theme lacks the attribute the offset is 0; otherwise, for example, 56dp at
        // density 2.0 resolves to 112 px.
        val typedValue = TypedValue()
        val actionBarSize = if (view.context.theme.resolveAttribute(
                AttrIds.actionBarSize,
                typedValue,
                true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else 0
        // On each insets pass the start set gives ml_today a height of top inset plus action bar
        // size, and the end set adds twice the bottom inset. Example: top 24, bottom 48 and action
        // bar 112 give 136 for start and 24 + 112 + 48 + 48 = 232 for end. The insets are returned
        // unchanged.
        view.setOnApplyWindowInsetsListener { _, windowInsets ->
            val statusBarInsets =
                windowInsets.systemWindowInsetTop + actionBarSize
            val navigationBarInsets =
                windowInsets.systemWindowInsetBottom + windowInsets.systemWindowInsetTop + actionBarSize + windowInsets.systemWindowInsetBottom
            constraintSet.apply {
                constrainHeight(
                    ViewIds.ml_today,
                    statusBarInsets
                )
            }
            constraintSetMinDelta.apply {
                constrainHeight(
                    ViewIds.ml_today,
                    navigationBarInsets
                )
            }
            windowInsets
        }
        // Each non-null chat-flow value sets the adapter's compact flag through
        // ExpandedStateCollector. Passing stateViewModel here can be the first access that creates
        // the adapter. Like the collector above, this runs in the fragment's scope, so one more
        // starts on each view creation.
        lifecycleScope.launchWhenCreated {
            viewModel.everydayChatFlow.filterNotNull().collect(ExpandedStateCollector(stateViewModel))
        }
    }

    /**
     * The start set is always updated, the end set only when hiding. With visible = true the end
     * set keeps whatever content visibility it had. Example: in SIMPLE mode with visible = false
     * both sets hide every listed view. With visible = true only the start set shows content, and
     * its header views stay hidden.
     */
    private fun updateConstraintVisibility(visible : Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        val startVisibility = if (isFullModeEnabled) View.VISIBLE else View.GONE

        // Header views depend on the screen mode, content views on the passed visibility
        fun ConstraintSet.applyVisibility(contentVisibility: Int) {
            setVisibility(
                ViewIds.tv_today_title,
                startVisibility
            )
            setVisibility(
                ViewIds.tv_today_subtitle,
                startVisibility
            )
            setVisibility(
                ViewIds.tv_progress_title,
                startVisibility
            )
            setVisibility(
                ViewIds.lav_today_progress,
                startVisibility
            )
            setVisibility(
                ViewIds.tv_progress_value,
                startVisibility
            )
            setVisibility(
                ViewIds.tv_recent_slider_title,
                startVisibility
            )
            setVisibility(
                ViewIds.tv_answer,
                contentVisibility
            )
            setVisibility(
                ViewIds.lav_player_tap,
                contentVisibility
            )
            setVisibility(
                ViewIds.tv_question,
                contentVisibility
            )
            setVisibility(
                ViewIds.tv_today_activity_title,
                contentVisibility
            )
            setVisibility(
                ViewIds.rv_today_home,
                contentVisibility
            )
        }

        requireView().findViewById<MotionLayout>(ViewIds.ml_today)
            .getConstraintSet(ViewIds.start)
            .applyVisibility(visibility)
        if (!visible) {
            requireView().findViewById<MotionLayout>(ViewIds.ml_today)
                .getConstraintSet(ViewIds.end)
                .applyVisibility(visibility)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutIds.fragment_today, container, false)
        return rootView
    }

    /**
     * Empty input yields an empty list in every mode. In FULL mode each item is mapped with its
     * index and activityCount as the maximum. Other modes keep the first item at index 0 and
     * append two fixed entries with an empty ListItem and empty text. For example, five items in
     * SIMPLE mode give three models.
     */
    private fun buildItems(list: List<Identifiable>): List<TodayActivityModel> {
        val maxProgress = viewModel.activityCount
        return when {
            list.isEmpty() -> emptyList()
            isFullModeEnabled -> list.mapIndexed { index, item ->
                TodayItemMapper.toModel(item, index, maxProgress)
            }
            else -> {
                val firstItem = list.filterNotNull().first()
                listOf(
                    TodayItemMapper.toModel(firstItem, 0, maxProgress),
                    TodayActivityModel(
                        ListItem(),
                        String.emptyString(),
                        ResourceIds.today_today_activities_simple_stress,
                        TodayActivityType.meditation,
                        true,
                        false,
                        false,
                        false,
                        true
                    ),
                    TodayActivityModel(
                        ListItem(),
                        String.emptyString(),
                        ResourceIds.today_today_activities_simple_melancholy,
                        TodayActivityType.music,
                        true,
                        false,
                        false,
                        false,
                        true
                    )
                )
            }
        }
    }

    /**
     * Example: old 3 and new 5 set the label from the pattern with 5 and play the flower from
     * frame 3 to frame 5. The animation is posted, and the view is looked up again inside the
     * post, so nothing plays if the view is gone by then.
     */
    private fun updateProgress(m: ActivityPointsInfo) {
        val (oldProgress, newProgress) = m
        requireView().findViewById<AppCompatTextView>(
            ViewIds.tv_progress_value
        ).text = getString(ResourceIds.today_progress_flower_value_pattern, newProgress)
        val flowerView =
            view?.findViewById<RelaxLottieAnimationView>(ViewIds.lav_today_progress)
        flowerView?.post {
            view?.findViewById<RelaxLottieAnimationView>(ViewIds.lav_today_progress)?.apply {
                setMinAndMaxFrame(oldProgress, newProgress)
                playAnimation()
            }
        }
    }

    /**
     * Only a RelaxException as the cause uses the injected controller. Any other error, including
     * one with no cause, shows the generic download-failed message.
     */
    private fun showDownloadError(e: Exception) {
        if (e.cause is RelaxException) {
            snackBarManager.show()
        } else {
            requireActivity().showSnackBar(getString(StringRes.download_failed_message))
        }
    }

    /**
     * Starts block in the fragment's lifecycleScope once it is at least CREATED; the adapter's
     * click callbacks go through here.
     */
    private fun launchInCreated(block: suspend () -> Unit) {
        lifecycleScope.launchWhenCreated { block() }
    }

    /**
     * The view model must exist before any view does, since the observers and adapter callbacks
     * read it; setFullMode receives true only in FULL mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel(ViewModelProvider(this, viewModelFactory).get(TodayViewModel::class.java))
        viewModel.setFullMode(isFullModeEnabled)
    }

    /**
     * Clears adapters and layout managers from both lists. The stateViewModel adapter itself
     * survives, and the stateFlow collector reattaches it on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.clear()
        view?.findViewById<RelaxRecyclerView>(ViewIds.rv_recent_slider)?.adapter = null
        view?.findViewById<RelaxRecyclerView>(ViewIds.rv_recent_slider)?.layoutManager = null
        view?.findViewById<RelaxRecyclerView>(ViewIds.rv_today_home)?.adapter = null
        view?.findViewById<RelaxRecyclerView>(ViewIds.rv_today_home)?.layoutManager = null
    }

    /**
     * The zen watch runs only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.startZenWatch()
    }

    override fun onStop() {
        // Stopped before super.onStop, mirroring the start after super.onStart.
        viewModel.stopZenWatch()
        super.onStop()
    }

    companion object {
        /**
         * Argument key read by the type property.
         */
        private const val TYPE = "type"
    }
}
