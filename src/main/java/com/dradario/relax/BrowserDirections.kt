/*
 * Creates the navigation directions for the global browser action, carrying the URL under the
 * "url" argument.
 */
package com.dradario.relax

import android.os.Bundle
import androidx.navigation.NavDirections

object BrowserDirections {

    @JvmStatic
    fun toBrowser(url: String): NavDirections =
        GlobalToBrowser(url)

    private class GlobalToBrowser(private val url: String)
        : NavDirections {
        override fun getActionId(): Int = R.id.global_to_browser

        // Builds a new Bundle on each call.
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("url", url)
                return result
            }

        // Hash and equality depend only on url, so two directions built with the same URL compare
        // equal.
        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "GlobalToBrowser(url=" + url + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GlobalToBrowser) {
                return false
            }
            if (url != other.url) {
                return false
            }
            return true
        }
    }

}
