/*
 * Epoxy model for one checkbox in a multi-choice wizard step, built on ChoiceCheckBoxModel.
 * Setters go through onMutation before writing, and the bind hooks check the model stayed
 * unchanged since it was added. equals and hashCode compare the choice and the selection by value
 * but the check listener only by presence, so a new lambda on its own never marks the row as
 * changed.
 */
package app.forms.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dranonor.android.network.model.survey.Choice;
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoiceEntries;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class WizardCheckBoxModel extends ChoiceCheckBoxModel
        implements GeneratedModel<ChoiceCheckBoxModel.ChoiceCheckBoxHolder> {
    @Override
    public void unbind(ChoiceCheckBoxHolder object) {
        super.unbind(object);
    }
    /**
     * onMutation() is called before the write in every setter here; keep that order.
     */
    public WizardCheckBoxModel setChoice2(Choice choice) {
        onMutation();
        super.setChoice(choice);
        return this;
    }
    @Override
    protected ChoiceCheckBoxHolder createNewHolder(ViewParent parent) {
        // A fresh holder on each call; the parent argument is not used.
        return new ChoiceCheckBoxHolder();
    }
    @Override
    public void handlePostBind(ChoiceCheckBoxHolder object,
                               int position) {
        // Runs after binding to catch a bind step that edits the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              ChoiceCheckBoxHolder object, int position) {
        // Runs before binding to catch edits made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WizardCheckBoxModel)) return false;
        if (!super.equals(o)) return false;
        WizardCheckBoxModel that = (WizardCheckBoxModel) o;
        that.getClass();
        // The ternary treats null on both sides as equal and null on one side as unequal, and
        // never calls equals on a null reference.
        if (getChoice() != null ? !getChoice().equals(that.getChoice()) : that.getChoice() != null) return false;
        if (getSelection() != null ? !getSelection().equals(that.getSelection()) : that.getSelection() != null) return false;
        if ((getCheckListener() == null) != (that.getCheckListener() == null)) return false;
        return true;
    }
    @Override
    public WizardCheckBoxModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public WizardCheckBoxModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    /**
     * The listener takes a Choice and a Boolean. Only whether it is set counts in equals and
     * hashCode.
     */
    public WizardCheckBoxModel setOnCheckedChange(Function2<? super Choice, ? super Boolean, Unit> listener) {
        onMutation();
        super.setCheckListener(listener);
        return this;
    }
    /**
     * Hashes the same fields as equals, so equal models hash alike: a null choice or selection
     * adds 0, and the listener adds 1 if set.
     */
    public int hashCode() {
        int result = super.hashCode();
        // 31^5
        result = 28629151 * result + (getChoice() != null ? getChoice().hashCode() : 0);
        result = 31 * result + (getSelection() != null ? getSelection().hashCode() : 0);
        result = 31 * result + (getCheckListener() != null ? 1 : 0);
        return result;
    }
    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation receives the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    public WizardCheckBoxModel setStepListener(WizardMultiChoiceEntries entries) {
        onMutation();
        super.setSelection(entries);
        return this;
    }
    @Override
    public String toString() {
        // Leaves the check listener out, although equals does look at whether it is set.
        return "WizardCheckBoxEpoxyModel_{" +
                "choice=" + getChoice() +
                ", selectedEntries=" + getSelection() +
                "}" + super.toString();
    }
}
