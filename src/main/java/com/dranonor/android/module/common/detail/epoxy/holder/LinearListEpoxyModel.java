/*
 * Epoxy model that shows a nested list of models inside one row. bind pushes the fields set on the
 * model to the holder's list view. unbind empties that list, so a recycled row drops the old
 * items.
 */
package com.dranonor.android.module.common.detail.epoxy.holder;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dranonor.android.R;
import com.dranonor.android.epoxy.BaseEpoxyHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;

public abstract class LinearListEpoxyModel<T extends LinearListEpoxyModel.Holder> extends EpoxyModelWithHolder<T> {

    protected RecyclerView.RecycledViewPool recycledViewPool;
    protected boolean sublistFlag;
    protected int prefetchItemCount;
    protected boolean dividerEnabled;
    protected List<? extends EpoxyModel<?>> items;

    @Override
    public void bind(T holder) {
        super.bind(holder);

        // Null and zero mean "not set": a null pool keeps the list's own pool, and a prefetch
        // count of 0 keeps its default. Snap, divider and items are applied on every bind.
        holder.sublist.setSnapEnabled(sublistFlag);
        if (recycledViewPool != null) {
            holder.sublist.setRecycledViewPool(recycledViewPool);
        }
        if (prefetchItemCount != 0) {
            holder.sublist.setInitialPrefetchItemCount(prefetchItemCount);
        }
        holder.sublist.setupDivider(dividerEnabled);
        holder.sublist.setItems(items);
    }

    @Override
    public void unbind(T holder) {
        super.unbind(holder);
        holder.sublist.clearItems();
    }

    @Override
    public boolean shouldSaveViewState() {
        // Epoxy then saves and restores this row's view state, such as the nested list's scroll
        // position, as rows leave and re-enter the screen.
        return true;
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.cb_epoxy_linear_list)
        LinearListEpoxyView sublist;
    }
}
