/*
 * Declares seven independent boolean switches, A through G, each read by its isEnabled method and
 * written by its matching setEnabled method; how the values are stored is left to implementations.
 */
package com.dradario.relax.games.storage;

public interface FeatureFlags {

    void setEnabledA(boolean isEnabled);

    boolean isEnabledA();

    void setEnabledB(boolean is);

    boolean isEnabledB();

    void setEnabledC(boolean isEnabled);

    boolean isEnabledC();

    void setEnabledD(boolean isEnabled);

    boolean isEnabledD();

    void setEnabledE(boolean isEnabled);

    boolean isEnabledE();

    void setEnabledF(boolean isEnabled);

    boolean isEnabledF();

    void setEnabledG(boolean isEnabled);

    boolean isEnabledG();

}
