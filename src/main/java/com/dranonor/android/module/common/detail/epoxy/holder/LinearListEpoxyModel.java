package com.dranonor.android.module.common.detail.epoxy.holder;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;

public abstract class LinearListEpoxyModel<T extends LinearListEpoxyModel.Holder> extends EpoxyModelWithHolder<T> {

    protected RecyclerView.RecycledViewPool recycledViewPool;
    protected boolean nestedScrollingEnabled;
    protected int initialPrefetchCount;
    protected boolean dividerEnabled;
    protected List<? extends EpoxyModel<?>> items;

    @Override
    public void i(T holder) {
        // The nested list is configured before items are set, so pool, prefetch and divider
        // settings apply to the first layout.
        super.i(holder);

        holder.sublist.setNestedScrolling(nestedScrollingEnabled);
        if (recycledViewPool != null) {
            holder.sublist.setRecycledViewPool(recycledViewPool);
        }
        // Zero means unset, leaving the view's own prefetch count in place.
        if (initialPrefetchCount != 0) {
            holder.sublist.setInitialPrefetchItemCount(initialPrefetchCount);
        }
        holder.sublist.setupDivider(dividerEnabled);
        holder.sublist.setItems(items);
    }

    @Override
    public void F(T holder) {
        super.F(holder);
        // Items are cleared on unbind so a recycled holder does not keep showing or holding the
        // old models.
        holder.sublist.clearItems();
    }

    @Override
    public boolean D() {
        return true;
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView
        LinearListEpoxyView sublist;
    }
}
