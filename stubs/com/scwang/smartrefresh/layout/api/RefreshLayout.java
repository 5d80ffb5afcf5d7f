/* Stand-in for the pull-to-refresh library's layout interface, handed to the refresh listener. */
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods, unlike the library's interface, which has finishRefresh and others.
 */
public interface RefreshLayout {
}
