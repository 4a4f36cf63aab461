// Stand-in for SmartRefreshLayout's RefreshLayout API: the refresh container as seen by listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
