/*
 * Wraps a layout whose root is itself the text view, so there are no children to look up. The
 * inflate overloads build the tree from ResourceIds.single_text and pass its root to bind, which
 * checks it for null and casts it. getRoot returns that text view already typed, so callers need
 * no cast of their own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final DranonorTextView rootView;

  private SingleTextBinding(@NonNull DranonorTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DranonorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which makes a non-null
    // parent a precondition in that case.
    View root = inflater.inflate(ResourceIds.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DranonorTextView.
    DranonorTextView dranonorTextView = (DranonorTextView) rootView;
    return new SingleTextBinding(dranonorTextView);
  }
}
