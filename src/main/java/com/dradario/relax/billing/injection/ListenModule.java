/*
 * Empty Dagger module in the billing injection package, contributing no bindings.
 */
package com.dradario.relax.billing.injection;

@dagger.Module
public final class ListenModule {
}
