/* Stand-in for the UI library's dialog action; ActionListener is its click listener: onClick(dialog, index). */
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
