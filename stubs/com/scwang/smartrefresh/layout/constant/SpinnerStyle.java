/* Stand-in for the pull-to-refresh library's header styles. */
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Scale = new SpinnerStyle();
}
