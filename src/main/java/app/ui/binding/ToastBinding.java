/*
 * Binds a toast layout made of a linear root holding an icon and a title text. inflate builds the
 * tree and passes it to bind, which finds the icon and then the title by id. If either is missing,
 * its resource name is thrown in a NullPointerException; otherwise the binding keeps all three
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbToastIcon;

  @NonNull
  public final DranonorTextView cbToastTitle;

  private ToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbToastIcon,
      @NonNull DranonorTextView cbToastTitle) {
    this.rootView = rootView;
    this.cbToastIcon = cbToastIcon;
    this.cbToastTitle = cbToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(ResourceIds.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      id = ViewIds.cbToastIcon;
      // The icon is checked before the title, so a layout lacking both reports only the icon's id.
      ImageView cbToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbToastIcon == null) {
        break missingId;
      }

      id = ViewIds.cbToastTitle;
      DranonorTextView cbToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbToastTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; after both lookups succeed, a root of another type throws
      // ClassCastException here.
      return new ToastBinding((LinearLayout) rootView, cbToastIcon, cbToastTitle);
    }
    // getResourceName gives the full resource name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
