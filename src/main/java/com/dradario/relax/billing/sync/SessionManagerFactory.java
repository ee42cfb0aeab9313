/*
 * Dagger factory for SessionManager: create() returns one shared factory instance, while each
 * get() builds a new SessionManager.
 */
package com.dradario.relax.billing.sync;

import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory<SessionManager> {
    public static SessionManagerFactory create() {
        return SessionManagerFactory.Holder.INSTANCE;
    }

    @Override
    public SessionManager get() {
        return new SessionManager();
    }

    private static final class Holder {

        /**
         * JVM class initialization builds this instance once, the first time create() touches
         * Holder.
         */
        private static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

        private Holder() {
        }
    }
}
