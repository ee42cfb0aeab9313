/*
 * Placeholder object, such as the parameter type of a use case that takes no input.
 */
package com.dradario.relax.common.mvvm.usecase

object None
