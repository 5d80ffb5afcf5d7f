/* Stand-in for the pull-to-refresh library's classic header: a line of text saying the state. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }

    /** The stand-in does not animate, so every style shows the same text. */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        return this;
    }
}
