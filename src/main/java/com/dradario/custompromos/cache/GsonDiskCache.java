/*
 * Stores objects as JSON files in the app's cache directory, one file per key, using a single Gson
 * instance to write and parse them. put writes the file and creates its parent directory if that
 * is missing. get checks contains first, then parses the file into the requested class. contains
 * only tests whether the file exists. get and put both lock on this cache object, so they never
 * interleave with each other, while contains takes no lock of its own.
 */
package com.dradario.custompromos.cache;

import android.content.Context;

import com.dradario.custompromos.logging2.Logger;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;

public class GsonDiskCache implements KeyValueStorage {

    private final Gson gson = new Gson();
    private final Context context;
    private final Logger logger;

    public GsonDiskCache(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * A key holding path separators places its file in a subdirectory of the cache dir, which may
     * not exist yet. This throws if the directory is absent and mkdirs fails.
     */
    private void ensureParentDir(File file) throws IOException {
        File dir = file.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Couldn't create dir: " + dir);
        }
    }

    private File fileFor(String key) {
        return new File(context.getCacheDir(), key);
    }

    @Override
    public <T> T get(String s, Class<T> tClass) {
        synchronized (this) {
            if (contains(s)) {
                try {
                    File src = fileFor(s);
                    Reader reader = new FileReader(src);
                    T result = gson.fromJson(reader, tClass);
                    reader.close();
                    logger.info("GsonDiskCache", "received from cache result : " + result);
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                logger.info("GsonDiskCache", "cache doesn't contain value for name : " + s);
            }
            return null;
        }
    }

    @Override
    public synchronized <T> boolean put(String key, T value) {
        try {
            File dest = fileFor(key);
            // Only a file that is not yet present needs its directory checked. An existing file is
            // overwritten by the FileWriter below.
            if (!dest.exists()) {
                ensureParentDir(dest);
            }
            FileWriter writer = new FileWriter(dest);
            BufferedWriter bufferedWriter = new BufferedWriter(writer);
            bufferedWriter.write(gson.toJson(value));
            bufferedWriter.close();
            logger.info("GsonDiskCache", "data saved in cache with name : " + key);
            return true;
        } catch (IOException e) {
            logger.error("GsonDiskCache", "can't write cache in file with name : " + key);
            return false;
        }
    }

    @Override
    public boolean contains(String key) {
        boolean exists = fileFor(key).exists();
        logger.info("GsonDiskCache", "contains key : " + key + " result : " + exists);
        return exists;
    }
}
