/*
 * Module that declares no bindings, so installing it adds nothing to the graph.
 */
package com.dradario.relax.di2;

@dagger.Module
public final class ProfileModule {
}
