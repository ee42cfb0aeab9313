/*
 * Declares a Dagger module with no provider methods or fields, so its instances carry no state.
 */
package com.dradario.relax.res.modules;

import dagger.Module;

@Module
public final class PlayerModule {
}
