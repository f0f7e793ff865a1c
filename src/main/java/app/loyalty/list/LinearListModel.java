package app.loyalty.list;

import com.dranonor.android.module.common.detail.epoxy.holder.LinearListEpoxyModel;

/**
 * The base of the list models kept in this package (VerticalListEpoxyModel): a
 * LinearListEpoxyModel with its own holder type, bound by the base holder's view binding.
 */
public abstract class LinearListModel extends LinearListEpoxyModel<LinearListModel.LinearListHolder> {

    public static class LinearListHolder extends LinearListEpoxyModel.Holder {
    }
}
