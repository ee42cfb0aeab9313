/*
 * RecyclerView row holder that keeps its item view through the superclass and the Context passed
 * at creation as a package-visible field.
 */
package com.dradario.relax.todayfeature.presentation;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class TodayItemViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    final Context context;

    TodayItemViewHolder(@NotNull Context context,
                        @NotNull View itemView) {
        super(itemView);
        this.context = context;
    }
}
