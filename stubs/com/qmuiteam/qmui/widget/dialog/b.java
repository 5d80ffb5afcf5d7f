/* Stand-in for the UI library's dialog action; b_2 is its click listener: a(dialog, index). */
package com.qmuiteam.qmui.widget.dialog;

public class b {

    public interface b_2 {
        void a(QMUIDialog dialog, int index);
    }
}
