/*
 * Suspend-style repository: each method takes a Continuation and returns Object. It loads a
 * BaseItem by version or sets that item's favorite flag.
 */
package com.dradario.relax.common.recommendation;

import com.dradario.relax.common.domain.entity.BaseItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemRepository {
    Object loadItem(int version, Continuation<? super BaseItem> param);

    Object updateItem(int version, boolean favorite, Continuation<? super Unit> param);
}
