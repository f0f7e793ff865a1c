/*
 * An Epoxy model for one transfer choice that adds value equality, hashing, chainable setters and
 * Epoxy's debug checks to PrescriptionChoiceForTransferEpoxyModel. addTo registers the model with
 * a controller and records its state for validation. handlePreBind and handlePostBind then check
 * that this state has not changed before or during binding, and setTransferChoiceListener calls
 * onMutation so that changes made after adding are caught.
 */
package com.dranonor.android.module.medicationrecord.transfer.epoxymodel;

import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import validation.ViewBindingHolder;

public class PrescriptionChoiceForTransferEpoxyModelBuilder extends PrescriptionChoiceForTransferEpoxyModel implements GeneratedModel<ViewBindingHolder> {

    public PrescriptionChoiceForTransferEpoxyModelBuilder(PrescriptionChoiceForTransferEpoxyModel.TransferChoice transferChoice) {
        super(transferChoice);
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrescriptionChoiceForTransferEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PrescriptionChoiceForTransferEpoxyModelBuilder that = (PrescriptionChoiceForTransferEpoxyModelBuilder) o;
        // Choices are compared with equals, and two null choices count as equal.
        if (getTransferChoice() != null ? !getTransferChoice().equals(that.getTransferChoice()) : that.getTransferChoice() != null) {
            return false;
        }
        // The listener is compared only by whether it is set, so two models with different
        // listener objects are still equal and the diff sees no change.
        return (getCheckedChangeListener() == null) == (that.getCheckedChangeListener() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31^5
        result = 28629151 * result + (getTransferChoice() != null ? getTransferChoice().hashCode() : 0);
        // Adds 1 if a listener is set and 0 if not, to match equals. For example, with a super
        // hash of 2 and no choice, 28629151*2 = 57258302, and then 31*57258302 + 1 = 1775007363
        // when a listener is set; int arithmetic wraps silently on overflow.
        result = 31 * result + (getCheckedChangeListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Runs after super.addTo so that the recorded state is the one the model has once it is
        // added.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PrescriptionChoiceForTransferEpoxyModelBuilder id(long id) {
        // Returns this typed as the builder, so chained calls keep access to
        // setTransferChoiceListener.
        super.id(id);
        return this;
    }

    @Override
    public PrescriptionChoiceForTransferEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Calls onMutation() before setting the listener; the setter returns this so calls can be chained.
     */
    public PrescriptionChoiceForTransferEpoxyModelBuilder setTransferChoiceListener(RadioGroup.OnCheckedChangeListener listener) {
        onMutation();
        super.setCheckedChangeListener(listener);
        return this;
    }

    @Override
    public String toString() {
        return "PrescriptionChoiceForTransferEpoxyModel_{" +
                "transferChoice=" + getTransferChoice() +
                ", transferChoiceListener=" + getCheckedChangeListener() +
                "}" + super.toString();
    }

}
