/*
 * Callback set for one download: integer progress updates, completion with the pack name, or an
 * exception.
 */
package com.dradario.relax.core.download;

public interface DownloadListener {

    void onProgress(int i);

    void onComplete(String packName);

    void onError(Exception e);
}
