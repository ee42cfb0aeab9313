/*
 * Abstract reader of stored values whose subclasses supply typed lookups in ValueHolder.
 * getLimitCounter builds a per-promo key, so a promo key "x" reads "limit_counter_x".
 */
package com.dradario.custompromos.counter

import com.dradario.custompromos.PromoParams

abstract class CounterStore {

    fun getLimitCounter(event: PromoParams): ValueHolder<Int> {
        return readIntCounter("limit_counter_" + event.getKey())
    }

    abstract fun readTimestamp(key: String): ValueHolder<Long?>

    abstract fun readStringValue(key: String): ValueHolder<String?>

    abstract fun readIntCounter(key: String): ValueHolder<Int>

    abstract fun readLongCounter(key: String): ValueHolder<Long>

}
