/*
 * Collects Result values from a Flow and hands each one to Result.fold with two handlers. Both
 * handlers are built around this collector. Its package-visible layout, list item, view and model
 * fields are how those handlers reach the row they act on. The collector keeps no state between
 * emissions beyond these four final fields, which are fixed at construction.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities;

import android.view.View;

import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.core.Result;
import com.dradario.relax.todayfeature.domain.entity.TodayActivityModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityResultCollector implements FlowCollector<Result> {

    ActivityResultCollector(TodayActivityLayout layout,
                            ListItem item,
                            View view,
                            TodayActivityModel entity) {
        this.layout = layout;
        this.item = item;
        this.view = view;
        this.entity = entity;
    }

    @Nullable
    @Override
    public Object emit(@NotNull Result result, @NotNull Continuation continuation) {
        // Both handlers receive this collector, not the individual fields, so any handler can read
        // all four.
        Object folded = result.fold(
                new ProgressUpdateLambda(this),
                new ProgressErrorLambda(this)
        );
        // This follows the Kotlin suspend convention: if fold returned the COROUTINE_SUSPENDED
        // marker, it is passed up so the caller suspends. Any other value means emit has finished,
        // which is reported as Unit.
        return folded != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : folded;
    }

    final TodayActivityLayout layout;
    final ListItem item;
    final View view;
    final TodayActivityModel entity;
}
