package app.loyalty.list;

import com.dranonor.android.R;

/** The vertical nested list. */
public abstract class LinearListModelVariantB extends LinearListModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.linear_list_vertical;
    }
}
