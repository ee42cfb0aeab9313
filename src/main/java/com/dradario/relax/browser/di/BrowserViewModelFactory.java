/*
 * Dagger Factory whose get() returns a newly constructed BrowserScreen as a ViewModel on every
 * call, so no instance is cached or shared between calls. The module passed to the constructor is
 * only checked for null.
 */
package com.dradario.relax.browser.di;

import androidx.lifecycle.ViewModel;

import com.dradario.relax.browser.presentation.BrowserScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserViewModelFactory implements Factory {
   private final BrowserModule module;

   @Override
   public Object get() {
      // With a null module, throw null raises a NullPointerException before any screen is created.
      if (this.module == null) {
         throw null;
      }
      return (ViewModel) Preconditions.checkNotNull(new BrowserScreen(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public BrowserViewModelFactory(BrowserModule module) {
      this.module = module;
   }

}
