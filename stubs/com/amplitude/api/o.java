// Stand-in for the Amplitude SDK's TrackingOptions (minified as `o`): each call turns off one
// device field that events would carry.
package com.amplitude.api;

public class o {
    public boolean adid = true;
    public boolean carrier = true;
    public boolean city = true;

    public o a() {
        adid = false;
        return this;
    }

    public o b() {
        carrier = false;
        return this;
    }

    public o c() {
        city = false;
        return this;
    }
}
