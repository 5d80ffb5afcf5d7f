/*
 * Stand-in for the ad network: the network itself is not rebuilt. When AdSwitch is open, a banner
 * call puts a plain "广告" strip in its frame and showAd() shows a plain interstitial whose closing
 * calls onAdClosed(); when it is off, no ad shows and onAdClosed() follows showAd() at once.
 */
package com.zenreria.zdzq.ad;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zenreria.zdzq.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

    protected void showBanner(FrameLayout container) {
        loadBanner(container);
    }

    protected void showBanners(FrameLayout container, FrameLayout container2) {
        loadBanners(container, container2);
    }

    protected void loadBanners(FrameLayout container, FrameLayout container2) {
        loadBanner(container);
        loadBanner(container2);
    }

    protected void loadBanner(FrameLayout container) {
        // Cleared first so a repeated call never stacks a second strip. With ads off, the frame is
        // left empty.
        container.removeAllViews();
        if (AdSwitch.isOpen()) {
            container.addView(adView("广告"), ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 50));
        }
    }

    protected void showAd() {
        // Callers continue in onAdClosed, so it must run even when no ad shows.
        if (!AdSwitch.isOpen()) {
            onAdClosed();
            return;
        }
        Dialog ad = new Dialog(this);
        TextView view = adView("广告（点击关闭）");
        view.setOnClickListener(v -> ad.dismiss());
        ad.setContentView(view, new ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(this, 280), QMUIDisplayHelper.dp2px(this, 400)));
        // The dismiss listener also fires when back cancels the dialog, so onAdClosed runs however
        // the ad closes.
        ad.setOnDismissListener(dialog -> onAdClosed());
        ad.show();
    }

    /** Called once the ad is closed, or at once when no ad shows. */
    protected void onAdClosed() {
    }

    private TextView adView(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF795548);
        return view;
    }
}
