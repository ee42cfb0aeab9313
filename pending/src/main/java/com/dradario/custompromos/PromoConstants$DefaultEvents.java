/*
 * Defines a fixed set of event kinds, each paired with a lower-camel-case string that obtain()
 * uses to build PromoParams.
 */
package com.dradario.custompromos;

public enum PromoConstants$DefaultEvents {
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
     * Set only by the constructor and returned as-is by getName, so OnLaunch.getName() gives
     * "onLaunch" while name() gives "OnLaunch".
     */
    private String name;

    private PromoConstants$DefaultEvents(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Passes this constant's string name and null to the shared factory; the trailing 2 is passed
     * unchanged.
     */
    public PromoParams obtain() {
        return PromoParams.Factory2.create(PromoParams.Companion, this.name, null, 2);
    }
}
