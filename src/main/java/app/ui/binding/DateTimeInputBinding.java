/*
 * Inflates or binds the date and time input layout and keeps two pairs of views: a date edit text
 * with its input layout, and a time edit text with its input layout. Both inflate overloads end in
 * bind, which resolves the four children in a fixed order and throws on the first one missing. The
 * root is cast to LinearLayout and returned by getRoot, so the caller can add it to a hierarchy or
 * set it as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

/**
 * Date and time input fields.
 */
public final class DateTimeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextInputEditText cbDateEditText;

  @NonNull
  public final DranonorTextInputLayout cbDateInputLayout;

  @NonNull
  public final DranonorTextInputEditText cbTimeEditText;

  @NonNull
  public final DranonorTextInputLayout cbTimeInputLayout;

  @NonNull
  public static DateTimeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching stays
    // false here and happens through addView below, so bind always receives the inflated root and
    // never the parent.
    View root = inflater.inflate(ResourceIds.date_time_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DateTimeInputBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextInputEditText cbDateEditText,
      @NonNull DranonorTextInputLayout cbDateInputLayout,
      @NonNull DranonorTextInputEditText cbTimeEditText,
      @NonNull DranonorTextInputLayout cbTimeInputLayout) {
    this.rootView = rootView;
    this.cbDateEditText = cbDateEditText;
    this.cbDateInputLayout = cbDateInputLayout;
    this.cbTimeEditText = cbTimeEditText;
    this.cbTimeInputLayout = cbTimeInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below the block; because
    // id is assigned just before each search, e.g. a missing time input layout exits with id equal
    // to cb_time_input_layout after the three earlier views were found.
    missingId: {
      id = ViewIds.cb_date_edit_text;
      DranonorTextInputEditText cbDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (cbDateEditText == null) {
        break missingId;
      }

      id = ViewIds.cb_date_input_layout;
      DranonorTextInputLayout cbDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbDateInputLayout == null) {
        break missingId;
      }

      id = ViewIds.cb_time_edit_text;
      DranonorTextInputEditText cbTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (cbTimeEditText == null) {
        break missingId;
      }

      id = ViewIds.cb_time_input_layout;
      DranonorTextInputLayout cbTimeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbTimeInputLayout == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null, which is what makes the @NonNull
      // fields hold; a root that is not a LinearLayout throws ClassCastException here.
      return new DateTimeInputBinding((LinearLayout) rootView, cbDateEditText, cbDateInputLayout,
          cbTimeEditText, cbTimeInputLayout);
    }
    // Converts the failing id to its resource name so the NullPointerException names the view that
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
