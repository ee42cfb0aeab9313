/*
 * Single boolean readiness query; with one abstract method it can be given as a lambda.
 */
package com.dradario.relax.core.download;

public interface ReadyCheck {
    boolean isReady();
}
