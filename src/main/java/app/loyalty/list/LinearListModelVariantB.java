package app.loyalty.list;

import com.dranonor.android.R;

/**
 * The vertical variant of LinearListModel: its list lays the items out top to bottom.
 */
public abstract class LinearListModelVariantB extends LinearListModel {

    @Override
    protected int getDefaultLayout() {
        return R.layout.linear_list_vertical;
    }
}
