/*
 * Suspend-style repository over AudioItem subtypes. It loads the whole list through the
 * continuation, or updates one entry by version with a priority flag.
 */
package com.dradario.relax.common.recommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.dradario.relax.common.domain.entity.AudioItem;

public interface ListRepository<T extends AudioItem> {
    Object loadAll(Continuation<? super List<? extends T>> param);

    Object updateList(int version, boolean priority, Continuation<? super Unit> param);
}
