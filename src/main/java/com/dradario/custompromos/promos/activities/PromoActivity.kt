/*
 * Base activity for promo screens. It reports how a promo ended back to the caller, holds the
 * dependency component and passes activity results on to registered listeners. Each close method
 * finishes with RESULT_OK and an int extra under 'PromoActivity.Result'. Subclasses read
 * dependencies after provideDependencies pushes a component into it.
 */
package com.dradario.custompromos.promos.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradario.custompromos.promocomponent.PromoScreenComponent
import com.dradario.custompromos.logging.ActivityResultDispatcher
import io.reactivex.subjects.BehaviorSubject

abstract class PromoActivity : AppCompatActivity(), ActivityResultDispatcher {
    companion object

    /**
     * The outcome travels in the extra, while the result code is always RESULT_OK: 0 for
     * closePromo, 4541 for closePromoWithClickAction and 5567 for closePromoWithError.
     */
    private fun finishWithResult(code: Int) {
        val data = Bundle().apply { putInt("PromoActivity.Result", code) }
        setResult(Activity.RESULT_OK, Intent().apply { putExtras(data) })
        finish()
    }

    /**
     * A BehaviorSubject keeps the last component, so subscribers that arrive after
     * provideDependencies still receive it.
     */
    val dependencies: BehaviorSubject<PromoScreenComponent> = BehaviorSubject.create()

    /**
     * A set, so adding the same listener twice registers it only once.
     */
    private val activityResultListeners = mutableSetOf<ActivityResultDispatcher.ActivityResultListener>()

    override fun addResultListener(listener: ActivityResultDispatcher.ActivityResultListener) {
        activityResultListeners += listener
    }

    override fun removeResultListener(listener: ActivityResultDispatcher.ActivityResultListener) {
        activityResultListeners.remove(listener)
    }

    protected fun closePromo() {
        finishWithResult(0)
    }

    protected fun closePromoWithClickAction() {
        finishWithResult(4541)
    }

    protected fun closePromoWithError() {
        finishWithResult(5567)
    }

    fun provideDependencies(provider: PromoScreenComponent) {
        dependencies.onNext(provider)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to each registered listener after the superclass has handled it.
        activityResultListeners.forEach { listener ->
            listener.onActivityResult(requestCode, resultCode, data)
        }
    }
}
