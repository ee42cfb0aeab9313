package com.dradario.relax.core.download;

// Listener base that ignores progress updates.
public abstract class ProgressAdapter implements DownloadListener {
    /**
     * Left empty on purpose so subclasses only need onComplete and onError.
     */
    @Override
    public void onProgress(int progress) {
    }
}
