/*
 * Contract for a player screen: it receives PlayerControls, reports whether it is active, shows an
 * item with its category, index, character and music resource, and updates duration, position and
 * loading indicators.
 */
package com.dradario.relax.common.presenter;

import com.dradario.relax.common.entity.UserCharacter;
import com.dradario.relax.common.ui.listfragment.list.ListItem;

public interface PlayerView2 {
    void attachControls(PlayerControls playerControls);

    boolean isActive();

    void showItem(ListItem item, String categoryName, int index, UserCharacter character, int musicRes);

    void stop();

    void setDuration(long time);

    void hideProgress();

    void hideLoading();

    void setPosition(long duration);
}
