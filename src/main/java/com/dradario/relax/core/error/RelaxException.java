/*
 * Memberless final checked throwable; since it extends Throwable directly, catch (Exception e)
 * does not catch it.
 */
package com.dradario.relax.core.error;

public final class RelaxException extends Throwable {

}
