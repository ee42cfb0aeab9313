/*
 * Supplies fixed Identifiable values: getName always returns "1.17" and getVersion always returns
 * 123.
 */
package com.dradario.relax.version;

import com.dradario.relax.common.o.Identifiable;

public final class AppVersion implements Identifiable {

    @Override
    public String getName() {
        return "1.17";
    }

    @Override
    public int getVersion() {
        return 123;
    }
}
