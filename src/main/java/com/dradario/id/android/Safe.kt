package com.dradario.id.android

/**
 * Runs the block and gives null instead of throwing, for queries of other apps' providers.
 */
internal inline fun <T> safe(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    null
}
