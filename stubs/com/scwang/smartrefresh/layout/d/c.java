/* Stand-in for the pull-to-refresh library's refresh listener: b(layout) is called on a pull. */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface c {
    void b(RefreshLayout refreshLayout);
}
