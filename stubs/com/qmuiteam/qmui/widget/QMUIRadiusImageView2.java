/* Stand-in for the UI library's rounded image view: a plain ImageView here. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView2 extends ImageView {

    public QMUIRadiusImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
