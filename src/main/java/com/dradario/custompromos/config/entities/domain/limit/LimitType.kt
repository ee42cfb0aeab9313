/*
 * Four kinds of limit, stored in the type field of Limit.
 */
package com.dradario.custompromos.config.entities.domain.limit

enum class LimitType {
    IMPRESSIONS, ACCEPTS, DECLINES, FREQUENCY
}
