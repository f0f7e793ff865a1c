/*
 * Inflates or wraps the ftue_card layout, whose ScrollView root holds a barcode scanning view, two
 * text views and a button with id cb_enter_card_number. bind looks up the four children in a fixed
 * order and reuses the root as cbFtueCardContent. It throws a NullPointerException naming the
 * first id it cannot find, and otherwise returns a binding with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.BarcodeScanningView;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class FtueCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DranonorTextView cbCameraInfo;

  @NonNull
  public final DranonorButton cbEnterCardNumber;

  @NonNull
  public final ScrollView cbFtueCardContent;

  @NonNull
  public final BarcodeScanningView cbScanner;

  @NonNull
  public final DranonorTextView cbSignIn;

  @NonNull
  public static FtueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FtueCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind gets the ScrollView root. When attachToParent is true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(ResourceIds.ftue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FtueCardBinding(@NonNull ScrollView rootView, @NonNull DranonorTextView cbCameraInfo,
      @NonNull DranonorButton cbEnterCardNumber, @NonNull ScrollView cbFtueCardContent,
      @NonNull BarcodeScanningView cbScanner, @NonNull DranonorTextView cbSignIn) {
    this.rootView = rootView;
    this.cbCameraInfo = cbCameraInfo;
    this.cbEnterCardNumber = cbEnterCardNumber;
    this.cbFtueCardContent = cbFtueCardContent;
    this.cbScanner = cbScanner;
    this.cbSignIn = cbSignIn;
  }

  @NonNull
  public static FtueCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cb_camera_info;
      // Checked first, so a missing camera info view is reported before any other missing id.
      DranonorTextView cbCameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbCameraInfo == null) {
        break missingId;
      }

      // EnterCardBinding uses the same id name for an input field, but here it must be a
      // DranonorButton; a view of another type throws ClassCastException.
      id = ViewIds.cb_enter_card_number;
      DranonorButton cbEnterCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterCardNumber == null) {
        break missingId;
      }

      // No lookup here: the root is cast to ScrollView, which throws ClassCastException for any
      // other root type.
      ScrollView cbFtueCardContent = (ScrollView) rootView;

      id = ViewIds.cb_scanner;
      // Must be a BarcodeScanningView; a view of another type under this id throws
      // ClassCastException at this assignment.
      BarcodeScanningView cbScanner = ViewBindings.findChildViewById(rootView, id);
      if (cbScanner == null) {
        break missingId;
      }

      id = ViewIds.cb_sign_in;
      DranonorTextView cbSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cbSignIn == null) {
        break missingId;
      }

      return new FtueCardBinding((ScrollView) rootView, cbCameraInfo, cbEnterCardNumber, cbFtueCardContent, cbScanner, cbSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
