/* Stand-in for Glide's entry under the name the app calls: v(activity) is Glide.with, r(url) load. */
package com.bumptech.glide;

import android.app.Activity;

public final class b {
    private final Activity activity;

    private b(Activity activity) {
        this.activity = activity;
    }

    public static b v(Activity activity) {
        return new b(activity);
    }

    public h_2 r(String url) {
        return new h_2(activity, Glide.with(activity).load(url));
    }
}
