/*
 * Builds a fresh ReminderReceiverSubcomponentFactory on each get(). It hangs directly off
 * AppComponentImpl rather than a subcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ReminderReceiverInjectorFactory implements Provider<Object> {
    final AppComponentImpl component;


    ReminderReceiverInjectorFactory(AppComponentImpl appComponentImpl) {
        component = appComponentImpl;
    }


    @Override
    public Object get() {
        return component.new ReminderReceiverSubcomponentFactory(null);
    }
}
