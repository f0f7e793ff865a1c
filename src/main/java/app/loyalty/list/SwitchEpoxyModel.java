/*
 * Epoxy model for a toggle row built on SwitchItemModel. It holds a section, title, description,
 * checked, enabled, checked-by-default and bold flags, and a toggle callback. Each fluent setter
 * calls onMutation, forwards to a parent setter under a different name, and returns this; for
 * example, setSwitchOn sets checked and setButtonText sets the title. addWithDebugValidation
 * records the state when the model is added, and handlePreBind and handlePostBind recheck it
 * through hashCode, so equals and hashCode must cover the same fields.
 */
package app.loyalty.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import app.ui.detail.SectionItem;
import kotlin.jvm.functions.Function1;
import validation.ViewBindingHolder;

public class SwitchEpoxyModel extends SwitchItemModel implements GeneratedModel<ViewBindingHolder> {
    /**
     * The callback receives the new checked state. Only whether a callback is set counts in equals
     * and hashCode, not which instance it is.
     */
    public SwitchEpoxyModel setOnToggle(Function1<? super Boolean, Unit> onToggle) {
        onMutation();
        super.setOnCheckedChange(onToggle);
        return this;
    }

    public SwitchEpoxyModel section(SectionItem sectionItem) {
        onMutation();
        super.setSection(sectionItem);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * Forwards to the parent's setDescription, and the value is read back through getDescription.
     */
    public SwitchEpoxyModel setDescription2(String str) {
        onMutation();
        super.setDescription(str);
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Stores into the title, so getTitle, equals and hashCode see it as the title, and toString
     * prints it as buttonText.
     */
    public SwitchEpoxyModel setButtonText(String str) {
        onMutation();
        super.setTitle(str);
        return this;
    }

    public SwitchEpoxyModel setButtonTextBold(boolean z) {
        onMutation();
        super.setBoldText(z);
        return this;
    }

    /**
     * Forwards to the parent's setEnabled; isEnabled below reads the value back through super.
     */
    public SwitchEpoxyModel setEnabled2(boolean z) {
        onMutation();
        super.setEnabled(z);
        return this;
    }

    /**
     * Section, title and description compare by equals, with nulls counted as equal. The four
     * flags compare directly. The callback compares only by nullness, so a fresh lambda for the
     * same row does not make two models unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SwitchEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SwitchEpoxyModel switchEpoxyModel = (SwitchEpoxyModel) obj;
        SectionItem sectionItem = getSection();
        if (sectionItem == null ? switchEpoxyModel.getSection() != null : !sectionItem.equals(switchEpoxyModel.getSection())) {
            return false;
        }
        if (getTitle() == null ? switchEpoxyModel.getTitle() != null : !getTitle().equals(switchEpoxyModel.getTitle())) {
            return false;
        }
        if (getDescription() == null ? switchEpoxyModel.getDescription() != null : !getDescription().equals(switchEpoxyModel.getDescription())) {
            return false;
        }
        if (isChecked() != switchEpoxyModel.isChecked() || isEnabled() != switchEpoxyModel.isEnabled() || isCheckedByDefault() != switchEpoxyModel.isCheckedByDefault() || isBoldText() != switchEpoxyModel.isBoldText()) {
            return false;
        }
        return (getOnCheckedChange() == null) == (switchEpoxyModel.getOnCheckedChange() == null);
    }

    /**
     * Sets checkedByDefault, which equals and hashCode compare separately from the checked state
     * that setSwitchOn sets.
     */
    public SwitchEpoxyModel setForceSwitchOn(boolean z) {
        onMutation();
        super.setCheckedByDefault(z);
        return this;
    }

    public SwitchEpoxyModel setSwitchOn(boolean z) {
        onMutation();
        super.setChecked(z);
        return this;
    }

    @Override
    public SwitchEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public SwitchEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Folds eight fields after the parent hash, in the same order as equals, with each boolean and
     * the callback's presence counted as 1 or 0. Two models that differ only in whether a toggle
     * callback is set have hashes exactly 1 apart.
     */
    @Override
    public int hashCode() {
        // 28629151 is 31 to the fifth power
        int hashCode = (((((((super.hashCode() * 28629151) + (getSection() != null ? getSection().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + (isChecked() ? 1 : 0);
        return (((((((hashCode * 31) + (isEnabled() ? 1 : 0)) * 31) + (isCheckedByDefault() ? 1 : 0)) * 31) + (isBoldText() ? 1 : 0)) * 31) + (getOnCheckedChange() != null ? 1 : 0);
    }

    /**
     * These overrides only delegate to the parent; equals, hashCode and toString read the flags
     * through them.
     */
    @Override
    public boolean isBoldText() {
        return super.isBoldText();
    }

    @Override
    public boolean isChecked() {
        return super.isChecked();
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    /**
     * The toggle callback is not printed; only the section, text fields and flags appear.
     */
    @Override
    public String toString() {
        return "SwitchEpoxyModel_{section=" + getSection() + ", buttonText=" + getTitle() + ", description=" + getDescription() + ", isSwitchOn=" + isChecked() + ", isEnabled=" + isEnabled() + ", forceSwitchOn=" + isCheckedByDefault() + ", isButtonTextBold=" + isBoldText() + "}" + super.toString();
    }
}
