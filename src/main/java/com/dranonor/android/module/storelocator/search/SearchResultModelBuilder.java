/*
 * Defines an Epoxy list model for one search result, with setters that return the builder so calls
 * can be chained. Each setter calls onMutation before it writes, so a model must be fully set up
 * before addTo. After that point, the mutation check and the pre-bind and post-bind checks catch
 * any late changes. Equality and hashing cover mainText, secondaryText and only whether a click
 * listener is present, so Epoxy's diffing treats models that differ only in their click action as
 * the same.
 */
package com.dranonor.android.module.storelocator.search;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class SearchResultModelBuilder extends SearchResultModel
    implements GeneratedModel<SearchResultModel.SearchResultHolder> {
  @Override
  protected SearchResultModel.SearchResultHolder createNewHolder(ViewParent parent) {
    return new SearchResultModel.SearchResultHolder();
  }

  @Override
  public void handlePostBind(SearchResultModel.SearchResultHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder epoxyViewHolder, SearchResultModel.SearchResultHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchResultModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchResultModelBuilder id(Number... hashcodeInputs) {
    super.id(hashcodeInputs);
    return this;
  }

  public SearchResultModelBuilder mainText(CharSequence mainText) {
    // Calling onMutation before the write means a model already added to a controller is rejected
    // rather than silently changed.
    onMutation();
    this.mainText = mainText;
    return this;
  }

  @Override
  public boolean equals(Object another) {
    if (another == this) {
      return true;
    }

    if (!(another instanceof SearchResultModelBuilder)) {
      return false;
    }

    if (!super.equals(another)) {
      return false;
    }

    SearchResultModelBuilder that = (SearchResultModelBuilder) another;

    // Listeners are compared only by whether they are present, so two models holding different
    // non-null actions still count as equal.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }

    if (mainText != null ? !mainText.equals(that.mainText) : that.mainText != null) {
      return false;
    }
    if (getSecondaryText() != null
        ? !getSecondaryText().equals(that.getSecondaryText())
        : that.getSecondaryText() != null) {
      return false;
    }

    return true;
  }

  /**
   * The Kotlin lambda with no arguments is handed straight to setOnClickListener, and equals and
   * hashCode see only whether it is null.
   */
  public SearchResultModelBuilder setOnClickAction(Function0<Unit> onClickAction) {
    onMutation();
    super.setOnClickListener(onClickAction);
    return this;
  }

  public SearchResultModelBuilder setSecondaryText2(String secondaryText) {
    onMutation();
    super.setSecondaryText(secondaryText);
    return this;
  }

  @Override
  public void unbind(SearchResultModel.SearchResultHolder holder) {
    super.unbind(holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (getOnClickListener() != null ? 1 : 0);
    result = 31 * result + (mainText != null ? mainText.hashCode() : 0);
    result = 31 * result + (getSecondaryText() != null ? getSecondaryText().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "StoreLocatorSearchItemEpoxyModel_{"
        + "mainText="
        + mainText
        + ", "
        + "secondaryText="
        + getSecondaryText()
        + "}"
        + super.toString();
  }
}
