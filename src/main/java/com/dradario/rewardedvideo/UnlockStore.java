/*
 * Persists unlock expiry values in SharedPreferences as a JSON map from unlockable id to expiry
 * value. An in-memory copy is loaded on first use. put records an expiry, isExpired checks one and
 * drops entries that have passed, and remove deletes one. Each of them hands the changed map to
 * saveCache.
 */
package com.dradario.rewardedvideo;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradario.rewardedvideo.api.UnlockStorage;
import com.dradario.rewardedvideo.api.Unlockable;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;


public class UnlockStore<T extends Unlockable> implements UnlockStorage {
    private Map<String, Long> cache;
    private SharedPreferences preferences;

    protected UnlockStore(Context context) {
        preferences = context.getSharedPreferences("ContentUnlocker2", 0);
    }

    /**
     * Once the cache is loaded it is returned for every later call, whatever the argument's class.
     * The preferences key is the fully qualified class name followed by "_collection".
     */
    private Map<String, Long> loadCache(T t) {
        HashMap hashMap;
        if (cache != null) {
            return cache;
        }
        String name = new StringBuilder().append(t.getClass().getName()).append("_collection").toString();
        Gson gson = new Gson();
        String string = preferences.getString(name, "");
        // A missing key yields the "" default and so starts an empty map.
        if (string.isEmpty()) {
            hashMap = new HashMap();
        } else {
            hashMap = gson.fromJson(string, new HashMapLongTypeToken(this).getType());
        }
        cache = new HashMap(hashMap);
        return cache;
    }

    private void saveCache(T t, Map<String, Long> map) {
        // Writes the map as JSON under the same key that loadCache reads. An empty map is not
        // written.
        if (!map.isEmpty()) {
            String name = new StringBuilder().append(t.getClass().getName()).append("_collection").toString();
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(name, new Gson().toJson(map));
            edit.apply();
        }
    }

    // Stores the expiry as epoch seconds; the NoExpiry value marks a permanent unlock
    @Override
    public void put(Object object) {
        Unlockable unlockable = (Unlockable) object;
        Map<String, Long> loadCache = loadCache((T) unlockable);
        long millis = unlockable.timeout().getMillis();
        // The NoExpiry marker is stored unchanged so that isExpired can recognise it. Example: a
        // timeout of 60 at current time 1000 s stores 1060.
        if (millis != NoExpiry.INSTANCE.getMillis()) {
            millis += System.currentTimeMillis() / 1000;
        }
        loadCache.put(unlockable.id(), Long.valueOf(millis));
        saveCache((T) unlockable, loadCache);
    }

    @Override
    public boolean isExpired(Object object) {
        Unlockable unlockable = (Unlockable) object;
        Map<String, Long> loadCache = loadCache((T) unlockable);
        String id;
        if (!loadCache.isEmpty()) {
            id = unlockable.id();
            if (loadCache.containsKey(id)) {
                long longValue = loadCache.get(id).longValue();
                // An entry counts as live if it holds the NoExpiry marker or its stored time is
                // not yet before the current epoch second. Ids that are absent, or an empty cache,
                // fall through and return true.
                if (longValue == NoExpiry.INSTANCE.getMillis() || longValue >= System.currentTimeMillis() / 1000) {
                    return false;
                }
                // A stale entry is removed from the cache and then saved, so the next check for
                // this id finds no entry.
                loadCache.remove(id);
                saveCache((T) unlockable, loadCache);
            }
        }
        return true;
    }

    @Override
    public void remove(Object object) {
        Unlockable unlockable = (Unlockable) object;
        Map<String, Long> loadCache = loadCache((T) unlockable);
        // Removing an id that is not present leaves the map unchanged.
        loadCache.remove(unlockable.id());
        saveCache((T) unlockable, loadCache);
    }
}
