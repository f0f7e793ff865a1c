/*
 * Inflates or binds a layout made of one text view that is also the root. bind only checks for
 * null and casts, and getRoot returns that view, so the binding adds no child fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Just a single DranonorTextView.
 */
public final class SingleTextViewBinding implements ViewBinding {
  @NonNull
  private final DranonorTextView rootView;

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, and the view is added afterwards when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.single_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SingleTextViewBinding(@NonNull DranonorTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DranonorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextViewBinding bind(@NonNull View rootView) {
    // Checked by hand because the cast below is the only other use of rootView, and no lookup
    // would catch a null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DranonorTextView throws ClassCastException.
    return new SingleTextViewBinding((DranonorTextView) rootView);
  }
}
