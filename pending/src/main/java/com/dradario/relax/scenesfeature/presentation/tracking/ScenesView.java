/*
 * Declares the display callbacks a scenes screen must implement. They cover showing scenes, empty
 * or error states, hiding the loader, opening a scene, toggling autoplay, back presses and
 * disposal.
 */
package com.dradario.relax.scenesfeature.presentation.tracking;

import com.dradario.relax.common.ui.listfragment.list.ListItem;

public interface ScenesView {

    void openScene(ListItem scene, String categoryId, String source, boolean needShowVipDialog, String paywall);

    void showEmpty();

    void showError();

    void hideLoading();

    void dispose();

    void showScenes();

    void onBackPressed();

    void setAutoplay(boolean autoplay);
}
