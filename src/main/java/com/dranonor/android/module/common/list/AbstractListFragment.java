/*
 * Shows a loaded list in a RecyclerView and switches between loading, error, empty and content
 * states. Results arrive through onDataLoaded, are cast to a typed list and passed to
 * onDataReceived, which picks one of showLoading, showError, showEmpty or showData. The subclass
 * creates the adapter on the first non-empty result, and the fragment keeps it across view
 * recreation, so onCreateView reattaches it and a decoration to each new RecyclerView.
 * Pull-to-refresh asks the presenter, which must be a ListPresenter, to reload. Subclasses tune
 * dividers and header behaviour through overridable hooks.
 */
package com.dranonor.android.module.common.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.letsbewell.android.R;

import butterknife.BindView;

import com.dranonor.android.decoration.DividerDecoration;
import com.dranonor.android.decoration.header.HeaderAdapter;
import com.dranonor.android.decoration.header.HeaderItemDecoration;
import com.dranonor.android.mvp.callback.LoadCallback;
import com.dranonor.android.mvp.fragment.MvpFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public abstract class AbstractListFragment<T, V, P> extends MvpFragment implements LoadCallback {

    @BindView(R.id.cb_basiclist_recyclerview)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.cb_basiclist_swipetorefresh)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cb_basiclist_progress)
    protected View mLoaderView;

    /**
     * Rebuilt on every onCreateView, so it is null until the first view exists.
     */
    protected LinearLayoutManager layoutManager;
    /**
     * Dismissed and set to null in onStop.
     */
    private Snackbar snackbar;
    /**
     * Outlives the view: created once by setupAdapter, then reused by onCreateView and showData,
     * so non-null means items have been shown before.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Set only when the adapter is a HeaderAdapter; showData uses it to invalidate headers before
     * rebinding.
     */
    private HeaderItemDecoration itemDecoration;

    /**
     * Casts the presenter to ListPresenter, so any other presenter type throws ClassCastException
     * here; the hook runs after the reload request is made.
     */
    @SuppressWarnings("unchecked")
    private void refresh() {
        ((ListPresenter) getPresenter()).refreshData(true);
        onRefreshStarted();

    }

    /**
     * The swipe layout is optional in the binding and may be null; besides stopping the spinner
     * this hides the layout, and updateLoadingState shows it again.
     */
    private void hideRefreshIndicator() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    private void setupAdapter(@NonNull List<T> data) {
        adapter = createAdapter(data);
        mRecyclerView.setAdapter(adapter);
        setupItemDecoration();
    }

    private void setupItemDecoration() {
        // onDecorationAttached runs before addItemDecoration so subclasses can adjust the
        // decoration first; with a header adapter, dividers are a setting of that decoration
        // rather than a separate DividerDecoration.
        if (adapter instanceof HeaderAdapter) {
            itemDecoration = new HeaderItemDecoration(requireContext(), (HeaderAdapter) adapter);
            itemDecoration.setStickyHeaders(isStickyHeaderEnabled());
            itemDecoration.setFloating(isHeaderFloating());
            itemDecoration.setDividersEnabled(showDividers());
            onDecorationAttached(itemDecoration);
            mRecyclerView.addItemDecoration(itemDecoration);
        } else if (showDividers()) {
            mRecyclerView.addItemDecoration(new DividerDecoration(mRecyclerView.getContext(),
                    LinearLayoutManager.VERTICAL));
        }
    }

    /**
     * Hides the loader, the swipe layout and the list so only the state view shows the error.
     */
    protected void showError(Throwable throwable) {
        if (mLoaderView != null) {
            mLoaderView.setVisibility(View.GONE);
        }
        hideRefreshIndicator();
        mRecyclerView.setVisibility(View.GONE);

        getStateView().showError(throwable);
    }

    protected boolean isStickyHeaderEnabled() {
        return false;
    }


    protected abstract RecyclerView.Adapter createAdapter(List<T> data);

    @Override
    @SuppressWarnings("unchecked")
    public void onDataLoaded(Object data, boolean cached, Throwable error) {
        // Only the raw List cast is checked at runtime, so a non-list result throws here and
        // element types are not verified.
        onDataReceived((List<T>) data, cached, error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(getLayoutResId(), inflater, container);

        mRecyclerView.setHasFixedSize(true);

        // Use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        }

        // setup adapter
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
            setupItemDecoration();
        }


        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_basiclist;
    }

    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    protected boolean showDividers() {
        return true;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    protected boolean isHeaderFloating() {
        return true;
    }

    protected void onRefreshStarted() {

    }

    protected void onDecorationAttached(HeaderItemDecoration decoration) {

    }

    /**
     * The first non-empty result builds the adapter from this list; later calls only refresh the
     * existing adapter, clearing cached headers first so they are recomputed.
     */
    protected void showData(List<T> data) {
        mRecyclerView.setVisibility(View.VISIBLE);
        if (adapter == null) {
            setupAdapter(data);
        } else {
            if (itemDecoration != null) {
                itemDecoration.invalidateHeaders();
            }
            adapter.notifyDataSetChanged();
        }

        getStateView().showContent();
    }

    protected void showEmpty() {
        if (mLoaderView != null) {
            mLoaderView.setVisibility(View.GONE);
        }
        hideRefreshIndicator();
        mRecyclerView.setVisibility(View.GONE);

        getStateView().showEmpty();
    }

    protected void showLoading() {
        if (mLoaderView != null) {
            mLoaderView.setVisibility(View.GONE);
        }
        mRecyclerView.setVisibility(View.GONE);
        hideRefreshIndicator();

        getStateView().showLoading();
    }

    /**
     * When cached is false the loader stays visible; the swipe spinner turns on only if h()
     * returns true. Example: cached=false with h() true gives setRefreshing(true), and cached=true
     * hides the loader and stops the spinner.
     */
    protected void updateLoadingState(boolean cached) {
        // manage loader
        if (mLoaderView != null) {
            mLoaderView.setVisibility(cached ? View.GONE : View.VISIBLE);
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (mSwipeRefreshLayout.h()) {
                mSwipeRefreshLayout.setRefreshing(!cached);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Shows the loaded items, or the loading, error or empty state when there are none.
     *
     * @param data   loaded items
     * @param cached whether loading has finished
     * @param error  error received while loading, or null
     */
    public void onDataReceived(List<T> data, boolean cached, Throwable error) {
        // Empty or null data: not cached shows loading, cached with an error shows the error, and
        // cached without an error shows the empty state.
        if (data == null || data.isEmpty()) {
            if (!cached) {
                showLoading();
            } else if (null != error) {
                showError(error);
            } else {
                showEmpty();
            }
        } else {
            // error
            if (cached && error != null) {
                handleError(error);
            }
            // data available
            showData(data);
            updateLoadingState(cached);
        }
    }
}
