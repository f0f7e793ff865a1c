/*
 * Defines an Epoxy list model for the loyalty rules header, built on the base model's
 * ProgressHolder. Fluent setters record a profile, a currency symbol and two supplier functions,
 * and each calls onMutation first so Epoxy can reject changes made after the model was added. The
 * pre- and post-bind hooks re-check that state. equals and hashCode tell Epoxy when the row must
 * be rebound.
 */
package app.loyalty.rules;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto;
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext;

import kotlin.jvm.functions.Function0;

public class LoyaltyRulesHeaderModel extends LoyaltyRulesHeaderBaseModel implements GeneratedModel<LoyaltyRulesHeaderBaseModel.ProgressHolder> {
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LoyaltyRulesHeaderBaseModel.ProgressHolder holder, int i) {
        // Fails if any setter changed the model after addTo but before binding at position i.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(LoyaltyRulesHeaderBaseModel.ProgressHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * onMutation must run before the field write so a change to an already added model is caught
     * before it takes effect.
     */
    public LoyaltyRulesHeaderModel profile(LoyaltyProfileDto loyaltyProfileDto) {
        onMutation();
        this.profile = loyaltyProfileDto;
        return this;
    }

    public LoyaltyRulesHeaderModel setOnErrorAction(Function0<? extends Throwable> function0) {
        onMutation();
        super.setLastProfileErrorGetter(function0);
        return this;
    }

    public LoyaltyRulesHeaderModel setContextCallback(Function0<LoyaltyProfileContext> function0) {
        onMutation();
        super.setLoyaltyProfileContextGetter(function0);
        return this;
    }

    public LoyaltyRulesHeaderModel currencySymbol(String str) {
        onMutation();
        super.setCurrencySymbol(str);
        return this;
    }

    @Override
    public void unbind(LoyaltyRulesHeaderBaseModel.ProgressHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected LoyaltyRulesHeaderBaseModel.ProgressHolder createNewHolder(ViewParent viewParent) {
        return new LoyaltyRulesHeaderBaseModel.ProgressHolder();
    }

    @Override
    public LoyaltyRulesHeaderModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public LoyaltyRulesHeaderModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public String toString() {
        return "LoyaltyRulesHeaderItemEpoxyModel_{profile=" + this.profile + ", currencySymbol=" + getCurrencySymbol() + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals is checked first, so the base model's state must already match before this
        // class's fields are compared.
        if ((obj instanceof LoyaltyRulesHeaderModel) && super.equals(obj)) {
            LoyaltyRulesHeaderModel loyaltyRulesHeaderModel = (LoyaltyRulesHeaderModel) obj;
            LoyaltyProfileDto loyaltyProfileDto = this.profile;
            if (loyaltyProfileDto == null ? loyaltyRulesHeaderModel.profile == null : loyaltyProfileDto.equals(loyaltyRulesHeaderModel.profile)) {
                // The two getter functions count as equal whenever both are set or both are null,
                // so swapping one lambda for another never forces a rebind.
                if ((this.loyaltyProfileContextGetter == null) == (loyaltyRulesHeaderModel.loyaltyProfileContextGetter == null) && (this.lastProfileErrorGetter == null) == (loyaltyRulesHeaderModel.lastProfileErrorGetter == null)) {
                    return getCurrencySymbol() == null ? loyaltyRulesHeaderModel.getCurrencySymbol() == null : getCurrencySymbol().equals(loyaltyRulesHeaderModel.getCurrencySymbol());
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int hashCode = super.hashCode() * 28629151;
        // The same fields as equals are folded in, so equal models hash alike; for example, with
        // profile null, both getters set and currency null, the result is h·31^8 + 992, where h is
        // super.hashCode(), and it wraps on int overflow.
        LoyaltyProfileDto loyaltyProfileDto = this.profile;
        return ((((((hashCode + (loyaltyProfileDto != null ? loyaltyProfileDto.hashCode() : 0)) * 31) + (this.loyaltyProfileContextGetter != null ? 1 : 0)) * 31) + (this.lastProfileErrorGetter == null ? 0 : 1)) * 31) + (getCurrencySymbol() != null ? getCurrencySymbol().hashCode() : 0);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The debug validation runs after the model is registered with the controller.
        addWithDebugValidation(epoxyController);
    }
}
