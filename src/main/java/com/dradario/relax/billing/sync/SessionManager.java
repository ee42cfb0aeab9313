/*
 * Stateless injectable class; Dagger creates it through the no-argument constructor.
 */
package com.dradario.relax.billing.sync;

import javax.inject.Inject;

public final class SessionManager {
    @Inject
    public SessionManager() {
    }
}
