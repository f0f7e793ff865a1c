/*
 * Epoxy list model for a note entry that holds a header, note text, a hint, a TextWatcher and a
 * nullable Integer maximum length on top of NoteModel, binding through a ViewBindingHolder.
 * Chained setters call onMutation before each write so Epoxy can refuse edits after the model is
 * added to a controller, and addTo records the hash code that the pre- and post-bind hooks
 * recheck, so all five values take part in equals and hashCode.
 */
package ui.epoxy.models;

import android.text.TextWatcher;

import com.airbnb.epoxy.GeneratedModel;

import validation.ViewBindingHolder;

public class NotesEpoxyModel extends NoteModel implements GeneratedModel<ViewBindingHolder>  {

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);

  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotesEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    NotesEpoxyModel that = (NotesEpoxyModel) o;

    if (getHeaderName() != null ? !getHeaderName().equals(that.getHeaderName()) : that.getHeaderName() != null) {
      return false;
    }
    if (getNoteText() != null ? !getNoteText().equals(that.getNoteText()) : that.getNoteText() != null) {
      return false;
    }
    if (getHintText() != null ? !getHintText().equals(that.getHintText()) : that.getHintText() != null) {
      return false;
    }
    // The watcher is compared with equals, so unless its class overrides it, passing a new
    // TextWatcher instance on each build makes the model unequal and causes a rebind.
    if (getTextWatcher() != null ? !getTextWatcher().equals(that.getTextWatcher()) : that.getTextWatcher() != null) {
      return false;
    }
    // The maximum length is a boxed Integer, compared by value, with null equal only to null.
    if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // Example: super.hashCode() of 0, a header of "A" (hash 65) and every other value null give 65
    // after the first step, then four steps of * 31 + 0 give 65 * 923521 = 60028865.
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power
    result = 28629151 * result + (getHeaderName() != null ? getHeaderName().hashCode() : 0);
    result = 31 * result + (getNoteText() != null ? getNoteText().hashCode() : 0);
    result = 31 * result + (getHintText() != null ? getHintText().hashCode() : 0);
    result = 31 * result + (getTextWatcher() != null ? getTextWatcher().hashCode() : 0);
    result = 31 * result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController transitioner) {
    super.addTo(transitioner);
    addWithDebugValidation(transitioner);
  }

  @Override
  public String toString() {
    return "NotesEpoxyModel_{"
         + "header=" + getHeaderName()
         + ", value=" + getNoteText()
         + ", hint=" + getHintText()
         + ", textWatcher=" + getTextWatcher()
         + ", maxTextSize=" + getMaxLength()
         + "}" + super.toString();
  }

  public NotesEpoxyModel setHeader(String header) {
    onMutation();
    super.setHeaderName(header);
    return this;
  }

  /**
   * setValue and setMaxTextSize write through the inherited setNoteText and setMaxLength, which
   * back the value and maxTextSize labels in toString.
   */
  public NotesEpoxyModel setValue(String value) {
    onMutation();
    super.setNoteText(value);
    return this;
  }

  public NotesEpoxyModel setHint(String hint) {
    onMutation();
    super.setHintText(hint);
    return this;
  }

  public NotesEpoxyModel setMaxTextSize(Integer maxTextSize) {
    onMutation();
    super.setMaxLength(maxTextSize);
    return this;
  }

  public NotesEpoxyModel setTextWatcher2(TextWatcher textWatcher) {
    onMutation();
    super.setTextWatcher(textWatcher);
    return this;
  }

  @Override
  public NotesEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotesEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

}
