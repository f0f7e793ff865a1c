/*
 * Binds the date_from_title layout: inflate builds the view tree and hands its root to bind. bind
 * looks up the date, from and title text views in that order and stores them, with the root, in a
 * holder of final fields.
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
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Holds the views of the date_from_title layout: a LinearLayout root with three DranonorTextView
 * children that must all be present.
 */
public final class DateFromTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbDate;

  @NonNull
  public final DranonorTextView cbFrom;

  @NonNull
  public final DranonorTextView cbTitle;

  @NonNull
  public static DateFromTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFromTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation. Inflating with attach off still lets a
    // non-null parent supply layout params for the root.
    View root = inflater.inflate(ResourceIds.date_from_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DateFromTitleBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbDate,
      @NonNull DranonorTextView cbFrom, @NonNull DranonorTextView cbTitle) {
    this.rootView = rootView;
    this.cbDate = cbDate;
    this.cbFrom = cbFrom;
    this.cbTitle = cbTitle;
  }

  @NonNull
  public static DateFromTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the failing id. For example, if cb_date is
    // found but cb_from is not, the exception names cb_from and cb_title is never looked up.
    missingId: {
      id = ViewIds.cb_date;
      DranonorTextView cbDate = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbDate == null) {
        break missingId;
      }

      id = ViewIds.cb_from;
      DranonorTextView cbFrom = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbFrom == null) {
        break missingId;
      }

      id = ViewIds.cb_title;
      DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      return new DateFromTitleBinding((LinearLayout) rootView, cbDate, cbFrom, cbTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
