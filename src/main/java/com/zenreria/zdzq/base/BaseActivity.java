/*
 * Shared base for the app's screens: onCreate sets the layout, binds views with ButterKnife and
 * then runs the init hook. It also keeps one reusable progress dialog and hands permission results
 * on to PermissionHelper.
 */
package com.zenreria.zdzq.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.zenreria.zdzq.util.PermissionHelper;

/**
 * Sets the layout, binds the views and calls the init hook. Screens override one of the two hook
 * pairs, getLayoutId/initView or getLayoutResId/initViews; the first pair calls the second.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Both fields hold this activity and are set before any hook runs.
     */
    protected BaseActivity mActivity;
    protected Context mContext;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views exist only after inflation;
        // initView runs last, so bound fields are ready inside it.
        ButterKnife.bind(this);
        initView();
    }

    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        // When a screen overrides neither layout hook, 0 reaches setContentView.
        return 0;
    }

    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    public void showLoading(String message) {
        // The dialog is created on first use and then reused, so later calls only change its
        // message; it cannot be cancelled and stays up until hideLoading.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionHelper run its pending callback, whichever screen made the
        // request.
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }
}
