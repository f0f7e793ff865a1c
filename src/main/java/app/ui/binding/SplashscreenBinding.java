/*
 * Inflates or wraps the splashscreen layout, a FrameLayout root with a progress bar and an icon.
 * bind finds the progress bar first and then the icon, and throws a NullPointerException naming
 * the first missing id. When both are present, it returns a binding holding all three views.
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

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar cbProgress;

  @NonNull
  public final ImageView cbSplashscreenIcon;

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that the FrameLayout root, not the parent, is bound.
    View root = inflater.inflate(ResourceIds.splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SplashscreenBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar cbProgress,
      @NonNull ImageView cbSplashscreenIcon) {
    this.rootView = rootView;
    this.cbProgress = cbProgress;
    this.cbSplashscreenIcon = cbSplashscreenIcon;
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cb_progress;
      // Must be a ProgressBar or a subclass; another view type under this id throws
      // ClassCastException.
      ProgressBar cbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      id = ViewIds.cb_splashscreen_icon;
      ImageView cbSplashscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbSplashscreenIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new SplashscreenBinding((FrameLayout) rootView, cbProgress, cbSplashscreenIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
