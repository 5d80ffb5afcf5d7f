/* Stand-in for Glide's request builder under the name the app calls: Q placeholder, p0 into. */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class h_2 {
    private RequestBuilder<Drawable> builder;

    h_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public h_2 Q(int placeholderId) {
        builder = builder.placeholder(placeholderId);
        return this;
    }

    public void p0(ImageView view) {
        builder.into(view);
    }
}
