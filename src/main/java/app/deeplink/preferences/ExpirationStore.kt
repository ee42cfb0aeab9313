package app.deeplink.preferences

/**
 * Keeps the time at which premium granted by a link runs out.
 */
interface ExpirationStore {
    fun setExpirationTimestamp(timestamp: Long)

    fun getExpirationTimestamp(): Long
}
