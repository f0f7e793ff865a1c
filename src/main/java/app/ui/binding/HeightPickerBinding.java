/*
 * Wraps the height picker layout, a frame root whose one required child is a length picker view.
 * inflate builds the tree and hands it to bind, which finds the picker by id and either returns
 * the binding or throws a NullPointerException naming the missing id.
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

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.LengthPickerView;

public final class HeightPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LengthPickerView cbHeightPicker;

  private HeightPickerBinding(@NonNull FrameLayout rootView,
      @NonNull LengthPickerView cbHeightPicker) {
    this.rootView = rootView;
    this.cbHeightPicker = cbHeightPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.heightPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      id = ViewIds.cbHeightPicker;
      LengthPickerView cbHeightPicker = ViewBindings.findChildViewById(rootView, id);
      if (cbHeightPicker == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type passes the lookup and then throws
      // ClassCastException here.
      return new HeightPickerBinding((FrameLayout) rootView, cbHeightPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
