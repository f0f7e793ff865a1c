/*
 * Gives the shared list model and its holder the horizontal list layout.
 */
package app.loyalty.list;

import com.dranonor.android.R;

/** The horizontal nested list. */
public abstract class LinearListModelVariantA extends LinearListModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.linear_list_horizontal;
    }
}
