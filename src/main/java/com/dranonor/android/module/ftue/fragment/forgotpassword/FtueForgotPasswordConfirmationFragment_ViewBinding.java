/*
 * Binds the confirmation fragment's email text view and wires the done button to openSignUp
 * through ButterKnife's debouncing listener, so rapid repeated taps trigger it once.
 */
package com.dranonor.android.module.ftue.fragment.forgotpassword;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FtueForgotPasswordConfirmationFragment_ViewBinding implements Unbinder {
  public FtueForgotPasswordConfirmationFragment_ViewBinding(final FtueForgotPasswordConfirmationFragment fragment, View source) {
    fragment.mEmail = Utils.findRequiredViewAsType(source, R.id.cb_ftue_forgot_password_confirmation_email, "field 'mEmail'", TextView.class);
    // The description string only labels a lookup failure, and the button is not kept in a field.
    View view = Utils.findRequiredView(source, R.id.cb_ftue_forgot_password_confirmation_done_btn, "method 'openSignUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            fragment.openSignUp();
          }
        });
  }
  
  @Override
  public void unbind() {}
}
