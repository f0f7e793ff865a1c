/*
 * Assigns the reset fragment's email edit text and its wrapping input layout, then wires the reset
 * button to forgotPassword through a debouncing listener. onCreateView uses both fields for
 * prefill and validation.
 */
package com.dranonor.android.module.ftue.fragment.forgotpassword;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FtueForgotPasswordFragment_ViewBinding implements Unbinder {
  public FtueForgotPasswordFragment_ViewBinding(final FtueForgotPasswordFragment fragment, View source) {
    fragment.mEmail = Utils.findRequiredViewAsType(source, R.id.cb_ftue_reset_email, "field 'mEmail'", TextInputEditText.class);
    fragment.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.cb_ftue_reset_email_hint, "field 'mEmailLayout'", TextInputLayout.class);
    // Only the listener keeps a reference to the button. A missing button fails here at bind time
    // rather than at click time.
    View view = Utils.findRequiredView(source, R.id.cb_ftue_forgot_password_btn, "method 'forgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            fragment.forgotPassword();
          }
        });
  }
  
  @Override
  public void unbind() {}
}
