/*
 * Gives typed access to a content card made of a title, a body text, an image and a button under a
 * ConstraintLayout root. The inflate overloads build the tree from ResourceIds.content_card and
 * pass it to bind. bind resolves the four children in a fixed order, failing on the first one
 * absent. It then stores them with the cast root in final fields for callers to fill in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ContentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DranonorTextView cbBody;

  @NonNull
  public final DranonorButton cbButton;

  @NonNull
  public final ImageView cbImage;

  @NonNull
  public final DranonorTextView cbTitle;

  private ContentCardBinding(@NonNull ConstraintLayout rootView, @NonNull DranonorTextView cbBody,
      @NonNull DranonorButton cbButton, @NonNull ImageView cbImage,
      @NonNull DranonorTextView cbTitle) {
    this.rootView = rootView;
    this.cbBody = cbBody;
    this.cbButton = cbButton;
    this.cbImage = cbImage;
    this.cbTitle = cbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the root's layout attributes take effect against
    // it. When attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(ResourceIds.content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body, button, image, title. id keeps the last id tried, so if only cb_image is
    // missing, the break leaves id at ViewIds.cb_image and cb_title is never searched.
    missingId: {
      id = ViewIds.cb_body;
      DranonorTextView cbBody = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbBody == null) {
        break missingId;
      }

      id = ViewIds.cb_button;
      DranonorButton cbButton = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbButton == null) {
        break missingId;
      }

      id = ViewIds.cb_image;
      ImageView cbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = ViewIds.cb_title;
      DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a missing child is reported before a wrong root
      // type would be.
      return new ContentCardBinding((ConstraintLayout) rootView, cbBody, cbButton, cbImage,
          cbTitle);
    }
    // The numeric id is resolved to its resource name so that the exception text identifies the
    // view. The message is a fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
