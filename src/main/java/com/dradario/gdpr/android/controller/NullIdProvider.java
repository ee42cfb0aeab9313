/*
 * IdProvider that always returns the same fixed string instead of a real identifier.
 */
package com.dradario.gdpr.android.controller;

import com.dradario.gdpr.base.IdProvider;

public final class NullIdProvider implements IdProvider {
	@Override public String getId() {
		return "id_is_null";
	}
}
