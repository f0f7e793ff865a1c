/*
 * Epoxy model for a vertical list row built on LinearListModelVariantB. It holds child models, a
 * prefetch count, a shared view pool, the parent's sublistFlag and a divider flag. setItems and
 * setEnableDivider call onMutation before storing and return this. createNewHolder gives each new
 * view an empty LinearListHolder. addTo records the model's hash through addWithDebugValidation,
 * and handlePreBind and handlePostBind compare against it. For that reason, every field that
 * equals checks also feeds hashCode.
 */
package app.loyalty.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class VerticalListEpoxyModel extends LinearListModelVariantB implements GeneratedModel<LinearListModel.LinearListHolder> {
    @Override
    public void unbind(LinearListModel.LinearListHolder linearListHolder) {
        super.unbind(linearListHolder);
    }

    @Override
    protected LinearListModel.LinearListHolder createNewHolder(ViewParent viewParent) {
        return new LinearListModel.LinearListHolder();
    }

    /**
     * dividerEnabled is the last field folded into hashCode, so toggling it changes the hash by
     * exactly 1.
     */
    public VerticalListEpoxyModel setEnableDivider(boolean z) {
        onMutation();
        this.dividerEnabled = z;
        return this;
    }

    @Override
    public void handlePostBind(LinearListModel.LinearListHolder linearListHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LinearListModel.LinearListHolder linearListHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public VerticalListEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public VerticalListEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Null is allowed, but it is not equal to an empty list in either equals or hashCode.
     */
    public VerticalListEpoxyModel setItems(List<? extends EpoxyModel<?>> list) {
        onMutation();
        this.items = list;
        return this;
    }

    /**
     * Any subclass of this model passes the instanceof check. After that, fields compare one by
     * one, and the view pool counts only by whether it is set.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VerticalListEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VerticalListEpoxyModel verticalListEpoxyModel = (VerticalListEpoxyModel) obj;
        if (prefetchItemCount != verticalListEpoxyModel.prefetchItemCount) {
            return false;
        }
        if ((recycledViewPool == null) != (verticalListEpoxyModel.recycledViewPool == null)) {
            return false;
        }
        List<? extends EpoxyModel<?>> list = this.items;
        if (list == null ? verticalListEpoxyModel.items != null : !list.equals(verticalListEpoxyModel.items)) {
            return false;
        }
        if (sublistFlag != verticalListEpoxyModel.sublistFlag) {
            return false;
        }
        return dividerEnabled == verticalListEpoxyModel.dividerEnabled;
    }

    /**
     * Registration comes first, and then the debug validation captures the hash that the bind
     * hooks check against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * With parent hash S, prefetchItemCount 3 and every other field null or false, the result is S
     * times 31 to the ninth plus 3 times 923521, that is plus 2770563, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        // 28629151 is 31 to the fifth power
        int hashCode = (((((super.hashCode() * 28629151) + this.prefetchItemCount) * 31) + (this.recycledViewPool != null ? 1 : 0)) * 31) + (this.items != null ? this.items.hashCode() : 0);
        return (((hashCode * 31) + (this.sublistFlag ? 1 : 0)) * 31) + (this.dividerEnabled ? 1 : 0);
    }

    /**
     * Labels prefetchItemCount as numItemsExpectedOnDisplay and sublistFlag as isSnapped, so
     * search logs by those labels.
     */
    @Override
    public String toString() {
        return "VerticalListEpoxyModel_{numItemsExpectedOnDisplay=" + this.prefetchItemCount + ", recycledViewPool=" + this.recycledViewPool + ", items=" + this.items + ", isSnapped=" + this.sublistFlag + ", enableDivider=" + this.dividerEnabled + "}" + super.toString();
    }
}
