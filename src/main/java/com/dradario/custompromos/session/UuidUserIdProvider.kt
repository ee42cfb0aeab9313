/*
 * Returns a persisted user id: the first call generates a random UUID and stores it, so later
 * calls through the same holder return the same value.
 */
package com.dradario.custompromos.session

import com.dradario.custompromos.counter.ValueHolder
import java.util.UUID

class UuidUserIdProvider(private val userUuidHolder: ValueHolder<String?>) : UserIdProvider {

    override fun getUserId(): String = userUuidHolder.value ?: UUID.randomUUID().toString().also { userUuidHolder.value = it }
}
