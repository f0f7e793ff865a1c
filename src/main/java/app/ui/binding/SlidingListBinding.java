/*
 * Binds the sliding list layout, whose root is itself a LinearRecyclerView. bind does no id
 * lookup: it checks the root for null and casts it, so cbSliding and getRoot return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.LinearRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SlidingListBinding implements ViewBinding {
  @NonNull
  private final LinearRecyclerView rootView;

  @NonNull
  public final LinearRecyclerView cbSliding;

  private SlidingListBinding(@NonNull LinearRecyclerView rootView,
      @NonNull LinearRecyclerView cbSliding) {
    this.rootView = rootView;
    this.cbSliding = cbSliding;
  }

  @Override
  @NonNull
  public LinearRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sliding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later in the cast or
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LinearRecyclerView.
    LinearRecyclerView cbSliding = (LinearRecyclerView) rootView;

    return new SlidingListBinding((LinearRecyclerView) rootView, cbSliding);
  }
}
