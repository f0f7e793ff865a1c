/*
 * Wraps a layout whose root is a RadioGroup and exposes that same group twice, through getRoot and
 * through epoxyModelGroupChildContainer; bind only checks for null and casts, with no child
 * lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonor.android.ResourceIds;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  // Same object as rootView, so radio buttons added here become children of getRoot().
  @NonNull
  public final RadioGroup epoxyModelGroupChildContainer;

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private RadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Fails with the message rootView instead of a bare cast error when given null. A non-null
    // view that is not a RadioGroup throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioGroup epoxyModelGroupChildContainer = (RadioGroup) rootView;

    return new RadioGroupBinding((RadioGroup) rootView, epoxyModelGroupChildContainer);
  }
}
