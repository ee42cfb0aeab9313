/*
 * Stores a count with a timestamp, saved together in one call and read separately.
 */
package com.dradario.relax.today.preferences;

public interface TimerStore {
    
    public abstract int getSavedCount();
    
    public abstract long getSavedTimestamp();
    
    public abstract void save(int count, long timestamp);
}
