/*
 * Describes an identified audio entry carrying a favorite flag and a long position value.
 */
package com.dradario.relax.common.domain.entity;

public interface AudioItem extends Identifiable {
     boolean isFavorite();
     void setFavorite(boolean favorite);
     long getPosition();

     void setPosition(long position);
}
