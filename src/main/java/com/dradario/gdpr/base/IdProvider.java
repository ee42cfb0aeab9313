/*
 * Supplies a string identifier; each implementation decides where it comes from.
 */
package com.dradario.gdpr.base;

public interface IdProvider {
	String getId();
}
