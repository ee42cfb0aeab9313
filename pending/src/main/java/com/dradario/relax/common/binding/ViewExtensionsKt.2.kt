/*
 * Gathers view, toast, snackbar and LiveData helpers for the binding layer. Most are thin wrappers
 * that install listener classes such as ClickHandler, ScrollProgressListener or BackKeyListener on
 * a view, so callers pass a lambda instead of building the listener themselves. The message
 * helpers post their work through runOnUiThread or build Snackbars on an anchor they look up. The
 * observer helpers tie removal of an observer to a view lifecycle or to a ViewModel's closeables.
 */
package com.dradario.relax.common.binding

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.addCloseable
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dradario.relax.common.CommonResources
import com.dradario.relax.common.DimensionResources
import com.dradario.relax.common.DrawableIds
import com.dradario.relax.common.IdResources
import com.dradario.relax.common.LayoutResources
import com.dradario.relax.common.StringResources
import com.dradario.relax.core.billing.BillingException
import com.dradario.relax.core.billing.ConnectToGooglePlayException
import com.dradario.relax.core.billing.ProductNotFoundException
import com.dradario.relax.core.billing.PurchaserIsNotInitException
import com.dradario.relax.util.extensions.asSingle
import com.dradario.relax.util.extensions.lazyNone
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

@ExperimentalCoroutinesApi
fun <T> LiveData<T>.asFlowSingle(): Flow<T> {
    return asFlow().asSingle()
}

fun AppBarLayout.changeOpacityWhenScroll(fraction: Float) {
    // Opacity falls as the scroll fraction rises: fraction 0 gives alpha 229, 0.5 gives 114, and 1
    // gives 0.
    val withOpacity = ContextCompat.getColor(context, CommonResources.snack_bg_color)
        .withColorConverted(1.0 - fraction)
    background = ColorDrawable(withOpacity)
}

private fun Int.withColorConverted(fraction: Double): Int {
    // Alpha is scaled to at most 90% of 255. A scroll fraction far enough above 1 gives a negative
    // alpha here, which ColorUtils.setAlphaComponent rejects with IllegalArgumentException.
    return ColorUtils.setAlphaComponent(this, ((fraction * 255) * 0.9).toInt())
}

fun View.bindClick(lambda: () -> Unit) {
    setOnClickListener(ClickHandler(lambda))
}

fun View.bindClickWithHaptic(lambda: () -> Unit) {
    setOnClickListener(HapticClickHandler(lambda))
}

fun RecyclerView.observeChildVisibilityPercent(
    childIndex: Int,
    onVisibilityChanged: (changeVisible: Float) -> Unit
) {
    // The child heights are not measured here; they are handed to the scroll listener through
    // lazyNone.
    val heights = lazyNone(ChildHeightsCalculator(this, childIndex))
    addOnScrollListener(ScrollProgressListener(this, childIndex, onVisibilityChanged, heights, null))
}

fun <T> Fragment.observeWithViewLifecycle(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, FunctionObserver(block))
}

/**
 * A non-null action listener is what makes Snackbar show its action button, and tapping it does
 * nothing beyond the Snackbar's own dismissal.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        /* no-op */
    }
}

fun View.updateBottomPadding(bottomPadding: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
}

fun RecyclerView.setSupportsChangeAnimations(state: Boolean) {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = state
}

