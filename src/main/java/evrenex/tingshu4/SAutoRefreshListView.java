/*
 * A ListView that asks its RefreshCallBack for more data when scrolling stops with the last item
 * visible. isLoading blocks further requests until the owner calls loadComplete, so each load must
 * end with that call or no later request is made.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滑到最后一行时自动加载更多的ListView
 */
public class SAutoRefreshListView extends ListView implements AbsListView.OnScrollListener {
    private RefreshCallBack refreshCallBack;
    private boolean isLoading = false;

    public SAutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ListView holds only one scroll listener, so a later setOnScrollListener call replaces
        // this one and auto-loading stops.
        setOnScrollListener(this);
    }

    public void setRefreshCallBack(RefreshCallBack refreshCallBack) {
        this.refreshCallBack = refreshCallBack;
    }

    /**
     * 加载完成
     */
    public void loadComplete() {
        isLoading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This fires only on settling to idle with a non-empty list. For example, with 20 items, a
        // last visible position of 19 (getCount() - 1) triggers it, and 18 does not.
        if (scrollState == SCROLL_STATE_IDLE && !isLoading && refreshCallBack != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            isLoading = true;
            refreshCallBack.onRefreshing();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface RefreshCallBack {
        void onRefreshing();
    }
}
