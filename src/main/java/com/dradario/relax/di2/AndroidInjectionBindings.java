/*
 * Declares no bindings itself; it only includes AndroidInjectionModule and carries the FlowPreview
 * opt-in.
 */
package com.dradario.relax.di2;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

import kotlinx.coroutines.FlowPreview;

@Module(includes = {AndroidInjectionModule.class})
@FlowPreview
public interface AndroidInjectionBindings {
}
