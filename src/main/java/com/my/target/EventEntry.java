/*
 * Tracking entry with a fixed type and URL and a mutable enabled flag that starts true.
 * AdCollection.getEventsByType matches on the type with equals. The class declares no equals or
 * hashCode of its own, so HashSets of plain entries tell them apart by identity, not by type and
 * URL.
 */
package com.my.target;

import androidx.annotation.NonNull;

public class EventEntry {
    private boolean enabled = true;
    @NonNull
    private final String type;
    @NonNull
    private final String url;

    protected EventEntry(@NonNull String type, @NonNull String url) {
        this.type = type;
        this.url = url;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @NonNull
    public String getType() {
        return this.type;
    }

    @NonNull
    public String getUrl() {
        return this.url;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
