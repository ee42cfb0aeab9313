package com.dradario.android.advt

import android.app.Activity
import android.view.View

abstract class BannerAdvt<T : View> protected constructor(activity: Activity) : Advt(activity, AdvtType.BANNER) {

    /**
     * The banner view this advt loads into.
     */
    protected abstract val advtView: T

    /**
     * Hands the loaded banner view to whoever places it on screen.
     */
    protected abstract fun notifyOnAdvtView(view: T)

    /**
     * Position of this banner among the banners of its rotator.
     */
    abstract fun getAdapterIndex(): Int

    protected final override fun notifyFailedToLoad(error: AdvtError) {
        super.notifyFailedToLoad(error)
    }

    /**
     * Listeners get the view as soon as it loads. showInActivity only delivers it again.
     */
    protected final override fun notifyLoaded() {
        super.notifyLoaded()
        notifyOnAdvtView(advtView)
    }

    /**
     * Banners show what they load, so the show state always follows the load state.
     */
    override var loadState: Advt.IdState
        get() = super.loadState
        set(loadingSource) {
            super.loadState = loadingSource
            showState = loadingSource
        }

    override fun showInActivity(activity: Activity) {
        notifyOnAdvtView(advtView)
    }
}
