/*
 * Download engine contract: a shared listener, start and cancel, per-call listeners, batch
 * enqueueing and a downloaded check.
 */
package com.dradario.relax.core.download;

import java.util.List;

public interface Downloader {

    void setListener(DownloadListener listener);

    void start();

    void cancel();

    void download(String id, DownloadListener listener);

    void enqueue(String id, List<String> loopsPacks);

    boolean isDownloaded(String id);
}
