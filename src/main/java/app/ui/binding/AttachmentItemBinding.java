/*
 * Gives typed access to the views of the attachment item layout. Both inflate overloads build the
 * view tree from ResourceIds.attachment_item and pass its root to bind. bind looks up the one
 * required name text view beneath that root and stores it, with the root, in an immutable object.
 * Callers that already hold an inflated tree can call bind directly.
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

public final class AttachmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbAttachmentName;

  private AttachmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextView cbAttachmentName) {
    this.rootView = rootView;
    this.cbAttachmentName = cbAttachmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while not attaching lets the root's layout attributes be read
    // against that parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // When the child lookup fails, the break jumps past the return to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = ViewIds.cb_attachment_name;
      DranonorTextView cbAttachmentName = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbAttachmentName == null) {
        break missingId;
      }

      return new AttachmentItemBinding((LinearLayout) rootView, cbAttachmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
