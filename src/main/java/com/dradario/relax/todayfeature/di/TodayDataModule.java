/*
 * Empty Dagger module that declares no bindings or members.
 */
package com.dradario.relax.todayfeature.di;

@dagger.Module
public final class TodayDataModule {
}
