package com.dradario.relax.util.extensions

/**
 * A lazy value without synchronization, for values read on one thread only.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
