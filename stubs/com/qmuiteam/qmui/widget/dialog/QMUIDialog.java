/*
 * Stand-in for the UI library's dialog and its message builder a: v(title), C(message),
 * c(text, listener) adds an action button, w() builds and shows the dialog.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.g.e_2;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private final List<CharSequence> actionTexts = new ArrayList<>();
        private final List<b.b_2> actionListeners = new ArrayList<>();

        public a(Context context) {
            this.context = context;
        }

        public a v(CharSequence title) {
            this.title = title;
            return this;
        }

        public a C(CharSequence message) {
            this.message = message;
            return this;
        }

        public a c(CharSequence text, b.b_2 listener) {
            actionTexts.add(text);
            actionListeners.add(listener);
            return this;
        }

        public QMUIDialog w() {
            QMUIDialog dialog = new QMUIDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = e_2.a(context, 20);
            root.setPadding(padding, padding, padding, padding);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(titleView);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            root.addView(messageView);
            for (int i = 0; i < actionTexts.size(); i++) {
                int index = i;
                Button button = new Button(context);
                button.setText(actionTexts.get(i));
                button.setOnClickListener(v -> actionListeners.get(index).a(dialog, index));
                root.addView(button);
            }
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }
    }
}
