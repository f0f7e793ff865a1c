/*
 * Gives typed access to a FrameLayout layout whose single required child is a button found under
 * the TITLE id. inflate creates the layout and passes its root to bind. bind throws
 * NullPointerException with the id's resource name if the button is absent, and otherwise returns
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.utils.ui.DranonorButton;

public final class TitleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DranonorButton cbTitle;

  @NonNull
  public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.TITLE_BUTTON, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private TitleButtonBinding(@NonNull FrameLayout rootView, @NonNull DranonorButton cbTitle) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
  }

  @NonNull
  public static TitleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dranonor.android.ViewIds.TITLE;
      // The search covers only views below the root, so the button must be a descendant of the
      // FrameLayout.
      DranonorButton cbTitle = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      return new TitleButtonBinding((FrameLayout) rootView, cbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
