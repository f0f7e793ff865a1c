/*
 * Binds the sign_in layout, whose LinearLayout root contains the header, the action bar, the email
 * and password fields with their input layouts, the keep-signed-in check box and the sign-in,
 * forgot-password and create-account controls. Both inflate overloads inflate with attach off,
 * optionally add the root to the parent, then call bind. bind resolves eleven children by id in a
 * fixed order and stops at the first one absent. On success it builds a holder whose public final
 * fields give callers typed access. On failure it throws NullPointerException naming the missing
 * id.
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
import com.dranonor.android.utils.ui.DranonorCheckBox;
import com.dranonor.android.utils.ui.DranonorSignUserHeaderView;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

public final class SignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts whatever view carries cb_action_bar without a cast.
   */
  @NonNull
  public final View cbActionBar;

  @NonNull
  public final DranonorButton cbCreateAccount;

  @NonNull
  public final LinearLayout cbCreateAccountLyt;

  @NonNull
  public final DranonorTextInputEditText cbEmail;

  @NonNull
  public final DranonorTextInputLayout cbEmailTil;

  @NonNull
  public final DranonorButton cbForgotPassword;

  @NonNull
  public final DranonorSignUserHeaderView cbHeader;

  @NonNull
  public final DranonorCheckBox cbKeepMeSignIn;

  @NonNull
  public final DranonorTextInputEditText cbPassword;

  @NonNull
  public final DranonorTextInputLayout cbPasswordTil;

  @NonNull
  public final DranonorButton cbSignIn;

  /**
   * Refers to the same object as rootView. It is taken from the root, not looked up by id.
   */
  @NonNull
  public final LinearLayout cbSigninContent;

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, which bind requires. A
    // requested attach is then done by addView.
    View root = inflater.inflate(ResourceIds.sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SignInBinding(@NonNull LinearLayout rootView, @NonNull View cbActionBar,
      @NonNull DranonorButton cbCreateAccount, @NonNull LinearLayout cbCreateAccountLyt,
      @NonNull DranonorTextInputEditText cbEmail,
      @NonNull DranonorTextInputLayout cbEmailTil, @NonNull DranonorButton cbForgotPassword,
      @NonNull DranonorSignUserHeaderView cbHeader, @NonNull DranonorCheckBox cbKeepMeSignIn,
      @NonNull DranonorTextInputEditText cbPassword,
      @NonNull DranonorTextInputLayout cbPasswordTil,
      @NonNull DranonorButton cbSignIn, @NonNull LinearLayout cbSigninContent) {
    this.rootView = rootView;
    this.cbActionBar = cbActionBar;
    this.cbCreateAccount = cbCreateAccount;
    this.cbCreateAccountLyt = cbCreateAccountLyt;
    this.cbEmail = cbEmail;
    this.cbEmailTil = cbEmailTil;
    this.cbForgotPassword = cbForgotPassword;
    this.cbHeader = cbHeader;
    this.cbKeepMeSignIn = cbKeepMeSignIn;
    this.cbPassword = cbPassword;
    this.cbPasswordTil = cbPasswordTil;
    this.cbSignIn = cbSignIn;
    this.cbSigninContent = cbSigninContent;
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failed lookups one exit. If cb_email is absent, the three
    // lookups before it succeed, id is left at cb_email, the remaining seven are skipped, and the
    // exception names cb_email.
    missingId: {
      id = ViewIds.cb_action_bar;
      // No cast here, so any view type with this id fills the field.
      View cbActionBar = ViewBindings.findChildViewById(rootView, id);
      if (cbActionBar == null) {
        break missingId;
      }

      id = ViewIds.cb_create_account;
      DranonorButton cbCreateAccount = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbCreateAccount == null) {
        break missingId;
      }

      id = ViewIds.cb_create_account_lyt;
      LinearLayout cbCreateAccountLyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbCreateAccountLyt == null) {
        break missingId;
      }

      id = ViewIds.cb_email;
      DranonorTextInputEditText cbEmail = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = ViewIds.cb_email_til;
      DranonorTextInputLayout cbEmailTil = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbEmailTil == null) {
        break missingId;
      }

      id = ViewIds.cb_forgot_password;
      DranonorButton cbForgotPassword = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbForgotPassword == null) {
        break missingId;
      }

      id = ViewIds.cb_header;
      DranonorSignUserHeaderView cbHeader = (DranonorSignUserHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (cbHeader == null) {
        break missingId;
      }

      id = ViewIds.cb_keep_me_sign_in;
      DranonorCheckBox cbKeepMeSignIn = (DranonorCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbKeepMeSignIn == null) {
        break missingId;
      }

      id = ViewIds.cb_password;
      DranonorTextInputEditText cbPassword = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = ViewIds.cb_password_til;
      DranonorTextInputLayout cbPasswordTil = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordTil == null) {
        break missingId;
      }

      id = ViewIds.cb_sign_in;
      DranonorButton cbSignIn = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbSignIn == null) {
        break missingId;
      }

      // The content field is the root itself, so no id lookup can fail for it. If the root is
      // another view type, this cast throws ClassCastException before the holder is built.
      LinearLayout cbSigninContent = (LinearLayout) rootView;

      return new SignInBinding((LinearLayout) rootView, cbActionBar, cbCreateAccount,
          cbCreateAccountLyt, cbEmail, cbEmailTil, cbForgotPassword, cbHeader, cbKeepMeSignIn,
          cbPassword, cbPasswordTil, cbSignIn, cbSigninContent);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
