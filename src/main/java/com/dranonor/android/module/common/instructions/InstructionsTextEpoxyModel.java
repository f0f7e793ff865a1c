/*
 * Chainable Epoxy model for an instruction text row that stores a single title resource id through
 * InstructionTitleEpoxyModel's setter and binds with its InstructionTitleHolder. The id overloads
 * return this type, so calls such as id(...).titleResId(...) chain. equals and hashCode compare
 * the resource id, so the bind-time checks can tell when it changed after addTo.
 */
package com.dranonor.android.module.common.instructions;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for the instructions screen text
 */
public class InstructionsTextEpoxyModel extends InstructionTitleEpoxyModel
    implements GeneratedModel<InstructionTitleEpoxyModel.InstructionTitleHolder> {

  @Override
  protected InstructionTitleHolder createNewHolder(ViewParent viewParent) {
    // Each call creates a new, empty holder.
    return new InstructionTitleHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelBuilder, InstructionTitleHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being "
        + "bound.", position);
  }

  @Override
  public void handlePostBind(InstructionTitleHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InstructionsTextEpoxyModel
  id(long id) {
    // Only the return type is narrowed here; the id handling stays in the parent.
    super.id(id);
    return this;
  }

  @Override
  public InstructionsTextEpoxyModel
  id(Number... hashes) {
    super.id(hashes);
    return this;
  }

  public InstructionsTextEpoxyModel
  titleResId(int titleResId) {
    // Checked before the setter, so a change to an already-added model is refused before the field
    // changes.
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  @Override
  public void unbind(InstructionTitleHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InstructionsTextEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    InstructionsTextEpoxyModel that = (InstructionsTextEpoxyModel) o;
    if (getTitleResId() != that.getTitleResId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super.hashCode() 7 and titleResId 1 give 28629151*7+1, computed in int arithmetic
    // that wraps on overflow.
    result = 28629151 * result + getTitleResId();
    return result;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "InstructionsScreenTextEpoxyModel_{" +
        "textResId=" + getTitleResId() +
        "}" + super.toString();
  }
}
