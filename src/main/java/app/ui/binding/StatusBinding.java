/*
 * Binds the status layout, a ConstraintLayout root containing two images, three text views, a
 * barrier and a guideline. bind looks up all seven by id in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing view stops the search, and its resource name
 * goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class StatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbForm;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers, yet bind treats them as
   * required like the visible views, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier cbStatusBarrier;

  @NonNull
  public final Guideline cbStatusGuideline;

  @NonNull
  public final ImageView cbStatusImage;

  @NonNull
  public final DranonorTextView cbStatusText;

  @NonNull
  public final DranonorTextView cbSubtitle;

  @NonNull
  public final DranonorTextView cbTitle;

  private StatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbForm,
      @NonNull Barrier cbStatusBarrier, @NonNull Guideline cbStatusGuideline,
      @NonNull ImageView cbStatusImage, @NonNull DranonorTextView cbStatusText,
      @NonNull DranonorTextView cbSubtitle, @NonNull DranonorTextView cbTitle) {
    this.rootView = rootView;
    this.cbForm = cbForm;
    this.cbStatusBarrier = cbStatusBarrier;
    this.cbStatusGuideline = cbStatusGuideline;
    this.cbStatusImage = cbStatusImage;
    this.cbStatusText = cbStatusText;
    this.cbSubtitle = cbSubtitle;
    this.cbTitle = cbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks out with id still set to the failing view: if cb_status_image is
    // absent, cb_form, the barrier and the guideline have been found and the message names
    // cb_status_image.
    missingId: {
      id = R.id.cb_form;
      ImageView cbForm = ViewBindings.findChildViewById(rootView, id);
      if (cbForm == null) {
        break missingId;
      }

      id = R.id.cb_status_barrier;
      Barrier cbStatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusBarrier == null) {
        break missingId;
      }

      id = R.id.cb_status_guideline;
      Guideline cbStatusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusGuideline == null) {
        break missingId;
      }

      id = R.id.cb_status_image;
      ImageView cbStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusImage == null) {
        break missingId;
      }

      id = R.id.cb_status_text;
      DranonorTextView cbStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusText == null) {
        break missingId;
      }

      id = R.id.cb_subtitle;
      DranonorTextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      id = R.id.cb_title;
      DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all seven lookups succeed.
      return new StatusBinding((ConstraintLayout) rootView, cbForm, cbStatusBarrier,
          cbStatusGuideline, cbStatusImage, cbStatusText, cbSubtitle, cbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
