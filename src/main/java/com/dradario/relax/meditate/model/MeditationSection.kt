/*
 * ContentSection of MeditationItem that passes its id, title and mutable item list straight to the
 * base class.
 */
package com.dradario.relax.meditate.model

import com.dradario.relax.common.domain.entity.ContentSection

class MeditationSection constructor(
    id: Int,
    title: String,
    items: MutableList<MeditationItem>
) : ContentSection<MeditationItem>(
    id, title, items
)
