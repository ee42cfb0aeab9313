package com.dradario.android.advt

import android.app.Activity
import android.view.View

abstract class BannerAdvt<T : View> protected constructor() : Advt(null, null) {

    open override fun getLoadState(): Advt.IdState = super.getLoadState()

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
    override fun setLoadState(loadingSource: Advt.IdState) {
        super.setLoadState(loadingSource)
        setShowState(loadingSource)
    }

    override fun showInActivity(activity: Activity) {
        notifyOnAdvtView(advtView)
    }
}
