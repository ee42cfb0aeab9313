/*
 * Groups the SDK's constants in a class that cannot be built; its nested enum maps each default
 * event to a name string and turns that name into promo parameters.
 */
package com.dradario.custompromos;

/**
 * Constants of the Custom Promos SDK.
 */
public final class PromoConstants {

    private PromoConstants() {
    }

public enum DefaultEvents {
    OnPushScreen("onPushScreen"),
    OnPopScreen("onPopScreen"),
    OnMainScreen("onMainScreen"),
    OnSettingsScreen("onSettingsScreen"),
    OnLaunch("onLaunch"),
    OnEnterForeground("onEnterForeground"),
    OnEnterBackground("onEnterBackground"),
    OnMoreScreen("onMoreScreen"),
    OnRecordSaved("onRecordSaved"),
    OnDay("onDay"),
    OnSession("onSession"),
    OnScreenTransition("onScreenTransition");

    /**
     * The camel-case string, not the constant's Java name, is what getName and obtain give out.
     */
    private String name;

    DefaultEvents(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public PromoParams obtain() {
        // Builds promo parameters with this event's name only.
        return PromoParams.Companion.create(this.name, null);
    }
}
}
