/*
 * Epoxy model for a row showing a title and subtitle that can be clicked, built on
 * TitleSubtitleItem. Setters record each write through onMutation, and the bind hooks check the
 * model was not altered after it was added. Title and subtitle compare by value; the click
 * callback compares only by presence, so a new lambda alone leaves two models equal.
 */
package app.forms.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WizardEditableItemModel extends TitleSubtitleItem
        implements GeneratedModel<TitleSubtitleItem.TitleSubtitleHolder> {
    @Override
    protected TitleSubtitleHolder createNewHolder(ViewParent parent) {
        // A fresh holder on each call; the parent view is not used.
        return new TitleSubtitleHolder();
    }
    @Override
    public void handlePostBind(TitleSubtitleHolder object,
                               int position) {
        // Post-bind check, which flags a model changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              TitleSubtitleHolder object, int position) {
        // Pre-bind check, which flags a change made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    public WizardEditableItemModel id(long id) {
        super.id(id);
        return this;
    }
    public WizardEditableItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WizardEditableItemModel)) return false;
        if (!super.equals(o)) return false;
        WizardEditableItemModel that = (WizardEditableItemModel) o;
        that.getClass();
        // Null-tolerant comparison: two nulls match, and a null against a value does not.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
        if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
        return true;
    }
    /**
     * onMutation() runs before each write in the setters here.
     */
    public WizardEditableItemModel setOnAction(Function0<Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }
    public WizardEditableItemModel setTitle2(String text) {
        onMutation();
        super.setSubtitle(text);
        return this;
    }
    public WizardEditableItemModel setSubtitle2(String text) {
        onMutation();
        super.setTitle(text);
        return this;
    }
    /**
     * With super.hashCode() 0, title null, subtitle "a" (hash 97) and onClick set, the steps give
     * 0, then 97, then 31*97+1 = 3008.
     */
    public int hashCode() {
        int result = super.hashCode();
        // 31^5
        result = 28629151 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }
    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation receives the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    @Override
    public void unbind(TitleSubtitleHolder holder) {
        super.unbind(holder);
    }
    public String toString() {
        // The click callback is left out of the string.
        return "WizardEditableItemEpoxyModel_{" +
                "title=" + getTitle() +
                ", subtitle=" + getSubtitle() +
                "}" + super.toString();
    }
}
