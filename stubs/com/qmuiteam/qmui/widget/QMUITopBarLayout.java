/*
 * Stand-in for the UI library's top bar: addLeftBackImageButton() adds the back button, setTitle(title)
 * sets the title, addRightTextButton(text, id) adds a text button at the end.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBarLayout extends LinearLayout {
    private final TextView titleView;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 48));
        setBackgroundColor(0xFF3F51B5);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton back = new QMUIAlphaImageButton(getContext(), null);
        // A platform media icon takes the place of the back arrow, unlike the library, which draws
        // its own back icon.
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setBackgroundColor(Color.TRANSPARENT);
        addView(back, 0, new LayoutParams(QMUIDisplayHelper.dp2px(getContext(), 48), QMUIDisplayHelper.dp2px(getContext(), 48)));
        return back;
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }

    public Button addRightTextButton(String text, int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }
}
