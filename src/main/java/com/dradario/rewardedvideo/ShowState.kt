/*
 * Fires the listener once both ready and pending are set, in either order. Pending is cleared even
 * with no listener; reset clears only ready.
 */
package com.dradario.rewardedvideo

class ShowState {

    private var ready: Boolean = false
    private var pending: Boolean = false
    private var listener: OnShowListener? = null

    fun setPending() {
        pending = true
        if (ready) {
            listener?.onShow()
            pending = false
        }
    }

    fun setReady() {
        ready = true
        if (pending) {
            listener?.onShow()
            pending = false
        }
    }

    fun reset() {
        ready = false
    }

    fun setListener(listener: OnShowListener) {
        this.listener = listener
    }

    interface OnShowListener {
        fun onShow()
    }
}
