// Stand-in for MoPub's impressions emitter: keeps the listeners; no ad impression ever happens here.
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

public class ImpressionsEmitter {
    private static final List<ImpressionListener> listeners = new ArrayList<>();

    public static void addListener(ImpressionListener listener) {
        listeners.add(listener);
    }
}
