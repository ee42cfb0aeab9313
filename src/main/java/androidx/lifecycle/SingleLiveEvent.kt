/*
 * A MutableLiveData where each set value reaches observers only once. setValue raises a pending
 * flag, and each wrapped observer clears that flag before forwarding, so at most one registered
 * observer gets each value.
 */
package androidx.lifecycle

import androidx.annotation.MainThread
import logging.log.DebugLog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Multi observers subscribe, only one receives and observes event
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    fun call() {
        // Assigning value goes through the overridden setValue, so observers get one null event.
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            DebugLog.warn("Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver each pending value only once
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

}
