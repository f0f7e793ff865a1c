/*
 * Gives typed access to a LinearLayout root that holds a logo ImageView and a name
 * DranonorTextView. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up the logo first, then the name, and throws a NullPointerException naming the first id it
 * cannot find. Only when both are found is the root cast and the private constructor called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoyaltyProgramItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbLoyaltyProgramLogo;

  @NonNull
  public final DranonorTextView cbLoyaltyProgramName;

  private LoyaltyProgramItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbLoyaltyProgramLogo, @NonNull DranonorTextView cbLoyaltyProgramName) {
    this.rootView = rootView;
    this.cbLoyaltyProgramLogo = cbLoyaltyProgramLogo;
    this.cbLoyaltyProgramName = cbLoyaltyProgramName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the root gets layout params from it.
    // Attaching happens on the next lines, so bind receives the item's own root, not the parent.
    View root = inflater.inflate(ResourceIds.loyalty_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProgramItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the error below.
    int id;
    // The logo is checked before the name. If both are missing, the error names
    // cb_loyalty_program_logo and the name id is never tried.
    missingId: {
      id = ViewIds.cb_loyalty_program_logo;

      ImageView cbLoyaltyProgramLogo = ViewBindings.findChildViewById(rootView, id);
      if (cbLoyaltyProgramLogo == null) {
        break missingId;
      }

      id = ViewIds.cb_loyalty_program_name;

      DranonorTextView cbLoyaltyProgramName = ViewBindings.findChildViewById(rootView, id);
      if (cbLoyaltyProgramName == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout. Otherwise a ClassCastException is
      // thrown after both lookups have passed.
      return new LoyaltyProgramItemBinding((LinearLayout) rootView, cbLoyaltyProgramLogo,
          cbLoyaltyProgramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
