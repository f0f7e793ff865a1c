/*
 * Gives typed access to the views of the change-password screen, whose root is a ScrollView. The
 * inflate overloads build the tree from ResourceIds.change_password and pass its root to bind.
 * bind looks up nine required child views in a fixed order and stops at the first one that is
 * missing. It then casts the root and stores everything in final public fields. The resulting
 * object holds references only and keeps no other state.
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
import com.dranonor.android.utils.ui.DranonorPasswordTips;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DranonorButton cbButtonDeleteAccount;

  @NonNull
  public final DranonorButton cbButtonDeleteLoyaltyAccount;

  @NonNull
  public final DranonorTextInputLayout cbCurrentPassword;

  @NonNull
  public final DranonorTextInputLayout cbEditEmail;

  @NonNull
  public final DranonorButton cbEditEmailBtn;

  @NonNull
  public final DranonorTextInputEditText cbNewPassword;

  @NonNull
  public final DranonorTextInputLayout cbNewPasswordInput;

  @NonNull
  public final DranonorButton cbPasswordChangeBtn;

  @NonNull
  public final DranonorPasswordTips cbPasswordTips;

  /**
   * This is the same object that getRoot returns, exposed a second time under its own field name.
   */
  @NonNull
  public final ScrollView cbScrollview;

  private ChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull DranonorButton cbButtonDeleteAccount,
      @NonNull DranonorButton cbButtonDeleteLoyaltyAccount,
      @NonNull DranonorTextInputLayout cbCurrentPassword,
      @NonNull DranonorTextInputLayout cbEditEmail, @NonNull DranonorButton cbEditEmailBtn,
      @NonNull DranonorTextInputEditText cbNewPassword,
      @NonNull DranonorTextInputLayout cbNewPasswordInput,
      @NonNull DranonorButton cbPasswordChangeBtn, @NonNull DranonorPasswordTips cbPasswordTips,
      @NonNull ScrollView cbScrollview) {
    this.rootView = rootView;
    this.cbButtonDeleteAccount = cbButtonDeleteAccount;
    this.cbButtonDeleteLoyaltyAccount = cbButtonDeleteLoyaltyAccount;
    this.cbCurrentPassword = cbCurrentPassword;
    this.cbEditEmail = cbEditEmail;
    this.cbEditEmailBtn = cbEditEmailBtn;
    this.cbNewPassword = cbNewPassword;
    this.cbNewPasswordInput = cbNewPasswordInput;
    this.cbPasswordChangeBtn = cbPasswordChangeBtn;
    this.cbPasswordTips = cbPasswordTips;
    this.cbScrollview = cbScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes are resolved against it. Attaching
    // happens afterwards by hand, which makes a non-null parent a precondition when attachToParent
    // is true.
    View root = inflater.inflate(ResourceIds.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and any null result breaks out of this labeled block.
    // The code after the block therefore always reports the id that failed first. Lookups after
    // that point never run.
    missingId: {
      id = ViewIds.cb_button_delete_account;
      DranonorButton cbButtonDeleteAccount = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbButtonDeleteAccount == null) {
        break missingId;
      }

      id = ViewIds.cb_button_delete_loyalty_account;
      DranonorButton cbButtonDeleteLoyaltyAccount = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbButtonDeleteLoyaltyAccount == null) {
        break missingId;
      }

      id = ViewIds.cb_current_password;
      DranonorTextInputLayout cbCurrentPassword = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbCurrentPassword == null) {
        break missingId;
      }

      // For example, if the first three views are found but cb_edit_email is absent, id is left at
      // ViewIds.cb_edit_email. The break then skips the remaining five lookups, and the exception
      // message names that email layout's resource.
      id = ViewIds.cb_edit_email;
      DranonorTextInputLayout cbEditEmail = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbEditEmail == null) {
        break missingId;
      }

      id = ViewIds.cb_edit_email_btn;
      DranonorButton cbEditEmailBtn = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbEditEmailBtn == null) {
        break missingId;
      }

      id = ViewIds.cb_new_password;
      DranonorTextInputEditText cbNewPassword = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbNewPassword == null) {
        break missingId;
      }

      id = ViewIds.cb_new_password_input;
      DranonorTextInputLayout cbNewPasswordInput = (DranonorTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbNewPasswordInput == null) {
        break missingId;
      }

      id = ViewIds.cb_password_change_btn;
      DranonorButton cbPasswordChangeBtn = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordChangeBtn == null) {
        break missingId;
      }

      id = ViewIds.cb_password_tips;
      DranonorPasswordTips cbPasswordTips = (DranonorPasswordTips) ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordTips == null) {
        break missingId;
      }

      // The scroll view field is not searched for among the children. It is the root itself, so
      // the cast throws ClassCastException if the layout's root is not a ScrollView, but only
      // after all nine children were found.
      ScrollView cbScrollview = (ScrollView) rootView;
      return new ChangePasswordBinding((ScrollView) rootView, cbButtonDeleteAccount,
          cbButtonDeleteLoyaltyAccount, cbCurrentPassword, cbEditEmail, cbEditEmailBtn,
          cbNewPassword, cbNewPasswordInput, cbPasswordChangeBtn, cbPasswordTips, cbScrollview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is raised as a NullPointerException, not a lookup-specific exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
