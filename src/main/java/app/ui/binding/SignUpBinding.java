/*
 * Binds the sign-up screen layout. Its linear root holds a header, a scroll view, paired edit
 * texts and input layouts for name, email, password, postal code and birth date, password tips,
 * three check boxes, a terms text, a sign-in text and the sign-up button. inflate creates the tree
 * and hands it to bind, which resolves twenty-one children by id in a fixed order. bind stops at
 * the first child it cannot find and names that id in the thrown NullPointerException. The root is
 * stored twice, as rootView and as cbSignupContent, and this class reads no input and sets no
 * listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorCheckBox;
import com.dranonor.android.utils.ui.DranonorPasswordTips;
import com.dranonor.android.utils.ui.DranonorSignUserHeaderView;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the view with this id may be of any class without a cast failure in
   * bind.
   */
  @NonNull
  public final View cbActionBar;

  /**
   * Each input field is bound twice: once as the edit text here, and once as the input layout
   * under the matching Til name. Both must be present for bind to succeed.
   */
  @NonNull
  public final DranonorTextInputEditText cbBirthdate;

  @NonNull
  public final DranonorTextInputLayout cbBirthdateTil;

  @NonNull
  public final DranonorCheckBox cbCommunication;

  @NonNull
  public final DranonorTextInputEditText cbEmail;

  @NonNull
  public final DranonorTextInputLayout cbEmailTil;

  @NonNull
  public final DranonorTextInputEditText cbFullName;

  @NonNull
  public final DranonorTextInputLayout cbFullNameTil;

  @NonNull
  public final DranonorSignUserHeaderView cbHeader;

  @NonNull
  public final DranonorCheckBox cbKeepMeSignIn;

  @NonNull
  public final DranonorTextInputEditText cbPassword;

  @NonNull
  public final DranonorTextInputLayout cbPasswordTil;

  @NonNull
  public final DranonorPasswordTips cbPasswordTips;

  @NonNull
  public final DranonorTextInputEditText cbPostalCode;

  @NonNull
  public final DranonorTextInputLayout cbPostalCodeTil;

  @NonNull
  public final NestedScrollView cbScrollview;

  @NonNull
  public final DranonorTextView cbSignIn;

  @NonNull
  public final DranonorButton cbSignUp;

  @NonNull
  public final LinearLayout cbSignUpLyt;

  /**
   * Not looked up: this is the root view itself, so cbSignupContent and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cbSignupContent;

  @NonNull
  public final DranonorCheckBox cbTermsAndConditionsCheckBox;

  @NonNull
  public final DranonorTextView cbTermsAndConditionsText;

  /**
   * Many parameters share a type, for example five DranonorTextInputEditText and five
   * DranonorTextInputLayout values. Swapping two of them would still compile and would bind the
   * wrong views to the fields.
   */
  private SignUpBinding(@NonNull LinearLayout rootView, @NonNull View cbActionBar,
      @NonNull DranonorTextInputEditText cbBirthdate,
      @NonNull DranonorTextInputLayout cbBirthdateTil,
      @NonNull DranonorCheckBox cbCommunication, @NonNull DranonorTextInputEditText cbEmail,
      @NonNull DranonorTextInputLayout cbEmailTil,
      @NonNull DranonorTextInputEditText cbFullName,
      @NonNull DranonorTextInputLayout cbFullNameTil,
      @NonNull DranonorSignUserHeaderView cbHeader, @NonNull DranonorCheckBox cbKeepMeSignIn,
      @NonNull DranonorTextInputEditText cbPassword, @NonNull DranonorTextInputLayout cbPasswordTil,
      @NonNull DranonorPasswordTips cbPasswordTips,
      @NonNull DranonorTextInputEditText cbPostalCode,
      @NonNull DranonorTextInputLayout cbPostalCodeTil, @NonNull NestedScrollView cbScrollview,
      @NonNull DranonorTextView cbSignIn, @NonNull DranonorButton cbSignUp,
      @NonNull LinearLayout cbSignUpLyt, @NonNull LinearLayout cbSignupContent,
      @NonNull DranonorCheckBox cbTermsAndConditionsCheckBox,
      @NonNull DranonorTextView cbTermsAndConditionsText) {
    this.rootView = rootView;
    this.cbActionBar = cbActionBar;
    this.cbBirthdate = cbBirthdate;
    this.cbBirthdateTil = cbBirthdateTil;
    this.cbCommunication = cbCommunication;
    this.cbEmail = cbEmail;
    this.cbEmailTil = cbEmailTil;
    this.cbFullName = cbFullName;
    this.cbFullNameTil = cbFullNameTil;
    this.cbHeader = cbHeader;
    this.cbKeepMeSignIn = cbKeepMeSignIn;
    this.cbPassword = cbPassword;
    this.cbPasswordTil = cbPasswordTil;
    this.cbPasswordTips = cbPasswordTips;
    this.cbPostalCode = cbPostalCode;
    this.cbPostalCodeTil = cbPostalCodeTil;
    this.cbScrollview = cbScrollview;
    this.cbSignIn = cbSignIn;
    this.cbSignUp = cbSignUp;
    this.cbSignUpLyt = cbSignUpLyt;
    this.cbSignupContent = cbSignupContent;
    this.cbTermsAndConditionsCheckBox = cbTermsAndConditionsCheckBox;
    this.cbTermsAndConditionsText = cbTermsAndConditionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the root is added by hand below only when asked, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(ResourceIds.signUp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this order. For example, with both cbEmail and cbSignUp absent, the block
      // is left at cbEmail, only that name reaches the error, and cbSignUp is never looked up.
      id = ViewIds.cbActionBar;
      // findChildViewById returns each view cast to the declared type, so a view with a listed id
      // but another class fails with ClassCastException rather than the missing-view error.
      View cbActionBar = ViewBindings.findChildViewById(rootView, id);
      if (cbActionBar == null) {
        break missingId;
      }

      id = ViewIds.cbBirthdate;
      DranonorTextInputEditText cbBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (cbBirthdate == null) {
        break missingId;
      }

      id = ViewIds.cbBirthdateTil;
      DranonorTextInputLayout cbBirthdateTil = ViewBindings.findChildViewById(rootView, id);
      if (cbBirthdateTil == null) {
        break missingId;
      }

      id = ViewIds.cbCommunication;
      DranonorCheckBox cbCommunication = ViewBindings.findChildViewById(rootView, id);
      if (cbCommunication == null) {
        break missingId;
      }

      id = ViewIds.cbEmail;
      DranonorTextInputEditText cbEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = ViewIds.cbEmailTil;
      DranonorTextInputLayout cbEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailTil == null) {
        break missingId;
      }

      id = ViewIds.cbFullName;
      DranonorTextInputEditText cbFullName = ViewBindings.findChildViewById(rootView, id);
      if (cbFullName == null) {
        break missingId;
      }

      id = ViewIds.cbFullNameTil;
      DranonorTextInputLayout cbFullNameTil = ViewBindings.findChildViewById(rootView, id);
      if (cbFullNameTil == null) {
        break missingId;
      }

      id = ViewIds.cbHeader;
      DranonorSignUserHeaderView cbHeader = ViewBindings.findChildViewById(rootView, id);
      if (cbHeader == null) {
        break missingId;
      }

      id = ViewIds.cbKeepMeSignIn;
      DranonorCheckBox cbKeepMeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cbKeepMeSignIn == null) {
        break missingId;
      }

      id = ViewIds.cbPassword;
      DranonorTextInputEditText cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = ViewIds.cbPasswordTil;
      DranonorTextInputLayout cbPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordTil == null) {
        break missingId;
      }

      id = ViewIds.cbPasswordTips;
      DranonorPasswordTips cbPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordTips == null) {
        break missingId;
      }

      id = ViewIds.cbPostalCode;
      DranonorTextInputEditText cbPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (cbPostalCode == null) {
        break missingId;
      }

      id = ViewIds.cbPostalCodeTil;
      DranonorTextInputLayout cbPostalCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (cbPostalCodeTil == null) {
        break missingId;
      }

      id = ViewIds.cbScrollview;
      NestedScrollView cbScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cbScrollview == null) {
        break missingId;
      }

      id = ViewIds.cbSignIn;
      DranonorTextView cbSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cbSignIn == null) {
        break missingId;
      }

      id = ViewIds.cbSignUp;
      DranonorButton cbSignUp = ViewBindings.findChildViewById(rootView, id);
      if (cbSignUp == null) {
        break missingId;
      }

      // cbSignUpLyt is a separate LinearLayout found by id, distinct from the root taken just
      // below.
      id = ViewIds.cbSignUpLyt;
      LinearLayout cbSignUpLyt = ViewBindings.findChildViewById(rootView, id);
      if (cbSignUpLyt == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore fails
      // only after the first nineteen children were found, and it fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout cbSignupContent = (LinearLayout) rootView;

      id = ViewIds.cbTermsAndConditionsCheckBox;
      DranonorCheckBox cbTermsAndConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditionsCheckBox == null) {
        break missingId;
      }

      id = ViewIds.cbTermsAndConditionsText;
      DranonorTextView cbTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditionsText == null) {
        break missingId;
      }

      // The root is passed in twice: once cast again as rootView and once as cbSignupContent, next
      // to the twenty-one looked-up views.
      return new SignUpBinding((LinearLayout) rootView, cbActionBar, cbBirthdate, cbBirthdateTil,
          cbCommunication, cbEmail, cbEmailTil, cbFullName, cbFullNameTil, cbHeader, cbKeepMeSignIn,
          cbPassword, cbPasswordTil, cbPasswordTips, cbPostalCode, cbPostalCodeTil, cbScrollview,
          cbSignIn, cbSignUp, cbSignUpLyt, cbSignupContent, cbTermsAndConditionsCheckBox,
          cbTermsAndConditionsText);
    }
    // getResourceName turns the id left by the failed lookup into a package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
