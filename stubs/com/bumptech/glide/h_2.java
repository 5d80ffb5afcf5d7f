/*
 * Stand-in for Glide's request builder under the name the app calls: Q placeholder, p0 into.
 * The placeholder is decoded here, as Glide's own decoding reaches for appcompat, which the app lacks.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class h_2 {
    private final Context context;
    private RequestBuilder<Drawable> builder;

    h_2(Context context, RequestBuilder<Drawable> builder) {
        this.context = context;
        this.builder = builder;
    }

    public h_2 Q(int placeholderId) {
        builder = builder.placeholder(context.getDrawable(placeholderId));
        return this;
    }

    public void p0(ImageView view) {
        builder.into(view);
    }
}
