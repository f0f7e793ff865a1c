/*
 * Inflates or binds the card header layout and keeps its image, title and subtitle views in final
 * fields, so callers look each one up only once. Both inflate overloads end in bind, which finds
 * each required child by id and fails fast with the missing view's resource name. getRoot hands
 * back the LinearLayout that bind cast the layout root to.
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

/**
 * Card header with an image, a title and a subtitle.
 */
public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbHeaderImage;

  @NonNull
  public final DranonorTextView cbHeaderSubtitle;

  @NonNull
  public final DranonorTextView cbHeaderTitle;

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the call returns the layout root itself; the addView below does
    // the attaching only when asked.
    View root = inflater.inflate(ResourceIds.card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CardHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbHeaderImage,
      @NonNull DranonorTextView cbHeaderSubtitle, @NonNull DranonorTextView cbHeaderTitle) {
    this.rootView = rootView;
    this.cbHeaderImage = cbHeaderImage;
    this.cbHeaderSubtitle = cbHeaderSubtitle;
    this.cbHeaderTitle = cbHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found; e.g. a missing subtitle exits with id set to cb_header_subtitle, and the title
    // lookup never runs.
    missingId: {
      id = ViewIds.cb_header_image;
      ImageView cbHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (cbHeaderImage == null) {
        break missingId;
      }

      id = ViewIds.cb_header_subtitle;
      DranonorTextView cbHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbHeaderSubtitle == null) {
        break missingId;
      }

      id = ViewIds.cb_header_title;
      DranonorTextView cbHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CardHeaderBinding((LinearLayout) rootView, cbHeaderImage, cbHeaderSubtitle,
          cbHeaderTitle);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
