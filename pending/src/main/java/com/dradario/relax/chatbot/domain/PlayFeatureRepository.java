/*
 * Repository for PlayItem that joins the paged, list and single-item repository contracts. It adds
 * two operations declared in the Kotlin coroutine calling convention, each taking a Continuation
 * and returning Object.
 */
package com.dradario.relax.chatbot.domain;

import java.util.List;

import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.ListRepository;
import com.dradario.relax.common.recommendation.PagedRepository;
import com.dradario.relax.playfeature.domain.entity.PlayItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PlayFeatureRepository extends PagedRepository<PlayItem>, ListRepository<PlayItem>, ItemRepository {

    Object clearAll(Continuation<? super Unit> continuation);

    Object loadAll2(Continuation<? super List<? extends PlayItem>> continuation);
}
