/*
 * Player contract bound to a view of type T: attach the view, load by tag with optional autoplay,
 * then play, stop or release.
 */
package com.dradario.relax.common.player;

import android.view.View;

public interface Provider2<T extends View> {

    void attachView(T view);

    void load(String tag, boolean isAutoPlay);

    void play();

    void stop();

    void release();
}
