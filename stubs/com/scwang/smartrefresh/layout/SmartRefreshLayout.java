/*
 * Stand-in for the pull-to-refresh library's layout: wraps one content view; pulling down while
 * the content is at its top shows the header and calls the listener, finishRefresh() ends the refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private ClassicsHeader header;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** The first colour is the header's background, the second its text. */
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        // This throws until setRefreshHeader has run, since header is null; the library keeps the
        // colours for a header set later.
        header.setBackgroundColor(getContext().getColor(colorIds[0]));
        if (colorIds.length > 1) {
            header.setTextColor(getContext().getColor(colorIds[1]));
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setText("刷新完成");
        header.setVisibility(GONE);
        return this;
    }

    private boolean pulledDown(MotionEvent event) {
        return event.getY() - downY > 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && pulledDown(event)
                && !getChildAt(getChildCount() - 1).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // the start of the pull was noted in onInterceptTouchEvent, which sees every ACTION_DOWN
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && pulledDown(event)) {
            refreshing = true;
            header.setText("正在刷新...");
            header.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onRefresh(this);
            }
        }
        return true;
    }
}
