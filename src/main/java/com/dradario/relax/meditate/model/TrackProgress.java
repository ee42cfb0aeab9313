/*
 * Holds one track's mutable playback values behind the TimedItem and AudioItem accessors, with an
 * id fixed at construction. The five-argument constructor takes a bit mask that swaps chosen
 * arguments for defaults.
 */
package com.dradario.relax.meditate.model;

import com.dradario.relax.common.domain.entity.AudioItem;
import com.dradario.relax.common.domain.entity.TimedItem;

public final class TrackProgress implements TimedItem, AudioItem {
  private long position;
  private final int id;
  private boolean finished;
  private long duration;

  public TrackProgress() {
    // Mask 15 is 1|2|4|8, so every argument is replaced: position 0, id -1, finished false,
    // duration 0.
    this(0, 0, false, 0, 15);
  }

  // Each set bit of the mask replaces the matching argument with its default value
  public TrackProgress(long position, int id, boolean finished, long duration, int mask) {
    this.position = (mask & 1) != 0 ? 0L : position;
    this.id = (mask & 2) != 0 ? -1 : id;
    this.finished = (mask & 4) != 0 ? false : finished;
    this.duration = (mask & 8) != 0 ? 0L : duration;
  }

  @Override
  public void setTimestamp(long value) {
    this.position = value;
  }

  @Override
  public boolean isFavorite() {
    return this.finished;
  }

  @Override
  public void setFavorite(boolean value) {
    this.finished = value;
  }

  /**
   * The timestamp accessors read and write the position field, while getPosition and setPosition
   * use the duration field.
   */
  @Override
  public long getTimestamp() {
    return position;
  }

  @Override
  public long getPosition() {
    return duration;
  }

  @Override
  public void setPosition(long value) {
    this.duration = value;
  }

  @Override
  public int getId() {
    return id;
  }
}
