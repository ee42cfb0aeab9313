/*
 * Suspend-style repository over TimedItem subtypes. It loads a page of items through the
 * continuation, or deletes one item by its version.
 */
package com.dradario.relax.common.recommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.dradario.relax.common.domain.entity.TimedItem;

public interface PagedRepository<T extends TimedItem> {
    Object loadPage(Continuation<? super List<? extends T>> param);

    Object deleteItem(int version, Continuation<? super Unit> param);
}
