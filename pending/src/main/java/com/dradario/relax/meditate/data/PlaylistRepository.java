/*
 * Declares data access for meditation items as suspend-style operations: listing sections, lookup
 * by id, an update with a boolean state, and clearing, on top of four shared repository
 * interfaces. Each method takes a Kotlin Continuation and returns Object, the shape Kotlin suspend
 * functions have when called from Java. The returned value is either the result or the
 * COROUTINE_SUSPENDED marker, in which case the result arrives later through the continuation.
 */
package com.dradario.relax.meditate.data;

import java.util.List;

import com.dradario.relax.common.domain.entity.ContentSection;
import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.ListRepository;
import com.dradario.relax.common.recommendation.PagedRepository;
import com.dradario.relax.common.recommendation.ResultRepository;
import com.dradario.relax.meditate.model.MeditationItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PlaylistRepository extends ResultRepository, ItemRepository, PagedRepository<MeditationItem>, ListRepository<MeditationItem> {

	public abstract Object getAll(Continuation<? super List<? extends ContentSection<MeditationItem>>> continuation);

	public abstract Object getById(int id, Continuation<? super MeditationItem> continuation);

	public abstract Object update(MeditationItem item, boolean state, Continuation<? super Unit> continuation);

	public abstract Object clear(Continuation<? super Unit> continuation);
}
