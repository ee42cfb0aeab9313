/*
 * Contract for queuing pack downloads through a suspending call, attaching a listener to a pack by
 * name, and checking whether a pack is already queued.
 */
package com.dradario.relax.core.download;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DownloadQueue {
    Object enqueueDownloads(List<String> packs, String updaterOwner, Continuation<? super Unit> continuation);

    void addListener(String packName, DownloadListener listener);

    boolean isQueued(String packName, List<String> loopIds);
}
