/*
 * Gives typed access to the loyalty card-type choice screen: two buttons, a sign-in text view, a
 * subtitle and the ScrollView root. The inflate overloads build the tree from
 * ResourceIds.loyalty_choose_card_type and pass it to bind. bind checks the four children in a
 * fixed order and stops at the first one missing. It then reuses the root as the scroll container
 * field and stores everything in final fields.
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
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class LoyaltyChooseCardTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DranonorButton cbCreate;

  @NonNull
  public final DranonorButton cbRegister;

  @NonNull
  public final DranonorTextView cbSignIn;

  @NonNull
  public final DranonorTextView cbSubtitle;

  /**
   * This is the same object as the private root, exposed under a public name.
   */
  @NonNull
  public final ScrollView fragmentFtueLoyaltyChooseCardTypeScrollContainer;

  private LoyaltyChooseCardTypeBinding(@NonNull ScrollView rootView,
      @NonNull DranonorButton cbCreate, @NonNull DranonorButton cbRegister,
      @NonNull DranonorTextView cbSignIn, @NonNull DranonorTextView cbSubtitle,
      @NonNull ScrollView fragmentFtueLoyaltyChooseCardTypeScrollContainer) {
    this.rootView = rootView;
    this.cbCreate = cbCreate;
    this.cbRegister = cbRegister;
    this.cbSignIn = cbSignIn;
    this.cbSubtitle = cbSubtitle;
    this.fragmentFtueLoyaltyChooseCardTypeScrollContainer = fragmentFtueLoyaltyChooseCardTypeScrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that the root's layout attributes are resolved. It is
    // attached afterwards by hand, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.loyalty_choose_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyChooseCardTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a null result breaks out with id naming the missing view.
    // If cb_register is absent, for instance, the sign-in and subtitle lookups are skipped and the
    // error names cb_register.
    missingId: {
      id = ViewIds.cb_create;
      DranonorButton cbCreate = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbCreate == null) {
        break missingId;
      }

      id = ViewIds.cb_register;
      DranonorButton cbRegister = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      // The sign-in view is cast to DranonorTextView here, so the layout must declare it as that
      // type.
      id = ViewIds.cb_sign_in;
      DranonorTextView cbSignIn = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbSignIn == null) {
        break missingId;
      }

      id = ViewIds.cb_subtitle;
      DranonorTextView cbSubtitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      // The scroll container is the root itself, cast after all children were found. A
      // non-ScrollView root therefore fails with ClassCastException, not the missing-view error.
      ScrollView fragmentFtueLoyaltyChooseCardTypeScrollContainer = (ScrollView) rootView;
      return new LoyaltyChooseCardTypeBinding((ScrollView) rootView, cbCreate, cbRegister, cbSignIn,
          cbSubtitle, fragmentFtueLoyaltyChooseCardTypeScrollContainer);
    }
    // The id is turned into its resource name so that the NullPointerException message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
