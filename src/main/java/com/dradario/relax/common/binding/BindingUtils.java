/*
 * Empty final class: it declares no fields or methods.
 */
package com.dradario.relax.common.binding;

public final class BindingUtils {

}
