package com.dradario.rewardedvideo

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dradario.rewardedvideo.api.RewardedListener
import com.dradario.rewardedvideo.api.RewardedSource
import com.dradario.rewardedvideo.api.UnlockCallback
import com.dradario.rewardedvideo.api.UnlockStorage
import com.dradario.rewardedvideo.api.Unlockable
import com.dradario.rewardedvideo.view.RewardedVideoView
import com.dradario.rewardedvideo.RewardedLogger.log
import java.util.HashMap

/**
 * Wrapper for reward video that provide possibility for user to get access to certain items
 * (bonus state, level etc) via watching video with reward callback.
 *
 * There is one main source reward video advt. If another unlock is started while the previous
 * unlock task was not released, the same task is reused.
 *
 * @see [Builder]
 */
class ContentUnlocker private constructor(
    val source: RewardedSource,
    private val itemListeners: MutableMap<Class<*>?, UnlockStorage<*>?>,
    val view: RewardedVideoView,
    private val timeoutSeconds: Float,
    val showState: ShowState
) {

    /**
     * Holds one shared task. Another unlock started before it is released reuses this task instead
     * of creating a new one.
     */
    private var unlockTask: UnlockTask? = null
    private val timer = TaskScheduler()
    val sourceListener: SourceListener = SourceListener()

    init {
        source.attachListener(sourceListener)
    }

    /**
     * Starts unlocking of the given item. The storage for the item is taken by the item's class,
     * or by the default key - null. If the item is not expired, [listener] is notified about
     * success at once, otherwise the rewarded video is loaded or shown.
     *
     * @param item which source unlocks
     *
     * @throws NullPointerException if there is not listener for item
     */
    fun unlockItem(item: Unlockable, listener: UnlockCallback, impressionSource: String) {
        log(TAG, "unlockItem $item")
        // get listener
        var itemListener: UnlockStorage<*>? = null
        // Storage is looked up by the item's class first, then falls back to the default storage
        // under the null key.
        itemListeners?.let { listeners ->
            itemListener = listeners[item.javaClass] ?: listeners[null]
        }

        @Suppress("UNCHECKED_CAST")
        val actualItemListener = (itemListener ?: throw NullPointerException()) as UnlockStorage<Unlockable>
        if (!actualItemListener.isExpired(item)) {
            log(TAG, "$item already unlocked")
            listener.onRewardGranted()
        } else {
            view.showProgress()
            // Reusing the task means its start call is ignored while it is running, so a second
            // unlock only replaces the listener.
            if (unlockTask == null) {
                log(TAG, "create new unlock task")
                unlockTask = UnlockTask(source)
            } else {
                log(TAG, "use old unlock task")
            }

            val task = unlockTask ?: throw NullPointerException()
            // Each call replaces the task listener, so only the latest caller is notified about
            // the outcome.
            task.setListener(object : UnlockListener {
                override fun onSuccess() {
                    log(TAG, "task's Listener : success")
                    actualItemListener.put(item)
                    listener.onRewardGranted()
                }

                override fun onClosed() {
                    log(TAG, "task's Listener : closed")
                    actualItemListener.remove(item)
                    listener.onShowFailed()
                }

                override fun onError(error: Unlocker.Error) {
                    log(TAG, "task's Listener : error " + error)
                    view.clearViews()
                    log(TAG, "timer cleared")
                    timer.cancel()

                    when (error) {
                        Unlocker.Error.NETWORK_ERROR -> view.showConnectionError()
                        else -> view.showNotAvailable()
                    }

                    actualItemListener.remove(item)
                    listener.onShowFailed()
                }

                override fun onPrepared() {
                    log(TAG, "task's Listener : prepared")
                    log(TAG, "timer cleared")
                    timer.cancel()
                    // Posting to the main looper runs the show step on the UI thread, whichever
                    // thread reported preparation.
                    Handler(Looper.getMainLooper()).post(
                        AddShowCommandTask(
                            this@ContentUnlocker,
                            listener,
                            impressionSource
                        )
                    )
                }

                override fun onFinished() {
                    log(TAG, "task's Listener : opened")
                    log(TAG, "timer cleared")
                    timer.cancel()
                    view.clearViews()
                }
            })

            // Source events go to this task until a terminal event clears it.
            sourceListener.setWrapped(task)
            log(TAG, "set timer")
            // This overall timeout is separate from the source's 20-second NO_FILL timer and is
            // cancelled on prepared, opened or error.
            startTimer(listener)

            log(TAG, "starting task $this")
            task.start(impressionSource)
        }
    }

    /**
     * Starts the overall unlock timeout; when it is reached the [listener] is told the video could
     * not be shown.
     */
    fun startTimer(listener: UnlockCallback) {
        timer.schedule(TimerReachedTask(this, listener), timeoutSeconds)
    }

    /**
     * - Forwards source events to the wrapped unlock task
     * - Releases unlock task to reuse on errors, close and preparation
     */
    inner class SourceListener : RewardedListener {

        private var wrapped: RewardedListener? = null

        override fun onNoFill() {
            log(TAG, "Source listener: NoFill")

            log(TAG, "release task to reuse")
            // Released before forwarding, so the next unlockItem call creates a fresh task even if
            // the callback starts a new unlock.
            unlockTask = null

            wrapped?.let { wrapped ->
                wrapped.onNoFill()
                clearWrapped()
            }
        }

        override fun onVideoError() {
            log(TAG, "Source listener: VideoError")

            log(TAG, "release task to reuse")
            unlockTask = null

            wrapped?.let { wrapped ->
                wrapped.onVideoError()
                clearWrapped()
            }
        }

        override fun onSuccess() {
            wrapped?.let { wrapped ->
                wrapped.onSuccess()
                clearWrapped()
            }
        }

        override fun onNetworkError() {
            log(TAG, "Source listener: NetworkError")

            log(TAG, "release task to reuse")
            unlockTask = null

            wrapped?.let { wrapped ->
                wrapped.onNetworkError()
                clearWrapped()
            }
        }

        override fun onClosed() {
            log(TAG, "release task to reuse")
            unlockTask = null

            wrapped?.let { wrapped ->
                wrapped.onClosed()
                clearWrapped()
            }
        }

        override fun onPrepared() {
            log(TAG, "Source listener: remove current task")
            log(TAG, "release task to reuse")
            unlockTask = null
            // The wrapped listener is kept here, because opening and closing events for the same
            // task still have to arrive.
            wrapped?.onPrepared()
        }

        override fun onVideoOpened() {
            log(TAG, "Source listener: VideoOpened")
            wrapped?.onVideoOpened()
        }

        fun setWrapped(wrapped: RewardedListener) {
            log(TAG, "insert wrapped")
            this.wrapped = wrapped
        }

        fun clearWrapped() {
            log(TAG, "released listener")
            this.wrapped = null
        }

    }

    class Builder(
        context: Context,
        val source: RewardedSource,
        val showState: ShowState,
        storage: UnlockStorage<Unlockable>? = null
    ) {
        private var view: RewardedVideoView = RewardedVideoView.NONE

        /**
         * Storage unlock states for each item. If there is no storage defined
         * for concrete items class, storage will be taken from map by default key - null.
         */
        private val itemListeners: MutableMap<Class<*>?, UnlockStorage<*>?> = HashMap()
        /**
         * Default overall unlock timeout, used unless setTimeoutSeconds changes it.
         */
        private var timeoutSeconds: Float = 8f

        init {
            if (storage != null) {
                itemListeners[null] = storage
            } else {
                // The application context is stored so the preferences holder does not keep an
                // Activity alive.
                val context = context.applicationContext
                itemListeners[null] = UnlockStore<Unlockable>(context)
            }
        }

        fun setView(view: RewardedVideoView): Builder {
            this.view = view
            return this
        }

        fun setTimeoutSeconds(timeoutSeconds: Float): Builder {
            this.timeoutSeconds = timeoutSeconds
            return this
        }

        fun build(): ContentUnlocker {
            return ContentUnlocker(
                source,
                itemListeners,
                view,
                timeoutSeconds,
                showState
            )
        }

    }

    companion object {
        private const val TAG = "ContentUnlocker: Unlocker"
    }

}
