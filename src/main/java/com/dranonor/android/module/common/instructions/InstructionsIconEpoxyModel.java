/*
 * Chainable Epoxy model for an instruction row that shows a title resource and an icon resource,
 * using InstructionTitleIconEpoxyModel's fields and holder. Callers set both values through
 * titleResId and iconResId before adding the model with addTo. After that, the pre-bind and
 * post-bind checks compare the current state against what was recorded at add time. Because equals
 * and hashCode cover both resource ids, a change to either one is detected.
 */
package com.dranonor.android.module.common.instructions;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for the instructions screen text with an icon
 */
public class InstructionsIconEpoxyModel extends InstructionTitleIconEpoxyModel implements GeneratedModel<InstructionTitleIconEpoxyModel.InstructionTitleIconHolder> {

	@Override
	protected InstructionTitleIconHolder createNewHolder(ViewParent viewParent) {
		return new InstructionTitleIconHolder();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder modelBuilder, InstructionTitleIconHolder holder, int position) {
		// Runs before binding and fails if the model was changed after it was added to the
		// controller.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(InstructionTitleIconHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public InstructionsIconEpoxyModel
	id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public InstructionsIconEpoxyModel
	id(Number... hashes) {
		super.id(hashes);
		return this;
	}

	public InstructionsIconEpoxyModel
	iconResId(int iconResId) {
		// Called before the write so that Epoxy can refuse a change to a model that has already
		// been added.
		onMutation();
		super.setIconResId(iconResId);
		return this;
	}

	public InstructionsIconEpoxyModel
	titleResId(int titleResId) {
		onMutation();
		super.setTitleResId(titleResId);
		return this;
	}

	@Override
	public void unbind(InstructionTitleIconHolder holder) {
		super.unbind(holder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof InstructionsIconEpoxyModel)) return false;
		if (!super.equals(o)) return false;
		InstructionsIconEpoxyModel that = (InstructionsIconEpoxyModel) o;
		if (getTitleResId() != that.getTitleResId()) return false;
		if (getIconResId() != that.getIconResId()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Example: with super.hashCode() 0, titleResId 2 and iconResId 3, the first step gives 2
		// and the second gives 31*2+3 = 65; the int arithmetic wraps on overflow.
		result = 28629151 * result + getTitleResId();
		result = 31 * result + getIconResId();
		return result;
	}

	@Override
	public void addTo(EpoxyController holder) {
		// The parent add logic runs first; addWithDebugValidation then records the state that the
		// bind-time checks later compare against.
		super.addTo(holder);
		addWithDebugValidation(holder);
	}

	@Override
	public String toString() {
		return "InstructionsScreenTextWithIconEpoxyModel_{" +
			"textResId=" + getTitleResId() +
			", iconResId=" + getIconResId() +
			"}" + super.toString();
	}
}
