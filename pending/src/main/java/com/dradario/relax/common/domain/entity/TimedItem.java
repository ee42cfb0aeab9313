/*
 * Identified item that also stores and exposes a long timestamp value.
 */
package com.dradario.relax.common.domain.entity;

public interface TimedItem extends Identifiable {
    void setTimestamp(long timestamp);
    long getTimestamp();

}
