/*
 * Maps each view to the tracker that currently owns it, using weak keys and weak values so neither
 * keeps the other alive. registerView first drops one old entry for the tracker, then tells any
 * live tracker already bound to the view to unregister, and then binds the new one.
 */
package com.my.target;

import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewRegistry
{
    @NonNull
    private static final WeakHashMap<View, WeakReference<ViewEngine.Tracker2>> viewEngines = new WeakHashMap<View, WeakReference<ViewEngine.Tracker2>>();

    public static void registerView(@NonNull View view, @NonNull ViewEngine.Tracker2 tracker)
    {
        // Purging first helps keep a tracker from staying mapped to its old view once it moves to
        // a new one.
        purgeEntry(tracker);
        WeakReference<ViewEngine.Tracker2> engineRef = viewEngines.get(view);
        if (engineRef != null)
        {
            ViewEngine.Tracker2 previousTracker = engineRef.get();
            if (previousTracker != null)
            {
                previousTracker.unregisterView();
            }
        }
        viewEngines.put(view, new WeakReference<ViewEngine.Tracker2>(tracker));
    }

    public static void purgeEntry(@NonNull ViewEngine.Tracker2 tracker)
    {
        // Removes at most one entry per call: the first whose tracker is gone or is the given one.
        // The loop breaks straight after remove, so iteration stops once the map has changed.
        for (Map.Entry<View,WeakReference<ViewEngine.Tracker2>> entry : viewEngines.entrySet())
        {
            View view = entry.getKey();
            WeakReference<ViewEngine.Tracker2> engineRef = entry.getValue();
            if (engineRef == null)
            {
                continue;
            }

            ViewEngine.Tracker2 outTracker = engineRef.get();
            if (outTracker == null || outTracker == tracker)
            {
                viewEngines.remove(view);
                break;
            }
        }
    }
}
