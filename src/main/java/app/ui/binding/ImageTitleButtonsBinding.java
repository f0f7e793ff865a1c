/*
 * Inflates or binds a layout with an image, a markdown title and subtitle, a loading progress bar
 * and two buttons, all inside a FrameLayout root. bind looks the children up in a fixed order. The
 * image and the subtitle are optional and may come back null, while the other four views are
 * required and raise an exception naming the first one missing. Both inflate overloads end in
 * bind, and getRoot returns the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorMarkdownTextView;

/**
 * Image, markdown title and subtitle, loading indicator, and main and secondary buttons.
 * The image and the subtitle are optional.
 */
public final class ImageTitleButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final ImageView cbImage;

  @NonNull
  public final ProgressBar cbLoading;

  @NonNull
  public final DranonorButton cbMainButton;

  @NonNull
  public final DranonorButton cbSecondaryButton;

  @Nullable
  public final DranonorMarkdownTextView cbSubtitle;

  @NonNull
  public final DranonorMarkdownTextView cbTitle;

  @NonNull
  public static ImageTitleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTitleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately through addView, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(ResourceIds.image_title_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ImageTitleButtonsBinding(@NonNull FrameLayout rootView, @Nullable ImageView cbImage,
      @NonNull ProgressBar cbLoading, @NonNull DranonorButton cbMainButton,
      @NonNull DranonorButton cbSecondaryButton,
      @Nullable DranonorMarkdownTextView cbSubtitle,
      @NonNull DranonorMarkdownTextView cbTitle) {
    this.rootView = rootView;
    this.cbImage = cbImage;
    this.cbLoading = cbLoading;
    this.cbMainButton = cbMainButton;
    this.cbSecondaryButton = cbSecondaryButton;
    this.cbSubtitle = cbSubtitle;
    this.cbTitle = cbTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTitleButtonsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Required lookups break out of this block to the throw below; optional ones are stored as
    // found, null included.
    missingId: {
      id = ViewIds.cb_image;
      // No null check follows, so a layout without cb_image still binds and cbImage stays null;
      // callers must check it before use.
      ImageView cbImage = ViewBindings.findChildViewById(rootView, id);

      // Reassigning id here means a missing optional image can never be the id reported, since
      // only required lookups break out.
      id = ViewIds.cb_loading;
      ProgressBar cbLoading = ViewBindings.findChildViewById(rootView, id);
      if (cbLoading == null) {
        break missingId;
      }

      id = ViewIds.cb_main_button;
      DranonorButton cbMainButton = ViewBindings.findChildViewById(rootView, id);
      if (cbMainButton == null) {
        break missingId;
      }

      id = ViewIds.cb_secondary_button;
      DranonorButton cbSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (cbSecondaryButton == null) {
        break missingId;
      }

      id = ViewIds.cb_subtitle;
      // Optional like the image: a null result is kept, and the next assignment to id moves past
      // it, so a missing subtitle never reaches the error path.
      DranonorMarkdownTextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);

      id = ViewIds.cb_title;
      DranonorMarkdownTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // Reached once the four required views are found; the cast requires a FrameLayout root, and
      // the two optional fields are passed through as found.
      return new ImageTitleButtonsBinding((FrameLayout) rootView, cbImage, cbLoading,
          cbMainButton, cbSecondaryButton, cbSubtitle, cbTitle);
    }
    // Only a required view id can reach here, named by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
