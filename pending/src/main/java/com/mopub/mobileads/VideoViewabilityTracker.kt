/*
 * A VAST tracker that also holds a viewable playtime in milliseconds and a viewable percentage.
 * Gson serializes them under snake_case names, and @Expose marks them for Gson setups that skip
 * unexposed fields. The Builder starts with TRACKING_URL and non-repeatable, and its setters
 * return the builder so calls can be chained.
 */
package com.mopub.mobileads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class VideoViewabilityTracker(

        @SerializedName("playtime_ms")
        @Expose
        val viewablePlaytimeMS: Int,

        @SerializedName("percent_viewable")
        @Expose
        val percentViewable: Int,

        content: String,

        messageType: MessageType,

        isRepeatable: Boolean
) : VastTracker(content, messageType, isRepeatable) {

    /**
     * As a data class, its equals and hashCode cover only the three constructor properties, not
     * messageType or isRepeatable.
     */
    data class Builder(
            private val content: String,
            val viewablePlaytimeMS: Int,
            val percentViewable: Int
    ) {

        private var messageType = MessageType.TRACKING_URL

        private var isRepeatable = false

        fun messageType(messageType: MessageType) = apply { this.messageType = messageType }

        fun isRepeatable(isRepeatable: Boolean) = apply { this.isRepeatable = isRepeatable }

        fun build() = VideoViewabilityTracker(
                viewablePlaytimeMS,
                percentViewable,
                content,
                messageType,
                isRepeatable
        )
    }

    companion object {

        /**
         * Fixes the Java serialization version of this class.
         */
        private const val serialVersionUID = 1L
    }
}
