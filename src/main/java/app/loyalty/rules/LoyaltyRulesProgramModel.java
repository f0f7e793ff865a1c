package app.loyalty.rules;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.module.loyalty.rules.LoyaltyProgramItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for one program row; each setter calls onMutation first so edits after adding to a
 * controller are caught.
 */
public class LoyaltyRulesProgramModel extends LoyaltyRulesProgramBaseModel implements GeneratedModel<LoyaltyRulesProgramBaseModel.Holder> {
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LoyaltyRulesProgramBaseModel.Holder holder, int i) {
        // Fails if any field changed between addTo and binding, which would leave the diffed list
        // out of step with what is shown.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(LoyaltyRulesProgramBaseModel.Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public LoyaltyRulesProgramModel setHasSeparator(boolean z) {
        onMutation();
        // Stored in the base class and read back through hasSeparator().
        super.setSeparatorVisibleValue(z);
        return this;
    }

    public LoyaltyRulesProgramModel setItem(LoyaltyProgramItem loyaltyProgramItem) {
        onMutation();
        this.item = loyaltyProgramItem;
        return this;
    }

    public LoyaltyRulesProgramModel setOnItemClick(Function1<? super LoyaltyProgramItem, Unit> function1) {
        onMutation();
        // Only the presence of the click handler matters to equals and hashCode, so swapping
        // handlers does not by itself cause a rebind.
        this.onItemClick = function1;
        return this;
    }

    @Override
    public void unbind(LoyaltyRulesProgramBaseModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    protected LoyaltyRulesProgramBaseModel.Holder createNewHolder(ViewParent viewParent) {
        return new LoyaltyRulesProgramBaseModel.Holder();
    }

    @Override
    public LoyaltyRulesProgramModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public LoyaltyRulesProgramModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public String toString() {
        return "LoyaltyRulesProgramItemEpoxyModel_{item=" + this.item + ", hasSeparator=" + hasSeparator() + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LoyaltyRulesProgramModel) && super.equals(obj)) {
            LoyaltyRulesProgramModel loyaltyRulesProgramModel = (LoyaltyRulesProgramModel) obj;
            LoyaltyProgramItem loyaltyProgramItem = this.item;
            if (loyaltyProgramItem == null ? loyaltyRulesProgramModel.item == null : loyaltyProgramItem.equals(loyaltyRulesProgramModel.item)) {
                // A null item equals only a null item; the handler is compared by presence and the
                // separator flag by value.
                return (this.onItemClick == null) == (loyaltyRulesProgramModel.onItemClick == null) && hasSeparator() == loyaltyRulesProgramModel.hasSeparator();
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int hashCode = super.hashCode() * 28629151;
        LoyaltyProgramItem loyaltyProgramItem = this.item;
        // Mirrors equals: item by value, handler and separator each as 0 or 1, after a 31^5 seed.
        return ((((hashCode + (loyaltyProgramItem != null ? loyaltyProgramItem.hashCode() : 0)) * 31) + (this.onItemClick != null ? 1 : 0)) * 31) + (hasSeparator() ? 1 : 0);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after the base addTo so the state recorded for later validation is the state as
        // added.
        addWithDebugValidation(epoxyController);
    }
}
