/*
 * Analytics hook that reports an audio item's new favourite state and where the change came from.
 */
package com.dradario.relax.common.ui;

import com.dradario.relax.common.domain.entity.AudioItem;

public interface AnalyticsHelper {

    void onFavoriteStatusChanged(AudioItem content, boolean isFavorite, FavoriteStatusDelegate.FavoriteStatusChangeSource source);
}
