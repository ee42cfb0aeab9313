/*
 * Gson type token for HashMap<String, Long>, which lets UnlockStore deserialize its JSON map with
 * its generic types.
 */
package com.dradario.rewardedvideo;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapLongTypeToken extends TypeToken<HashMap<String, Long>> {
    HashMapLongTypeToken(UnlockStore unlockStore) {
    }
}
