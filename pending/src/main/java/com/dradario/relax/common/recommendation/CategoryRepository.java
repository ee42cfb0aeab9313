/*
 * Maps a CategoryType to the ItemRepository that holds that category's items.
 */
package com.dradario.relax.common.recommendation;

import com.dradario.relax.core.domain.entity.CategoryType;

public interface CategoryRepository {
    ItemRepository getCategoryItems(CategoryType category);
}
