/*
 * Collects an email address and asks the presenter to reset its password. The submit button hides
 * the keyboard and runs a Saripaar validator built in onCreateView. A failure is reported to
 * analytics, and success passes the field text to resetPassword. navigateToConfirmation and
 * showMessage are the ForgotPasswordView callbacks, which switch the host to the confirmation
 * screen or show a toast.
 */
package com.dranonor.android.module.ftue.fragment.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranonor.android.analytics.AnalyticsEvents;
import com.dranonor.android.analytics.AnalyticsScreenNameEnum;
import com.dranonor.android.base.presenter.RequiresPresenter;
import com.dranonor.android.core.utils.general.BundleKeys;
import com.dranonor.android.core.utils.general.KeyboardUtils;
import com.dranonor.android.module.common.form.FormUtils;
import com.dranonor.android.module.ftue.FtueActivity;
import com.dranonor.android.module.ftue.base.BaseFtueFragment;
import com.dranonor.android.utils.ui.CBToast;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

@RequiresPresenter(presenter = ForgotPasswordPresenterImpl.class)
public class FtueForgotPasswordFragment extends BaseFtueFragment<ForgotPasswordView, ForgotPasswordPresenter> implements ForgotPasswordView {
  private static final String ARG_EMAIL = BundleKeys.keyFor(FtueForgotPasswordFragment.class, "EMAIL");
  
  @BindView(R.id.cb_ftue_reset_email)
  protected TextInputEditText mEmail;
  
  @BindView(R.id.cb_ftue_reset_email_hint)
  @Pattern(messageResId = R.string.cb_validation_email, regex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", sequence = 1)
  @NotEmpty(messageResId = R.string.cb_validation_any_not_empty, sequence = 0)
  protected TextInputLayout mEmailLayout;
  
  /**
   * Lives only between onCreateView and onDestroyView; forgotPassword is reachable only through
   * the bound button while it is set.
   */
  private Validator validator;
  
  public static FtueForgotPasswordFragment newInstance(String email) {
    FtueForgotPasswordFragment ftueForgotPasswordFragment = new FtueForgotPasswordFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ARG_EMAIL, email);
    ftueForgotPasswordFragment.setArguments(bundle);
    return ftueForgotPasswordFragment;
  }
  
  @Override
  public AnalyticsScreenNameEnum getScreenName() {
    return AnalyticsScreenNameEnum.RESET_PASSWORD;
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ftue_forgot_password;
  }
  
  @OnClick
  void forgotPassword() {
    KeyboardUtils.hideKeyboard(requireActivity().getWindow().getDecorView());
    // Results arrive through the listener given in onCreateView, not as a return value.
    this.validator.validate();
  }
  
  @Override
  public void navigateToConfirmation(String email) {
    ((FtueActivity)getActivity()).showResetPasswordConfirmation(email);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    getActivity().setTitle(R.string.cb_account_reset_password_title);
    ((FtueActivity)getActivity()).showAppBar();
    this.validator = FormUtils.createValidator(getActivity(), this, new Validator.ValidationListener() {
          @Override
          public void onValidationFailed(List<ValidationError> errors) {
            FtueForgotPasswordFragment.this.getAnalytics().track(AnalyticsEvents.validationFailed(errors));
          }
          
          @Override
          public void onValidationSucceeded() {
            // Sends the raw, untrimmed text of the edit text, not of the layout that carries the
            // rules.
            FtueForgotPasswordFragment.this.getPresenter().resetPassword(FtueForgotPasswordFragment.this.mEmail.getText().toString());
          }
        });
    // Prefills only on a fresh creation, so after recreation the argument email does not overwrite
    // the input the user restored.
    if (savedInstanceState == null)
      this.mEmail.setText(getArguments().getString(ARG_EMAIL)); 
    FormUtils.setupInputLayout(this.mEmailLayout);
    return view;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the validator, which holds this fragment, together with the view; the next
    // onCreateView builds a new one.
    this.validator = null;
  }
  
  @Override
  public void showMessage(int messageRes) {
    CBToast.show(requireContext(), messageRes);
  }
}
