/*
 * Gives typed access to a list item's divider, icon and name text. Unlike the sibling bindings,
 * its only inflate overload requires a parent and adds the layout's views straight into it. The
 * parent itself is then bound as the root. bind resolves the three children in order and fails on
 * the first one missing. The root is kept as a plain View, so any view type can be the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cbDivider;

  @NonNull
  public final ImageView cbIcon;

  @NonNull
  public final DranonorTextView cbName;

  private ListItemBinding(@NonNull View rootView, @NonNull View cbDivider,
      @NonNull ImageView cbIcon, @NonNull DranonorTextView cbName) {
    this.rootView = rootView;
    this.cbDivider = cbDivider;
    this.cbIcon = cbIcon;
    this.cbName = cbName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cb_divider;
      View cbDivider = ViewBindings.findChildViewById(rootView, id);
      if (cbDivider == null) {
        break missingId;
      }

      id = ViewIds.cb_icon;
      ImageView cbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbIcon == null) {
        break missingId;
      }

      id = ViewIds.cb_name;
      DranonorTextView cbName = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      return new ListItemBinding(rootView, cbDivider, cbIcon, cbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", before inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The following bind
    // therefore searches parent itself for the item's child views.
    inflater.inflate(ResourceIds.list_item, parent);
    // The returned binding's root is parent, not a newly created view. Inflating a second item
    // into the same parent leaves bind finding whichever matching children its lookup reaches.
    return ListItemBinding.bind(parent);
  }
}
