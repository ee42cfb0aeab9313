/*
 * Models a music entry as a BaseItem, taking the caller's id, title, description, image, status
 * and two flags.
 */
package com.dradario.relax.book.repository;

import com.dradario.relax.common.domain.entity.BaseItem;
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem;

public final class MusicItem extends BaseItem {

    MusicItem(PlaylistItem playlist, int id, String title, String courseDescription, String imageUrl,
                     BaseItem.Status status, boolean hasProgressRing, boolean playEnabled) {
        // Every argument after playEnabled is fixed here, so each MusicItem gets the same zero,
        // false, null and 8064 values.
        super(id, title, courseDescription, imageUrl, status, hasProgressRing, playEnabled, 0L, false,
                0L, false, 0L, null, 8064);
    }
}
