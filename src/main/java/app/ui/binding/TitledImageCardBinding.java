/*
 * Gives typed access to a LinearLayout root holding a header title, an image, a subtitle and a
 * title. Both inflate overloads load the layout and pass its root to bind. bind finds the four
 * views by id under that root and throws a NullPointerException naming the first one missing. Only
 * when all four are found does bind cast the root and call the private constructor, which stores
 * each view in a final public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitledImageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbHeaderTitle;

  @NonNull
  public final ImageView cbImage;

  @NonNull
  public final DranonorTextView cbSubtitle;

  @NonNull
  public final DranonorTextView cbTitle;

  private TitledImageCardBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextView cbHeaderTitle, @NonNull ImageView cbImage,
      @NonNull DranonorTextView cbSubtitle, @NonNull DranonorTextView cbTitle) {
    this.rootView = rootView;
    this.cbHeaderTitle = cbHeaderTitle;
    this.cbImage = cbImage;
    this.cbSubtitle = cbSubtitle;
    this.cbTitle = cbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.titled_image_card, parent, false);
    // parent must be non-null when attachToParent is true. The inflate call above passes parent
    // with attachToRoot false so the card's own root, with params built from parent, is what gets
    // attached here and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledImageCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the error below.
    int id;
    // Lookups run header title, image, subtitle, title. If both cb_subtitle and cb_title are
    // missing, the error names cb_subtitle.
    missingId: {
      id = ViewIds.cb_header_title;

      DranonorTextView cbHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbHeaderTitle == null) {
        break missingId;
      }

      id = ViewIds.cb_image;

      // The result is cast to ImageView by assignment. A view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView cbImage = ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = ViewIds.cb_subtitle;

      DranonorTextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      id = ViewIds.cb_title;

      DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // The three DranonorTextView arguments share one type, so their order must match the
      // constructor's parameters. Swapping cbSubtitle and cbTitle would compile but bind each
      // field to the other's view.
      return new TitledImageCardBinding((LinearLayout) rootView, cbHeaderTitle, cbImage, cbSubtitle,
          cbTitle);
    }
    // getResourceName gives the id's package:type/entry form, so a missing image yields a message
    // ending in id/cb_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
