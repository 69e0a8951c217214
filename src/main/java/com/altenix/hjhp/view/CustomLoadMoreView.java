package com.altenix.hjhp.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.altenix.hjhp.R;

/**
 * Load-more footer of the lists. The end view id is 0 and isLoadEndGone is true, so no footer is
 * shown once all pages are loaded.
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }

    @Override
    public boolean isLoadEndGone() {
        return true;
    }
}
