/*
 * Binds a pharmacy connection layout whose linear root holds an action button and a text input
 * layout for a birth date. inflate produces the view tree, and bind looks up both children by id,
 * the button first and then the input layout. If either is absent, the id being looked up is
 * converted to its resource name and thrown inside a NullPointerException. Otherwise both views
 * and the root are stored in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

public final class PharmacyConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorButton cbAction;

  @NonNull
  public final DranonorTextInputLayout cbPharmacyConnectionEditBirthDateParent;

  private PharmacyConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorButton cbAction,
      @NonNull DranonorTextInputLayout cbPharmacyConnectionEditBirthDateParent) {
    this.rootView = rootView;
    this.cbAction = cbAction;
    this.cbPharmacyConnectionEditBirthDateParent = cbPharmacyConnectionEditBirthDateParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.pharmacyConnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyConnectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      id = ViewIds.cbAction;
      // Because the button is checked first, a layout missing both views reports only cbAction's
      // id.
      DranonorButton cbAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAction == null) {
        break missingId;
      }

      id = ViewIds.cbPharmacyConnectionEditBirthDateParent;
      DranonorTextInputLayout cbPharmacyConnectionEditBirthDateParent = ViewBindings.findChildViewById(rootView, id);
      if (cbPharmacyConnectionEditBirthDateParent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new PharmacyConnectionBinding((LinearLayout) rootView, cbAction,
          cbPharmacyConnectionEditBirthDateParent);
    }
    // getResourceName maps the id of the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
