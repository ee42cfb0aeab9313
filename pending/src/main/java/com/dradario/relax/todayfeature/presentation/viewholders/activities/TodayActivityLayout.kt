/*
 * A vertical list of today's activities that rebuilds its rows whenever setActivities is called.
 * That call inflates a header, then one row per TodayActivityModel, and binds each row's title,
 * subtitle, icon, action state and click handlers. When asked to, it staggers the header and the
 * rows with a 256 ms pause and a fade-in each. Loadable rows also show progress: a loading flow
 * from ItemLoadingDelegate feeds a per-item collector, and a progress listener feeds a per-item
 * ProgressAnimation. The animators, progress animations and collectors are kept in maps so that
 * cancelAll and later rebuilds can reach them.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.animation.ProgressAnimation
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.Result
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.lib.util.emptyString
import com.dradario.relax.lib.util.lazyNone
import com.dradario.relax.todayfeature.domain.entity.TodayActivityModel
import com.dradario.relax.todayfeature.presentation.viewholders.ActivityItemListener
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.item_today_activity.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TodayActivityLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * Job of the rebuild in progress; setActivities cancels it first so that two rebuilds never
     * add views to the layout at the same time.
     */
    private var activitiesJob: Job? = null
    /**
     * Keyed by row index, with -1 reserved for the header, so a rebuild can cancel the fade still
     * running on the same slot.
     */
    private val animators = mutableMapOf<Int, ObjectAnimator>()
    private val cornerRadius: Int by lazyNone { resources.getDimensionPixelSize(R.dimen.slider_item_card_corner_radius) }
    private val verticalMargin: Int by lazyNone { resources.getDimensionPixelSize(R.dimen.today_activity_item_vertical_margin) }
    private val horizontalMargin: Int by lazyNone { resources.getDimensionPixelSize(R.dimen.list_margin_left) }
    private val itemHeight: Int by lazyNone { resources.getDimensionPixelSize(R.dimen.today_activity_item_height) }
    private var clickListener: ActivityItemListener? = null
    private val glideRequests by lazyNone { Glide.with(this) }
    private var loadingDelegate: ItemLoadingDelegate? = null
    /**
     * Keyed by ListItem, so binding the same item again replaces its animation rather than adding
     * a second one.
     */
    private var progressAnimations = mutableMapOf<ListItem, ProgressAnimation>()
    private val flowCollectors = mutableMapOf<ListItem, FlowCollector<Result<Int>>>()

    // A new supervisor job is created on every access
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main
    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Cancels over a copy of the animator values, so the loop does not walk the live map while
     * cancel runs, then resets every progress animation to its start.
     */
    fun cancelAll() {
        animators.values.toList().forEach(ValueAnimator::cancel)
        coroutineContext[Job]?.cancel()
        progressAnimations.values.forEach(ProgressAnimation::reset)
    }

    fun getTodayActivitiesClickListener(): ActivityItemListener? = clickListener

    fun setTodayActivitiesClickListener(listener: ActivityItemListener?) {
        clickListener = listener
    }

    fun setActivities(
        activities: List<TodayActivityModel>,
        loadingDelegate: ItemLoadingDelegate,
        simpleHeader: Boolean,
        showIcon: Boolean,
        animate: Boolean
    ) {
        activitiesJob?.cancel()
        // Runs on Dispatchers.Main, so every view change happens on the UI thread, and the delay
        // calls suspend rather than block it.
        activitiesJob = launch {
            cancelAll()
            removeAllViews()
            setLoadingDelegate(loadingDelegate)
            val layoutParams = createItemLayoutParams()
            // The simple header has no chat icon, so only the full header has its icon shown or
            // hidden and wired to clickListener.clear().
            val headerId =
                if (simpleHeader) R.layout.item_today_activity_header_simple else R.layout.item_today_activity_header
            val headerView = View.inflate(context, headerId, null)
            if (!simpleHeader) {
                headerView.findViewById<ImageView>(R.id.iv_activities_today_header_chat).visibility =
                    if (showIcon) View.VISIBLE else View.GONE
                if (showIcon) {
                    headerView.findViewById<ImageView>(R.id.iv_activities_today_header_chat).setOnClickListener {
                        clickListener?.clear()
                    }
                }
            }
            // The alpha is set to 0 before the view is added so it does not flash in at full
            // opacity. The header is added after 256 ms and row i after 256·(i+2) ms, so row 0
            // appears at 512 ms.
            if (animate) {
                headerView.alpha = 0f
                delay(256L)
            }
            // A copy of the params is used here because the shared object is later given the fixed
            // row height, while the header keeps WRAP_CONTENT.
            addView(headerView, LayoutParams(layoutParams))
            if (animate) {
                val existingAnimator = animators[-1]
                existingAnimator?.cancel()
                val newAnimator = createFadeInAnimator(headerView)
                animators[-1] = newAnimator
                newAnimator.start()
            }
            // From here on every row shares this one params object, with its height set to
            // itemHeight.
            layoutParams.height = itemHeight
            activities.forEachIndexed { index, model ->
                val view = View.inflate(context, R.layout.item_today_activity, null)
                view.alpha = if (model.isEnabled) 1f else 0.4f
                val listItem = model.listItem

                bindActionViews(view, model)

                if (model.listItem.isLoadable) {
                    bindProgress(model, view, loadingDelegate)
                }
                bindIcon(model, view)
                val titleId = model.titleResId
                // Precedence: an unavailable item always shows the generic unavailable text;
                // otherwise titleResId wins over the plain model.title.
                val title = if (model.isAvailable.not()) {
                    context.getString(R.string.today_today_activities_item_unavailable)
                } else if (titleId != null) {
                    context.getString(titleId)
                } else {
                    model.title
                }
                // Only available, enabled rows get this handler. Breath items pass a fixed
                // analytics string instead of the displayed title.
                if (model.isAvailable && model.isEnabled) {
                    view.setOnClickListener {
                        clickListener?.bind(
                            listItem,
                            index,
                            if (CategoryType.byString(model.listItem.category) == CategoryType.BREATH) {
                                context.getString(R.string.today_recent_item_breath_analytics)
                            } else title,
                            model.isCompleted
                        )
                    }
                }
                // Unavailable rows get a different handler, and the two conditions cannot both
                // hold. A tap hides the action, progress and check views, shows the loading
                // spinner, and then asks the listener to select this index.
                if (model.isAvailable.not()) {
                    view.setOnClickListener {
                        view.lav_action_today.changeVisibilityWithGone(false)
                        view.lav_activity_today_progress.changeVisibilityWithGone(false)
                        view.iv_action_today.changeVisibilityWithGone(false)
                        view.pb_today_loading.changeVisibilityWithGone(true)
                        clickListener?.select(index)
                    }
                }
                view.tv_activity_today_title.text = title
                val subtitleRes =
                    if (model.isAvailable) model.content.subtitleResId else R.string.today_today_activities_item_unavailable_subtitle
                // A subtitle resource of -1 means there is no subtitle, so the text is left empty
                // instead of being looked up.
                view.tv_activity_today_subtitle.text =
                    if (subtitleRes == -1) String.emptyString() else context.getString(subtitleRes)
                view.iv_premium_today_activity.changeVisibilityWithGone(model.isUnlocked.not())
                // Completed items draw their icon at 0.6 alpha (1 − 1·0.4); others draw at 1.
                view.iv_icon_today_activity.alpha = 1f - (if (model.isCompleted) 1 else 0) * 0.4f
                if (animate) {
                    view.alpha = 0f
                    delay(256L)
                }
                addView(view, layoutParams)
                if (animate) {
                    val existingAnimator = animators[index]
                    existingAnimator?.cancel()
                    val newAnimator = createFadeInAnimator(view)
                    animators[index] = newAnimator
                    newAnimator.start()
                }
            }
        }
    }

    private fun createItemLayoutParams() = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        topMargin = verticalMargin
        bottomMargin = verticalMargin
        marginStart = horizontalMargin
        marginEnd = horizontalMargin
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Fades alpha from 0 to 1 over 256 ms at a constant rate, the same length as the pauses
     * between rows.
     */
    private fun createFadeInAnimator(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            .apply {
                duration = 256L
                interpolator = LinearInterpolator()
                addListener(AlphaResetAnimatorListener(view))
            }

    /** Set loading delegate for current layout */
    private fun setLoadingDelegate(delegate: ItemLoadingDelegate) {
        loadingDelegate = delegate
    }

    private fun bindActionViews(view: View, model: TodayActivityModel) {
        view.lav_action_today.run {
            // The animated action view loops forever for incomplete items, but it is shown only
            // when the model also asks for the action.
            changeVisibilityWithGone(model.isCompleted.not() && model.isActionVisible)
            if (model.isCompleted.not()) {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }
        }
        view.iv_action_today.run {
            // The static action image is shown only for completed items, the counterpart of the
            // animated view above.
            changeVisibilityWithGone(model.isCompleted)
        }
    }

    private fun bindIcon(model: TodayActivityModel, view: View) {
        // Unavailable items show a placeholder drawable instead of the content icon. Centre-crop
        // runs before the rounded corners, so the corners are cut from the cropped image.
        val iconId = if (model.isAvailable) model.content.iconResId else R.drawable.bg_today_activity_placeholder
        glideRequests
            .load(iconId)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(cornerRadius))
            )
            .into(view.iv_icon_today_activity)
    }

    private fun bindProgress(
        model: TodayActivityModel,
        view: View,
        loadingDelegate: ItemLoadingDelegate
    ) {
        val listItem = model.listItem
        // Registering under listItem overwrites any animation or collector left from an earlier
        // build for the same item.
        progressAnimations[listItem] = ProgressAnimation(view.lav_activity_today_progress)
        flowCollectors[listItem] = ActivityResultCollector(
            this,
            listItem,
            view,
            model
        )
        val onProgressCompleted: () -> Unit = { view.lav_activity_today_progress.changeVisibilityWithGone(false) }
        // collect returns only when the loading flow completes, and only then is the progress view
        // hidden. If this coroutine is cancelled first, collect throws and the hide is skipped.
        launch {
            flowCollectors[listItem]?.let { collector ->
                loadingDelegate.observeLoading(listItem).collect(collector)
            }
            onProgressCompleted.invoke()
        }
        // Each progress value is capped at 1.0, so 1.3 becomes 1.0. The cap applies only to the
        // upper end. The update is launched on Main because the listener may be called from
        // another thread.
        loadingDelegate.addProgressListener(listItem) {
            launch {
                progressAnimations[listItem]?.run {
                    progress = it.coerceAtMost(1.0f)
                }
            }
        }
    }
}
