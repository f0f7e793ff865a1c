/*
 * Base for detail fragments that show an Epoxy controller's models in a RecyclerView. onAttach
 * asks the subclass to inject its dependencies. onViewCreated restores the controller's state and
 * attaches the layout manager, the adapter and a decoration. onDestroyView detaches the adapter
 * again. Overridable hooks choose between a wrapped adapter with header decoration and the
 * controller's own adapter with an optional divider.
 */
package com.dranonor.android.module.common.detail.epoxy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyController;
import com.dranonor.android.AppComponent;
import com.dranonor.android.DranonorApplication;
import com.dranonor.android.module.storelocator.search.DividerItemDecoration;
import com.dranonor.android.decoration.header.HeaderItemDecoration;
import com.dranonor.android.module.common.detail.AbstractStaticItemFragment;
import com.dranonor.android.module.common.detail.AdapterWrapper;
import com.dranonor.android.module.common.detail.DetailPresenterContract;

public abstract class AbstractEpoxyItemFragment<I, V, C extends EpoxyController, P extends DetailPresenterContract<V>> extends AbstractStaticItemFragment<I, V, P> {

    /**
     * Dereferenced without a null check in onViewCreated and onSaveInstanceState, so it must be
     * set before either runs. onAttach, where inject is called, comes earlier in the fragment
     * lifecycle.
     */
    protected C controller;

    @BindView(R.id.cb_epoxy_recyclerview)
    RecyclerView mEmbeddedRecyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_epoxy_list;
    }

    protected abstract void inject(AppComponent component);

    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected boolean isDecorationEnabled() {
        return true;
    }

    protected C getController() {
        return controller;
    }

    protected RecyclerView getRecyclerView() {
        // Falls back to the content view, cast to RecyclerView, when the embedded field is null.
        // That cast fails if the content view is any other type.
        return mEmbeddedRecyclerView == null ? (RecyclerView) getContentView() : mEmbeddedRecyclerView;
    }

    protected boolean shouldAddDivider() {
        return true;
    }

    protected boolean useWrappedAdapter() {
        return false;
    }

    protected boolean isReversedLayout() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(DranonorApplication.from(context).getComponent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller field outlives the fragment's view, so its adapter is detached from the
        // RecyclerView here, before the view is gone.
        getRecyclerView().setAdapter(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before the adapter is attached below, so saved view state is in place
            // before any item is bound.
            controller.onRestoreInstanceState(savedInstanceState);
        }

        // Get a LayoutManager and set it on the RecyclerView
        LinearLayoutManager layoutManager = createLayoutManager();
        getRecyclerView().setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration decorator;
        // On the wrapped path, the header decoration reads the wrapper and receives all three hook
        // flags before it is added. On the plain path, isDecorationEnabled and isReversedLayout
        // are never consulted.
        if (useWrappedAdapter()) {
            AdapterWrapper wrappedAdapter = new AdapterWrapper(controller.getAdapter());
            // Wrap the Adapter built by the controller and set it on the RecyclerView
            getRecyclerView().setAdapter(wrappedAdapter);
            HeaderItemDecoration itemDecoration = new HeaderItemDecoration(requireContext(), wrappedAdapter);

            itemDecoration.setDecorationEnabled(isDecorationEnabled());
            itemDecoration.setReversedLayout(isReversedLayout());
            itemDecoration.setDividerEnabled(shouldAddDivider());
            decorator = itemDecoration;
            getRecyclerView().addItemDecoration(decorator);
        } else {
            // Get the Adapter built by the controller and set it on the RecyclerView
            getRecyclerView().setAdapter(controller.getAdapter());
            if (!shouldAddDivider()) {
                // With dividers off, the RecyclerView gets no decoration at all.
                return;
            }
            decorator = new DividerItemDecoration(getRecyclerView().getContext(), 1, true);
            getRecyclerView().addItemDecoration(decorator);
        }
    }
}
