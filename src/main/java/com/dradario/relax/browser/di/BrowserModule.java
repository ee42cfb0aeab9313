/*
 * Empty Dagger module; BrowserViewModelFactory holds an instance and requires it to be non-null.
 */
package com.dradario.relax.browser.di;

import dagger.Module;

@Module
public final class BrowserModule {
}
