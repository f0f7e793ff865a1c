/*
 * Chainable Epoxy model for the user-preferred-units row, carrying a SectionItem and a SettingType
 * on top of InstructionsScreenUserPrefUnitsEpoxyModel and its UnitsViewHolder. Callers set both
 * values through section and setSettingType2 before addTo. equals and hashCode include both values
 * null-safely. This lets the pre-bind and post-bind validation detect a change made after the
 * model was added or during binding.
 */
package com.dranonor.android.module.common.instructions;

import android.content.Context;
import android.view.ViewParent;

import app.ui.detail.SectionItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for the instructions screen user preferred units
 */
public class InstructionsSettingTypeEpoxyModel extends InstructionsScreenUserPrefUnitsEpoxyModel implements GeneratedModel<InstructionsScreenUserPrefUnitsEpoxyModel.UnitsViewHolder> {

	/**
	 * Constructor
	 *
	 * @param context - model context
	 */
	public InstructionsSettingTypeEpoxyModel(Context context) {
		// The context goes straight to the parent constructor; this class keeps no copy of it.
		super(context);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof InstructionsSettingTypeEpoxyModel)) return false;
		if (!super.equals(o)) return false;
		InstructionsSettingTypeEpoxyModel that = (InstructionsSettingTypeEpoxyModel) o;
		// section is compared with equals rather than by reference, and null on both sides counts
		// as equal.
		if (section != null ? !section.equals(that.section) : that.section != null) return false;
		if (getSettingType() != null ? !getSettingType().equals(that.getSettingType()) : that.getSettingType() != null)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 28629151 * result + (section != null ? section.hashCode() : 0);
		// Example: super.hashCode() 0, a null section and a settingType hashing to 5 give 0 after
		// the first step and 31*0+5 = 5 after this one; null values add 0.
		result = 31 * result + (getSettingType() != null ? getSettingType().hashCode() : 0);
		return result;
	}

	@Override
	public void addTo(EpoxyController holder) {
		super.addTo(holder);
		addWithDebugValidation(holder);
	}

	@Override
	public void unbind(UnitsViewHolder holder) {
		super.unbind(holder);
	}

	@Override
	protected UnitsViewHolder createNewHolder(ViewParent viewParent) {
		return new UnitsViewHolder();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder modelBuilder, UnitsViewHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(UnitsViewHolder holder, int position) {
		// Catches changes made to the model while it was being bound.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public InstructionsSettingTypeEpoxyModel
	id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public InstructionsSettingTypeEpoxyModel
	id(Number... hashes) {
		super.id(hashes);
		return this;
	}

	public InstructionsSettingTypeEpoxyModel
	section(SectionItem section) {
		onMutation();
		this.section = section;
		return this;
	}

	public InstructionsSettingTypeEpoxyModel
	setSettingType2(SettingType settingType) {
		// onMutation runs first, so a model that has already been added cannot be changed without
		// the check running.
		onMutation();
		super.setSettingType(settingType);
		return this;
	}

	@Override
	public String toString() {
		return "InstructionsScreenUserPrefUnitsEpoxyModel_{" +
			"section=" + section +
			", settingType=" + getSettingType() +
			"}" + super.toString();
	}
}
