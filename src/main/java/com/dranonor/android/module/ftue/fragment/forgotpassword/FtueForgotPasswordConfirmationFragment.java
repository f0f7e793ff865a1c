/*
 * Shows the screen that follows a password reset request, displaying the email passed in through
 * the arguments bundle. newInstance stores the email under a class-scoped key. onCreateView
 * inflates the layout, sets the title, shows the host's app bar and fills the email view. The done
 * button, wired by the generated binding, tracks an analytics event and hands the displayed email
 * back to the hosting activity.
 */
package com.dranonor.android.module.ftue.fragment.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranonor.android.analytics.AnalyticsResetpasswordConfirmDoneClickedEvent;
import com.dranonor.android.analytics.AnalyticsScreenNameEnum;
import com.dranonor.android.BaseFragment;
import com.dranonor.android.core.utils.general.BundleKeys;
import com.dranonor.android.module.ftue.FtueActivity;

public class FtueForgotPasswordConfirmationFragment extends BaseFragment {
  private static final String ARG_EMAIL = BundleKeys.keyFor(FtueForgotPasswordConfirmationFragment.class, "EMAIL");
  
  @BindView(R.id.cb_ftue_forgot_password_confirmation_email)
  protected TextView mEmail;
  
  public static FtueForgotPasswordConfirmationFragment newInstance(String email) {
    FtueForgotPasswordConfirmationFragment ftueForgotPasswordConfirmationFragment = new FtueForgotPasswordConfirmationFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ARG_EMAIL, email);
    ftueForgotPasswordConfirmationFragment.setArguments(bundle);
    return ftueForgotPasswordConfirmationFragment;
  }
  
  @Override
  public AnalyticsScreenNameEnum getScreenName() {
    return AnalyticsScreenNameEnum.RESET_PASSWORD_CONFIRMATION;
  }
  
  @OnClick
  void openSignUp() {
    // Tracks the event first, then reads the email back from the text view that onCreateView
    // filled from the arguments. The host must be a FtueActivity, or the cast throws.
    getAnalytics().track(new AnalyticsResetpasswordConfirmDoneClickedEvent());
    ((FtueActivity)getActivity()).onResetPasswordDone(this.mEmail.getText().toString());
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflateView(R.layout.fragment_ftue_forgot_password_confirmation, inflater, container);
    getActivity().setTitle(R.string.cb_account_reset_password_screen_title);
    ((FtueActivity)getActivity()).showAppBar();
    this.mEmail.setText(getArguments().getString(ARG_EMAIL));
    return view;
  }
}
