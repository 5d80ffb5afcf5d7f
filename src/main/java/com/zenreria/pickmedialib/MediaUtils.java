package com.zenreria.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.Locale;

public class MediaUtils {

    /** Milliseconds as mm:ss. */
    public static String formatTime(int ms) {
        // Integer division drops leftover milliseconds: 61999 ms gives 61 seconds, shown as
        // "01:01". Minutes are not capped at 59.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Has the media store index the file at path. */
    public static void scanFile(Context context, String path) {
        // With null MIME types the scanner infers the type from the file, and no callback reports
        // completion.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
