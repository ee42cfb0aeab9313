/*
 * Declares one method, getName, through which implementing types return a String.
 */
package com.dradario.relax.meditate.data;

public interface Named {
	String getName();
}
