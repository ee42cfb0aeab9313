/*
 * Titled group of items; out T lets ContentSection<Sub> pass as ContentSection<BaseItem>.
 */
package com.dradario.relax.common.domain.entity

open class ContentSection<out T: BaseItem>(val id: Int,
                                    val title: String,
                                    val items: List<T>)
