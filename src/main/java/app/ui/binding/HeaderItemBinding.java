/*
 * Inflates or wraps the header_item layout, a LinearLayout root holding a header text view and a
 * nested LinearLayout with id epoxy_model_group_child_container. bind finds both children by id,
 * the header first, and throws a NullPointerException naming the first missing one. Otherwise it
 * returns a binding with all three views set.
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

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbHeader;

  // A child of the root here, whereas RadioGroupBinding uses the same name for its root.
  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbHeader,
      @NonNull LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.cbHeader = cbHeader;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cb_header;
      DranonorTextView cbHeader = ViewBindings.findChildViewById(rootView, id);
      if (cbHeader == null) {
        break missingId;
      }

      id = ViewIds.epoxy_model_group_child_container;
      // Found by id anywhere under rootView, and must be a LinearLayout or the assignment throws
      // ClassCastException.
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      return new HeaderItemBinding((LinearLayout) rootView, cbHeader, epoxyModelGroupChildContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
