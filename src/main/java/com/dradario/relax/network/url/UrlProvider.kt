package com.dradario.relax.network.url

import kotlinx.coroutines.CompletableDeferred

/** Setting that points the content server at another address (e.g. the local stand-in). */
const val CONTENT_URL_PROPERTY = "relax.content.url"

/**
 * Content server location: the base URL and content segment come from the remote content params
 * once they are loaded; calls that need them wait in prepare() until the base URL is set.
 */
class UrlProvider {
    private val baseUrlSet = CompletableDeferred<Unit>()

    @Volatile
    private var baseUrl = ""

    @Volatile
    private var contentSegment = ""

    fun setBaseUrl(url: String) {
        baseUrl = System.getProperty(CONTENT_URL_PROPERTY) ?: url
        baseUrlSet.complete(Unit)
    }

    fun setContentSegment(segment: String) {
        contentSegment = segment
    }

    fun getBaseUrl(): String = baseUrl

    /** The content segment placed into the catalog paths. */
    fun getUrl(): String = contentSegment

    suspend fun prepare() {
        baseUrlSet.await()
    }
}
