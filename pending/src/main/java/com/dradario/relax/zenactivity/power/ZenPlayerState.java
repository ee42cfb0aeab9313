/*
 * Declares mutable playback state for a player: a current index within a total count, looping,
 * shuffle and playing flags, volume and position, plus reset and a play call taking a
 * ZenActivityType and a duration.
 */
package com.dradario.relax.zenactivity.power;

import com.dradario.relax.common.presenter.Refreshable;
import com.dradario.relax.core.domain.entity.ZenActivityType;

import java.util.List;

public interface ZenPlayerState {
    
    public abstract int getCurrentIndex();
    
    public abstract void setCurrentIndex(int index);
    
    public abstract int getTotalCount();
    
    public abstract boolean isLooping();
    
    public abstract void setLooping(boolean looping);
    
    public abstract void setShuffled(boolean shuffled);
    
    public abstract boolean isPlaying();
    
    public abstract void setPlaying(boolean playing);
    
    public abstract void reset();
    
    public abstract void setVolume(int volume);
    
    public abstract int getVolume();
    
    public abstract int getPosition();
    
    public abstract void setPosition(int position);
    
    public abstract void play(@org.jetbrains.annotations.NotNull()
    ZenActivityType type, long duration);
    
    /**
     * The list is declared non-null, so callers may iterate it without a null check.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract List<Refreshable> getListeners();
}
