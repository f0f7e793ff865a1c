/*
 * Chainable Epoxy model that holds an InstructionsScreenType and uses the parent
 * InstructionsModel's holder. The type setter is the only value this class adds. equals and
 * hashCode include type null-safely, so the bind-time checks notice when it changes after the
 * model was added to a controller.
 */
package com.dranonor.android.module.common.instructions;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for the instructions screen title
 */
public class InstructionsImageEpoxyModel extends InstructionsModel implements GeneratedModel<InstructionsModel.InstructionsViewHolder> {

	@Override
	protected InstructionsViewHolder createNewHolder(ViewParent viewParent) {
		return new InstructionsViewHolder();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder modelBuilder, InstructionsViewHolder holder, int position) {
		// Compares the current state with the state recorded in addTo, so a change made between
		// adding and binding fails here.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " + "bound.", position);
	}

	@Override
	public void handlePostBind(InstructionsViewHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public InstructionsImageEpoxyModel
	id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public InstructionsImageEpoxyModel
	id(Number... hashes) {
		super.id(hashes);
		return this;
	}

	public InstructionsImageEpoxyModel
	type(InstructionsScreenType type) {
		// The mutation check runs before type is replaced, so a rejected call leaves the old value
		// in place.
		onMutation();
		this.type = type;
		return this;
	}

	@Override
	public void unbind(InstructionsViewHolder holder) {
		super.unbind(holder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof InstructionsImageEpoxyModel)) return false;
		if (!super.equals(o)) return false;
		InstructionsImageEpoxyModel that = (InstructionsImageEpoxyModel) o;
		// Two models whose type is null are equal; a null on only one side makes them unequal.
		if (type != null ? !type.equals(that.type) : that.type != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// A null type contributes 0 to the hash.
		result = 28629151 * result + (type != null ? type.hashCode() : 0);
		return result;
	}

	@Override
	public void addTo(EpoxyController holder) {
		super.addTo(holder);
		addWithDebugValidation(holder);
	}

	@Override
	public String toString() {
		return "InstructionsScreenTitleEpoxyModel_{" +
			"type=" + type +
			"}" + super.toString();
	}
}
