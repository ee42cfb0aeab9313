/*
 * Module with no bindings of its own that brings in AndroidInjectionModule wherever it is
 * installed.
 */
package com.dradario.relax.di2;

import dagger.android.AndroidInjectionModule;

@dagger.Module(includes = AndroidInjectionModule.class)
public interface AndroidBindingModule {
}
