/*
 * Groups scene items under an id and title as one content section.
 */
package com.dradario.relax.res.scenes.model

import com.dradario.relax.common.domain.entity.ContentSection

internal class CategoryItem(
        id: Int,
        title: String,
        items: List<SceneItem>
) : ContentSection<SceneItem>(id, title, items)
