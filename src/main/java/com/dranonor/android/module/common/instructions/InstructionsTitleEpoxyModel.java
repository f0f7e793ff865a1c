/*
 * Chainable Epoxy model for the instructions header that stores an InstructionsScreenType and
 * binds with InstructionTypeEpoxyModel's InstructionTypeHolder. type is set before addTo. equals
 * and hashCode include type, so the validation around binding reports a change made after adding
 * or during the bind.
 */
package com.dranonor.android.module.common.instructions;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for the instructions screen header
 */
public class InstructionsTitleEpoxyModel extends InstructionTypeEpoxyModel implements GeneratedModel<InstructionTypeEpoxyModel.InstructionTypeHolder> {

	@Override
	protected InstructionTypeHolder createNewHolder(ViewParent viewParent) {
		return new InstructionTypeHolder();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder modelBuilder, InstructionTypeHolder holder, int position) {
		// Fails if the state no longer matches what was recorded when the model was added.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " + "bound.", position);
	}

	@Override
	public void handlePostBind(InstructionTypeHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public InstructionsTitleEpoxyModel
	id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public InstructionsTitleEpoxyModel
	id(Number... hashes) {
		super.id(hashes);
		return this;
	}

	public InstructionsTitleEpoxyModel
	type(InstructionsScreenType type) {
		// Runs before the assignment, so an already-added model is rejected and keeps its old
		// type.
		onMutation();
		this.type = type;
		return this;
	}

	@Override
	public void unbind(InstructionTypeHolder holder) {
		super.unbind(holder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof InstructionsTitleEpoxyModel)) return false;
		if (!super.equals(o)) return false;
		InstructionsTitleEpoxyModel that = (InstructionsTitleEpoxyModel) o;
		// Null-safe comparison: null on both sides is equal, while null on only one side is not.
		if (type != null ? !type.equals(that.type) : that.type != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 28629151 * result + (type != null ? type.hashCode() : 0);
		return result;
	}

	@Override
	public void addTo(EpoxyController holder) {
		// After the parent add, addWithDebugValidation records the state that the later bind
		// checks compare with.
		super.addTo(holder);
		addWithDebugValidation(holder);
	}

	@Override
	public String toString() {
		return "InstructionsScreenHeaderEpoxyModel_{" +
			"type=" + type +
			"}" + super.toString();
	}
}
