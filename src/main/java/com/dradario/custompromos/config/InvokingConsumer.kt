/*
 * Adapts a Kotlin function to an RxJava Consumer, calling it with each item and discarding its
 * result.
 */
package com.dradario.custompromos.config

import io.reactivex.functions.Consumer

internal class InvokingConsumer(private val mapper: (Any?) -> Any) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(t: Any?) {
        mapper.invoke(t)
    }
}
