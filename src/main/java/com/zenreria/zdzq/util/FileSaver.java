package com.zenreria.zdzq.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zenreria.zdzq.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileSaver {
    public static final FileSaverImpl saver = new FileSaverImpl();

    public static class FileSaverImpl {

        /**
         * Shows loading on the activity, downloads the url off the main thread into the public
         * music folder under the title, and tells the callback on the main thread.
         */
        public void saveFile(BaseActivity activity, String url, String title, DownloadCallback callback) {
            activity.showLoading("下载中");
            // A later download under the same title replaces the earlier file.
            File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), title + ".mp3");
            // Bound to the main looper, so the callbacks run on the main thread although the
            // download thread posts them.
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                if (download(url, target)) {
                    main.post(() -> callback.onSuccess(target.getPath()));
                } else {
                    main.post(callback::onFailed);
                }
            }).start();
        }

        /** Requests the url percent-encoded (spaces, Chinese names), as Android's own HTTP client does. */
        private boolean download(String url, File target) {
            // Creates the music folder when it is absent. If this fails, the copy throws and the
            // download counts as failed.
            target.getParentFile().mkdirs();
            try {
                URL u = new URL(url);
                // The multi-argument URI constructor quotes characters that are illegal in a URL.
                // Any fragment is dropped.
                URI ascii = new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), null);
                try (InputStream in = new URL(ascii.toASCIIString()).openStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return true;
            } catch (IOException | URISyntaxException e) {
                // Removes a partly written file, so a failed download leaves nothing behind.
                target.delete();
                return false;
            }
        }
    }
}
