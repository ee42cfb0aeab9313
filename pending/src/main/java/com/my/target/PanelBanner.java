/*
 * Ad result for a panel, holding at most one BannerAction and a visibility flag. Its banner count
 * is 1 when an action is set and 0 otherwise.
 */
package com.my.target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PanelBanner extends AdResult {

    /**
     * Panels start visible until setVisible(false) is called.
     */
    private boolean visible = true;

    @Nullable
    private BannerAction action;

    private PanelBanner() {}

    @NonNull
    public static PanelBanner create() {
        return new PanelBanner();
    }

    @Override
    public int getBannersCount() {
        return action == null ? 0 : 1;
    }

    public void setAction(@Nullable BannerAction action) {
        this.action = action;
    }

    public boolean isVisible() {
        return visible;
    }

    @Nullable
    public BannerAction getAction() {
        return action;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
