/*
 * Tells content played as a stream apart from downloadable content.
 */
package com.dradario.relax.core.domain.entity

enum class ContentType {
    STREAM, DOWNLOADABLE
}
