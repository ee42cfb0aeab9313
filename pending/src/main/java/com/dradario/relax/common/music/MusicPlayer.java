/*
 * Player contract that reads the playlist as a ListItem and sets a start-and-count range.
 */
package com.dradario.relax.common.music;

import com.dradario.relax.common.ui.listfragment.list.ListItem;

public interface MusicPlayer {
    ListItem getPlaylist2();

    void setRange(int start, int count);
}
