/*
 * Analytics event for a generic ad stage, named from the ad type and the stage, with an optional
 * error.
 */
package com.dradario.android.advt.logger

import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtType

internal class CommonAdEvent @JvmOverloads constructor(
    advtType: AdvtType,
    type: Type,
    private val error: AdvtError? = null
) : AdvtEventData {
    /**
     * For an ad whose typeName is X at stage CLOSED, the name is advt_X_closed.
     */
    override val eventName = "${"advt_"}${advtType.typeName}_${type.message}"

    /**
     * Null when there is no error; otherwise a single error entry, built on first access.
     */
    override val params: Map<String, String>? by lazy {
        error?.let { mapOf("error" to it.message) }
    }

    override fun toString(): String = "${"CommonAdEvent(eventName='"}$eventName${"', params='"}$params${"')"}"

    enum class Type(val message: String) {
        LOADED("loaded"),
        OPENED("opened"),
        CLOSED("closed"),
        CLICKED("clicked"),
        FAILED_TO_SHOW("failed_to_show"),
        FAILED_TO_LOAD("failed_to_load")
    }

    private companion object
}
