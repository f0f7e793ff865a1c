/*
 * Copies the three view fields of AbstractListFragment from an inflated layout and clears them
 * again on unbind.
 */
package com.dranonor.android.module.common.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AbstractListFragment_ViewBinding implements Unbinder {
    private AbstractListFragment target;

    public AbstractListFragment_ViewBinding(AbstractListFragment target, View source) {
        this.target = target;
        // Only the RecyclerView is required; findRequiredViewAsType throws if it is missing. The
        // swipe layout and loader are looked up optionally and may stay null, so the fragment
        // null-checks them.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cb_basiclist_recyclerview, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.cb_basiclist_swipetorefresh, "field" +
                        " 'mSwipeRefreshLayout'",
                SwipeRefreshLayout.class);
        target.mLoaderView = source.findViewById(R.id.cb_basiclist_progress);
    }

    @Override
    public void unbind() {
        AbstractListFragment target = this.target;
        // A second unbind finds no target and returns early.
        if (target == null) {
            return;
        }
        this.target = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mLoaderView = null;
    }
}
