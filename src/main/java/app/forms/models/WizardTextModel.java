/*
 * Epoxy model for a header-and-text row, built on HeaderTextItem. Setters call onMutation before
 * writing, and the pre- and post-bind hooks check the model was not changed after it was added to
 * a controller. equals and hashCode compare both strings by value, with two nulls counting as
 * equal.
 */
package app.forms.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class WizardTextModel extends HeaderTextItem
        implements GeneratedModel<HeaderTextItem.HeaderTextHolder> {
    @Override
    protected HeaderTextHolder createNewHolder(ViewParent parent) {
        // A fresh holder on each call; the parent view is not used.
        return new HeaderTextHolder();
    }
    @Override
    public void handlePostBind(HeaderTextHolder object,
                               int position) {
        // Post-bind check, which flags a model changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              HeaderTextHolder object, int position) {
        // Pre-bind check, which flags a change made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    /**
     * onMutation() runs before each write in the setters here.
     */
    public WizardTextModel setHeader2(String header) {
        onMutation();
        super.setHeader(header);
        return this;
    }
    @Override
    public WizardTextModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public WizardTextModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    public WizardTextModel setText3(String text) {
        onMutation();
        super.setText(text);
        return this;
    }
    @Override
    public void unbind(HeaderTextHolder holder) {
        super.unbind(holder);
    }
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WizardTextModel)) return false;
        if (!super.equals(o)) return false;
        WizardTextModel that = (WizardTextModel) o;
        that.getClass();
        // A null on both sides matches; a null on one side only does not.
        if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) return false;
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        return true;
    }
    /**
     * With super.hashCode() 0, header "a" (hash 97) and text null, the steps give 97, then 31*97+0
     * = 3007.
     */
    public int hashCode() {
        int result = super.hashCode();
        // 31^5
        result = 28629151 * result + (getHeader() != null ? getHeader().hashCode() : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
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
        return "WizardTextEpoxyModel_{" +
                "header=" + getHeader() +
                ", text=" + getText() +
                "}" + super.toString();
    }
}
