/*
 * Assigns MoreActivity's list, topbar and fl fields from the ids rv, topbar and fl under the
 * source view. Each lookup throws when the view is missing or of the wrong type.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.writing.practice.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {
    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        // The field named list is bound to the id rv.
        target.list = Utils.findRequiredViewAsType(source, R.id.rv, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
