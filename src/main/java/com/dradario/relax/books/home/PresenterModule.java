/*
 * Dagger module without provider methods, so it adds no bindings.
 */
package com.dradario.relax.books.home;

import dagger.Module;

@Module
public final class PresenterModule {}
