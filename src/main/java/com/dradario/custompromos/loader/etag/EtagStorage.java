/*
 * Keeps the HTTP ETag for each config URL in a private SharedPreferences file under the key
 * "ETAG_KEY/" plus the URL. A separate reset flag makes hasEtag report nothing until saveEtag has
 * run at least once.
 */
package com.dradario.custompromos.loader.etag;

import android.content.Context;
import android.content.SharedPreferences;

public class EtagStorage {
    private Context context ;
    public EtagStorage(Context context){
        this.context = context;
    }


    private static String etagKey(String url) {
        return "ETAG_KEY/" + url;
    }

    private SharedPreferences preferences(){
        return context.getSharedPreferences("Etag Preferences", Context.MODE_PRIVATE);
    }


    /**
     * Ignores the reset flag and returns the stored tag or null.
     */
    public String getEtag(String cfgUrl){
        String tagKey = etagKey(cfgUrl);
        return preferences().getString(tagKey,null);
    }


    public boolean hasEtag(String cfgUrl){
        String restKey = "RESET_ETAG_KEY";
        // The flag defaults to true when absent, so no tag is reported before the first saveEtag
        // clears it.
        boolean need_reset = preferences().getBoolean(restKey,true);
        if(need_reset){
            return false;
        }

        String tagKey =  etagKey(cfgUrl);
        String etag = preferences().getString(tagKey,null);
        if(etag==null){
            return false;
        }
        return true;
    }


    public void saveEtag(String etag , String cfgUrl) {
        String tagKey = etagKey(cfgUrl);
        // Two separate edits, each applied asynchronously; the tag is written before the reset
        // flag is cleared.
        preferences().edit().putString(tagKey, etag).apply();
        preferences().edit().putBoolean("RESET_ETAG_KEY", false).apply();
    }
}
