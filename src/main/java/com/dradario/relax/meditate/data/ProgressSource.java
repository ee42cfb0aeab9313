/*
 * Holds no state; its @Inject no-argument constructor lets the injector build it.
 */
package com.dradario.relax.meditate.data;

import javax.inject.Inject;

public final class ProgressSource {

	@Inject
	public ProgressSource() {
	}

}
