/*
 * Binds the details layout, a FrameLayout root holding a ViewStub for content and a StatefulView.
 * bind looks up the stub and then the stateful view by id, throwing on the first one missing. The
 * container field is not looked up; it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.StatefulView;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the stub itself; ViewStub removes itself from the hierarchy when inflated, so this
   * field keeps pointing at the removed stub afterwards.
   */
  @NonNull
  public final ViewStub cbContentStub;

  @NonNull
  public final StatefulView cbStatefulView;

  @NonNull
  public final FrameLayout fragmentDetailsContainer;

  private DetailsBinding(@NonNull FrameLayout rootView, @NonNull ViewStub cbContentStub,
      @NonNull StatefulView cbStatefulView, @NonNull FrameLayout fragmentDetailsContainer) {
    this.rootView = rootView;
    this.cbContentStub = cbContentStub;
    this.cbStatefulView = cbStatefulView;
    this.fragmentDetailsContainer = fragmentDetailsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind always receives this layout's root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cb_content_stub;
      ViewStub cbContentStub = ViewBindings.findChildViewById(rootView, id);
      if (cbContentStub == null) {
        break missingId;
      }

      id = R.id.cb_stateful_view;
      StatefulView cbStatefulView = ViewBindings.findChildViewById(rootView, id);
      if (cbStatefulView == null) {
        break missingId;
      }

      // No id lookup: the cast root serves as the details container, so this field and getRoot
      // return the same FrameLayout.
      FrameLayout fragmentDetailsContainer = (FrameLayout) rootView;

      return new DetailsBinding((FrameLayout) rootView, cbContentStub, cbStatefulView,
          fragmentDetailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
