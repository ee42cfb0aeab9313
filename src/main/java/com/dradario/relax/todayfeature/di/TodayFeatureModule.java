/*
 * Empty Dagger module that opts into the FlowPreview and ExperimentalCoroutinesApi coroutine APIs.
 */
package com.dradario.relax.todayfeature.di;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.FlowPreview;

@dagger.Module
@FlowPreview
@ExperimentalCoroutinesApi
public final class TodayFeatureModule {
}
