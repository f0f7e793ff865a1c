/*
 * Defines an Epoxy list model for one loyalty program row, built on the base model's
 * ProgramRowHolder. Fluent setters store the program item, a selected flag and a click callback.
 * Each setter calls onMutation first, and the bind hooks check that nothing changed after the
 * model was added. equals and hashCode cover the same fields, which decides when Epoxy rebinds the
 * row.
 */
package app.loyalty.rules;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.module.loyalty.rules.LoyaltyProgramItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoyaltyRulesProgramBaseModel_ extends LoyaltyRulesProgramBaseModel implements GeneratedModel<LoyaltyRulesProgramBaseModel.ProgramRowHolder> {
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LoyaltyRulesProgramBaseModel.ProgramRowHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(LoyaltyRulesProgramBaseModel.ProgramRowHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * onMutation runs before the write, so a change made after addTo is reported instead of
     * silently applied.
     */
    public LoyaltyRulesProgramBaseModel_ selected(boolean z) {
        onMutation();
        super.setSelected(z);
        return this;
    }

    public LoyaltyRulesProgramBaseModel_ item(LoyaltyProgramItem loyaltyProgramItem) {
        onMutation();
        this.item = loyaltyProgramItem;
        return this;
    }

    public LoyaltyRulesProgramBaseModel_ onClickProgram(Function1<? super LoyaltyProgramItem, Unit> function1) {
        onMutation();
        super.setOnClickProgram(function1);
        return this;
    }

    @Override
    public void unbind(LoyaltyRulesProgramBaseModel.ProgramRowHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected LoyaltyRulesProgramBaseModel.ProgramRowHolder createNewHolder(ViewParent viewParent) {
        return new LoyaltyRulesProgramBaseModel.ProgramRowHolder();
    }

    @Override
    public LoyaltyRulesProgramBaseModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public LoyaltyRulesProgramBaseModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public String toString() {
        return "LoyaltyRulesProgramItemEpoxyModel_{item=" + this.item + ", hasSeparator=" + getSelected() + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The item is compared only after the base model's state matches.
        if ((obj instanceof LoyaltyRulesProgramBaseModel_) && super.equals(obj)) {
            LoyaltyRulesProgramBaseModel_ that = (LoyaltyRulesProgramBaseModel_) obj;
            LoyaltyProgramItem loyaltyProgramItem = this.item;
            if (loyaltyProgramItem == null ? that.item == null : loyaltyProgramItem.equals(that.item)) {
                // The click callback is compared only by presence, so any two non-null callbacks
                // count as equal and a new lambda alone does not trigger a rebind.
                return (this.onClickProgram == null) == (that.onClickProgram == null) && getSelected() == that.getSelected();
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
        // For example, with item null, a callback set and selected true, the result is h·31^7 +
        // 32, where h is super.hashCode(), and it wraps on int overflow.
        return ((((hashCode + (loyaltyProgramItem != null ? loyaltyProgramItem.hashCode() : 0)) * 31) + (this.onClickProgram != null ? 1 : 0)) * 31) + (getSelected() ? 1 : 0);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The debug validation runs only after the base addTo has registered the model.
        addWithDebugValidation(epoxyController);
    }
}
