package app.loyalty.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dranonor.android.R;
import com.dranonor.android.module.common.detail.epoxy.holder.LinearListEpoxyView;

import java.util.List;

/**
 * Row that shows its child models in a nested list ({@link LinearListEpoxyView}): the pool,
 * prefetch count, snapping and divider are applied before the items, and unbind clears them.
 */
public abstract class LinearListModel extends EpoxyModelWithHolder<LinearListModel.LinearListHolder> {

    protected int prefetchItemCount;
    protected RecyclerView.RecycledViewPool recycledViewPool;
    protected List<? extends EpoxyModel<?>> items;
    /** Snaps the nested list to its items. */
    protected boolean sublistFlag;
    protected boolean dividerEnabled;

    @Override
    public void bind(@NonNull LinearListHolder holder) {
        super.bind(holder);
        if (recycledViewPool != null) {
            holder.sublist.setRecycledViewPool(recycledViewPool);
        }
        // Zero leaves the layout manager's own prefetch count.
        if (prefetchItemCount != 0) {
            holder.sublist.setInitialPrefetchItemCount(prefetchItemCount);
        }
        holder.sublist.setSnapEnabled(sublistFlag);
        holder.sublist.setupDivider(dividerEnabled);
        if (items != null) {
            holder.sublist.setItems(items);
        }
    }

    @Override
    public void unbind(@NonNull LinearListHolder holder) {
        super.unbind(holder);
        holder.sublist.clearItems();
    }

    public static class LinearListHolder extends EpoxyHolder {
        LinearListEpoxyView sublist;

        @Override
        protected void bindView(@NonNull View itemView) {
            sublist = (LinearListEpoxyView) itemView;
        }
    }
}
