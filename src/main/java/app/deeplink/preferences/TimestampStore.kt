/*
 * Persists a single premium expiration time, in milliseconds, in private SharedPreferences through
 * a Long property delegate, so every read and write of premiumExpirationTimestamp goes straight to
 * storage.
 */
package app.deeplink.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TimestampStore(context: Context) : ExpirationStore {

    private val preferences =
        context.getSharedPreferences(
            "com.dradario.promo.dynamiclink.firebase",
            Context.MODE_PRIVATE
        )
    private val premiumExpirationDelegate =
        PreferenceLongDelegate(preferences, "KEY_PREMIUM_EXPIRATION_TIMESTAMP")

    private var premiumExpirationTimestamp by premiumExpirationDelegate

    override fun setExpirationTimestamp(timestamp: Long) {
        premiumExpirationTimestamp = timestamp
    }

    override fun getExpirationTimestamp(): Long {
        return premiumExpirationTimestamp
    }

    private class PreferenceLongDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Long = 0L
    ) :
        ReadWriteProperty<Any?, Long> {

        @SuppressLint("ApplySharedPref")
        private fun putLongValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Long
        ) {
            // commit writes to disk synchronously on the calling thread instead of in the
            // background; the lint suppression above permits this.
            preferences.edit().putLong(key, value).commit()
        }

        override fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ) = preferences.getLong(key, defaultValue)

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Long
        ) = putLongValue(thisRef, property, value)
    }
}
