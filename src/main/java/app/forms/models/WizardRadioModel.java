/*
 * Epoxy model for one radio choice in a wizard step, built on RadioChoiceItem. Setters call
 * onMutation before writing, and the bind hooks check the model stayed unchanged since it was
 * added. equals and hashCode cover the choice by value and the int stored by setId.
 */
package app.forms.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.survey.Choice;

public class WizardRadioModel extends RadioChoiceItem
        implements GeneratedModel<RadioChoiceItem.RadioChoiceHolder> {
    public WizardRadioModel setChoice3(Choice choice) {
        onMutation();
        super.setChoice(choice);
        return this;
    }
    @Override
    protected RadioChoiceHolder createNewHolder(ViewParent parent) {
        // A fresh holder on each call; the parent view is not used.
        return new RadioChoiceHolder();
    }
    @Override
    public void handlePostBind(RadioChoiceHolder object,
                               int position) {
        // Post-bind check, which flags a model changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              RadioChoiceHolder object, int position) {
        // Pre-bind check, which flags a change made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    public WizardRadioModel id(long id) {
        super.id(id);
        return this;
    }
    public WizardRadioModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    public WizardRadioModel setIndex(int index) {
        onMutation();
        super.setId(index);
        return this;
    }
    @Override
    public void unbind(RadioChoiceHolder holder) {
        super.unbind(holder);
    }
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WizardRadioModel)) return false;
        if (!super.equals(o)) return false;
        WizardRadioModel that = (WizardRadioModel) o;
        that.getClass();
        if (getChoice() != null ? !getChoice().equals(that.getChoice()) : that.getChoice() != null) return false;
        // An int, so plain != is enough here; there is no null case.
        if (getId() != that.getId()) return false;
        return true;
    }
    /**
     * The int is added directly. With super.hashCode() 0, a null choice and an id of 3, the steps
     * give 0, then 31*0+3 = 3.
     */
    public int hashCode() {
        int result = super.hashCode();
        // 31^5
        result = 28629151 * result + (getChoice() != null ? getChoice().hashCode() : 0);
        result = 31 * result + getId();
        return result;
    }
    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation receives the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    public String toString() {
        // super.toString() follows the closing brace.
        return "WizardRadioEpoxyModel_{" +
                "choice=" + getChoice() +
                ", index=" + getId() +
                "}" + super.toString();
    }
}
