/*
 * Declares a holder of one MeditationItem with a current index, a release call, and a Kotlin
 * suspend call that yields a Flow of items.
 */
package com.dradario.relax.todayfeature.presentation.dailyzen;

import com.dradario.relax.meditate.model.MeditationItem;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface TodayActivityRepository {

    void release();

    int getCurrentIndex();

    MeditationItem getItem();

    Object observeItem(CoroutineScope scope, Continuation<? super Flow<MeditationItem>> continuation);
}
