/*
 * Binds the error/progress layout, a FrameLayout root holding a progress bar and an error area
 * made of a LinearLayout, a title and a retry button. bind looks up all four by id in order and
 * throws a NullPointerException naming the first one missing. Every lookup starts from the root,
 * so the title and button are found whether or not they sit inside the error LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ErrorProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Error container view; the title and retry fields reference views found independently from the
   * root, not through this layout.
   */
  @NonNull
  public final LinearLayout cbErrorLyt;

  @NonNull
  public final DranonorButton cbErrorRetry;

  @NonNull
  public final DranonorTextView cbErrorTitle;

  @NonNull
  public final ProgressBar cbProgress;

  private ErrorProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cbErrorLyt, @NonNull DranonorButton cbErrorRetry,
      @NonNull DranonorTextView cbErrorTitle, @NonNull ProgressBar cbProgress) {
    this.rootView = rootView;
    this.cbErrorLyt = cbErrorLyt;
    this.cbErrorRetry = cbErrorRetry;
    this.cbErrorTitle = cbErrorTitle;
    this.cbProgress = cbProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets this layout's root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.error_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks out with id at the failing value: if cb_error_retry is absent,
    // cb_error_lyt has already been found and the message names cb_error_retry.
    missingId: {
      id = R.id.cb_error_lyt;
      LinearLayout cbErrorLyt = ViewBindings.findChildViewById(rootView, id);
      if (cbErrorLyt == null) {
        break missingId;
      }

      id = R.id.cb_error_retry;
      DranonorButton cbErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (cbErrorRetry == null) {
        break missingId;
      }

      id = R.id.cb_error_title;
      DranonorTextView cbErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbErrorTitle == null) {
        break missingId;
      }

      id = R.id.cb_progress;
      ProgressBar cbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ErrorProgressBinding((FrameLayout) rootView, cbErrorLyt, cbErrorRetry,
          cbErrorTitle, cbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
