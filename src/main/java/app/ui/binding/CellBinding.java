/*
 * Holds typed references to the views of the cell layout, whose root is a LinearLayout containing
 * three text views, a divider and a check box. Either inflate overload loads the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one missing, so a constructed binding has all five children set.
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

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorCheckBox;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class CellBinding implements ViewBinding {
  /**
   * The layout's root, reachable from outside only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView caption;

  @NonNull
  public final View cbDivider;

  @NonNull
  public final DranonorCheckBox cellCheckBox;

  @NonNull
  public final DranonorTextView subTitle;

  @NonNull
  public final DranonorTextView title;

  private CellBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView caption,
      @NonNull View cbDivider, @NonNull DranonorCheckBox cellCheckBox,
      @NonNull DranonorTextView subTitle, @NonNull DranonorTextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.cbDivider = cbDivider;
    this.cellCheckBox = cellCheckBox;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes parent supply only layout params and return the layout's
    // own root; attaching is done by hand below, so bind never receives the parent instead.
    View root = inflater.inflate(R.layout.cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks out past the constructor with id still holding that view's id: with
    // caption found but cb_divider absent, the message names cb_divider.
    missingId: {
      id = R.id.caption;
      DranonorTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.cb_divider;
      View cbDivider = ViewBindings.findChildViewById(rootView, id);
      if (cbDivider == null) {
        break missingId;
      }

      id = R.id.cell_check_box;
      DranonorCheckBox cellCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cellCheckBox == null) {
        break missingId;
      }

      id = R.id.sub_title;
      DranonorTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      DranonorTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so another root type throws
      // ClassCastException even after all five lookups succeed.
      return new CellBinding((LinearLayout) rootView, caption, cbDivider, cellCheckBox, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
