/*
 * Wraps BasicItemModel as an Epoxy model whose item, listener and item wrapper all take part in
 * equality, hashing and Epoxy's debug checks. The item setter and the id overloads return this, so
 * calls can be chained. item(...) calls onMutation() before storing, which lets Epoxy detect a
 * change made after the model was added to a controller. addTo registers the model and then
 * records its state through addWithDebugValidation. handlePreBind and handlePostBind check that
 * state again around each bind.
 */
package app.loyalty.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import validation.ViewBindingHolder;
import list.viewholder.ItemActionListener;
import list.viewholder.ItemWrapper;

public class BasicEpoxyModel<T, ACTION> extends BasicItemModel<T, ACTION> implements GeneratedModel<ViewBindingHolder> {
    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Two models are equal only if the parent's fields match and the listener, item wrapper and
     * item each match by equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BasicEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BasicEpoxyModel basicEpoxyModel = (BasicEpoxyModel) obj;
        ItemActionListener<? super T, ACTION> itemClickListener2 = this.listener;
        if (itemClickListener2 == null ? basicEpoxyModel.listener != null : !itemClickListener2.equals(basicEpoxyModel.listener)) {
            return false;
        }
        ItemWrapper<T, ACTION> itemWrapper = this.itemWrapper;
        if (itemWrapper == null ? basicEpoxyModel.itemWrapper != null : !itemWrapper.equals(basicEpoxyModel.itemWrapper)) {
            return false;
        }
        return getItem() == null ? basicEpoxyModel.getItem() == null : getItem().equals(basicEpoxyModel.getItem());
    }

    /**
     * onMutation must run before the item changes so that a change made after addTo is caught by
     * Epoxy's validation and does not silently alter a row that is already registered.
     */
    public BasicEpoxyModel<T, ACTION> item(T t) {
        onMutation();
        super.setItem(t);
        return this;
    }

    @Override
    public BasicEpoxyModel<T, ACTION> id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BasicEpoxyModel<T, ACTION> id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Folds the parent hash, the listener, the item wrapper and the item with factor 31, with null
     * counting as 0 and overflow wrapping. For example, with all three null the result is
     * super.hashCode() times 31 to the seventh. Keep this in step with equals, because the bind
     * checks compare hash codes.
     */
    @Override
    public int hashCode() {
        // 28629151 is 31 to the fifth power
        int hashCode = (((super.hashCode() * 28629151) + (this.listener != null ? this.listener.hashCode() : 0)) * 31) + (this.itemWrapper != null ? this.itemWrapper.hashCode() : 0);
        return (hashCode * 31) + (getItem() != null ? getItem().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BasicEpoxyHolder_{listener=" + this.listener + ", itemWrapper=" + this.itemWrapper + ", item=" + getItem() + "}" + super.toString();
    }
}
