/* Stand-in for the list-adapter library's click listener: a(adapter, view, position). */
package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
