/*
 * Module with no bindings, marked with the coroutine and Flow opt-in annotations.
 */
package com.dradario.relax.di2;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.FlowPreview;

@dagger.Module
@ExperimentalCoroutinesApi
@FlowPreview
public final class CoroutinesModule {
}
