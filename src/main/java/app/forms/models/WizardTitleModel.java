/*
 * Epoxy model for a wizard step's title row, built on WizardStepItem with a view binding holder.
 * Its single WizardStep field is set through onMutation and compared by value in equals and
 * hashCode. Pre- and post-bind hooks check the model was not altered after a controller took it.
 */
package app.forms.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.survey.wizard.WizardStep;

import validation.ViewBindingHolder;

public class WizardTitleModel extends WizardStepItem
        implements GeneratedModel<ViewBindingHolder> {

    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
    }
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WizardTitleModel)) return false;
        if (!super.equals(o)) return false;
        WizardTitleModel that = (WizardTitleModel) o;
        that.getClass();
        // Two null steps count as equal; a null against a value does not.
        if (getWizardStep() != null ? !getWizardStep().equals(that.getWizardStep()) : that.getWizardStep() != null) return false;
        return true;
    }
    /**
     * With super.hashCode() 0, a null step yields 0; otherwise the result is the step's own hash.
     */
    public int hashCode() {
        int result = super.hashCode();
        // 31^5
        result = 28629151 * result + (getWizardStep() != null ? getWizardStep().hashCode() : 0);
        return result;
    }
    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation receives the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    @Override
    public void handlePostBind(ViewBindingHolder object,
                               int position) {
        // Post-bind check, which flags a model changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              ViewBindingHolder object, int position) {
        // Pre-bind check, which flags a change made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    public WizardTitleModel id(long id) {
        super.id(id);
        return this;
    }
    public WizardTitleModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    /**
     * onMutation() runs before the step is written.
     */
    public WizardTitleModel setStep(WizardStep step) {
        onMutation();
        super.setWizardStep(step);
        return this;
    }
    public String toString() {
        return "WizardTitleEpoxyModel_{" +
                "step=" + getWizardStep() +
                "}" + super.toString();
    }
}
