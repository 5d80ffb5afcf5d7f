package com.zenreria.zdzq.util;

/**
 * Told on the main thread how a download ended.
 */
public interface DownloadCallback {
    /**
     * path is the saved file's path, ending in .mp3.
     */
    void onSuccess(String path);

    void onFailed();
}