fun RecyclerView.visibleItemPosition(): Int {
    // Throws ClassCastException unless the layout manager is a LinearLayoutManager, and returns
    // RecyclerView.NO_POSITION when no item is visible.
    return (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
}

fun View.handleBackPress(backPressAction: () -> Unit) {
    // Key events only reach a focused view, so the view is made focusable and takes focus before
    // the back-key listener is set.
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener(BackKeyListener(backPressAction))
}

// Suspends until the view's next layout change.
suspend fun View.awaitLayout() = suspendCancellableCoroutine<Unit> {
    val listener = LayoutChangeListener(it)
    // The cancellation handler is registered before the listener is added, so a cancelled wait
    // detaches the layout listener from the view.
    it.invokeOnCancellation(LayoutChangeRemover(listener, this))
    addOnLayoutChangeListener(listener)
}

fun Activity.showSnackBarWithActionButton(
    @StringRes messageRes: Int,
    @StringRes actionTextRes: Int,
    @IdRes anchorId: Int
): Snackbar? {
    // Returns null without showing anything when no view has anchorId.
    val anchor = findViewById<View>(anchorId)
    anchor?.let { view ->
        val snackBar = Snackbar.make(view, messageRes, Snackbar.LENGTH_INDEFINITE)
        snackBar.view.apply {
            background = ContextCompat.getDrawable(view.context, DrawableIds.bg_rounded_snack)
            fitsSystemWindows = false
            // Clearing the insets listener, together with fitsSystemWindows set to false, keeps
            // system-bar insets from padding the fixed-height bar.
            setOnApplyWindowInsetsListener(null)
            layoutParams.height = resources.getDimensionPixelSize(DimensionResources.snackbar_height)
            ((this as ViewGroup).getChildAt(0).layoutParams as FrameLayout.LayoutParams).gravity =
                Gravity.CENTER_VERTICAL
            val textView = findViewById<TextView>(IdResources.snackbar_text)
            // The text shrinks to fit in 1px steps, from its current size down to half of it: a
            // 42px text may go as small as 21px.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                (textView.textSize / 2).toInt(),
                textView.textSize.toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }
        snackBar.setAction(actionTextRes, NoOpClickListener)
        snackBar.show()
        return snackBar
    }
    return null
}

fun Activity.showSnackBar(message: String) {
    // Anchored to the activity's content frame; if that frame is missing, nothing is shown.
    val anchor = findViewById<ViewGroup>(android.R.id.content)
    anchor?.let {
        val snack = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
        snack.view.background = ContextCompat.getDrawable(it.context, CommonResources.snack_bg_color)
        (snack.view.findViewById<View>(IdResources.snackbar_text) as TextView).maxLines = 5
        snack.show()
    }
}

/**
 * The string is resolved on the calling thread, while the toast is built and shown through
 * runOnUiThread, so this may be called off the main thread.
 */
fun Activity.showRoundedToast(@StringRes messageId: Int) {
    val message = getString(messageId)
    runOnUiThread {
        val toast = Toast(this)
        // The custom layout gives a full-width toast at the bottom; if the message view is not
        // found, the text stays as the layout defines it.
        val view: View? = View.inflate(this, LayoutResources.layot_toast, findViewById<FrameLayout>(IdResources.ll_toast))

        view?.apply {
            findViewById<TextView>(IdResources.tv_message_toast)?.apply {
                this.text = message
            }
        }

        toast.apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
            setView(view)
        }
        toast.show()
    }
}

fun Activity.showToast(@StringRes messageId: Int) {
    showToast(null, messageId)
}

fun Activity.showToast(message: String?, @StringRes messageId: Int = StringResources.common_error) {
    // A non-null message wins; otherwise messageId is used, and it defaults to common_error.
    val innerMessage = message ?: getString(messageId)
    val smallPadding = resources.getDimensionPixelSize(DimensionResources.small_padding)
    val largePadding = resources.getDimensionPixelSize(DimensionResources.big_padding)

    runOnUiThread {
        val toast = Toast.makeText(this, innerMessage, Toast.LENGTH_LONG)
        // largePadding is the vertical offset above the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, largePadding)

        // Styling is skipped when the toast exposes no view.
        toast.view?.apply {
            setPadding(smallPadding, smallPadding, smallPadding, smallPadding)
            background = ContextCompat.getDrawable(context, CommonResources.snack_bg_color)
            findViewById<TextView>(android.R.id.message)?.apply {
                setTextColor(Color.WHITE)
            }
        }

        toast.show()
    }
}

fun Fragment.showPurchaseErrorToast(throwable: Throwable) {
    val billingException: BillingException? = (throwable as? BillingException)
    // Only the three listed billing exceptions produce a message. Other BillingException types map
    // to -1 and non-billing throwables map to null, and neither shows a toast.
    val messageStringId: Int? = when (billingException) {
        null -> null
        is ConnectToGooglePlayException -> StringResources.subs_google_play_error_message
        is PurchaserIsNotInitException -> StringResources.subs_google_play_error_message
        is ProductNotFoundException -> StringResources.subs_google_play_error_message
        else -> -1
    }
    // isAdded guards against showing a toast from a fragment that is no longer attached to an
    // activity.
    if (isAdded && messageStringId != -1 && messageStringId != null) {
        activity?.showToast(messageStringId)
    }
}

fun <T> LiveData<T>.observeForever(viewModel: ViewModel, onChanged: (T) -> Unit) {
    val observer = ValueObserver(onChanged)
    // The remover is added as a ViewModel closeable, which is closed when the ViewModel is
    // cleared, so the forever observer gets a matching end even though observeForever has no
    // lifecycle of its own.
    viewModel.addCloseable(ObserverRemover(this, observer))
    observeForever(observer)
}
