/*
 * Hosts the sign-in form screen. Once the view is created it wires the header, the prefilled email
 * and the buttons. A Saripaar validator checks the email and password layouts when sign-in is
 * tapped, and only a successful validation forwards email, password and the keep-signed-in
 * checkbox to the presenter. The presenter calls back into showKeepSignedInDialog, whose two
 * buttons return the user's choice to it. Sign-up and forgot-password route through the hosting
 * FtueActivity, carrying the currently typed email.
 */
package ftue.signin

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEventFactory
import app.details.ContentStubFragment
import app.form.ValidationHelper
import app.mvp.PresenterBinding
import app.ui.binding.SignInBinding
import app.util.clearHeader
import app.util2.qualifiedKey
import app.util2.viewBinding
import validation.MandatoryRule
import validation.PatternRule
import validation.PresenterDelegate
import validation.PresenterOwner
import com.dranonor.android.FeatureFlags
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.AnalyticsSigninForgotPasswordClickedEvent
import com.dranonor.android.analytics.AnalyticsSigninSignupbuttonClickedEvent
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.core.utils.general.setTrimmedText
import com.dranonor.android.module.ftue.FtueActivity
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import java.util.Locale

@PresenterBinding(presenter = SignInPresenter::class)
class SignInFragment : ContentStubFragment<SignInView, SignInActions>(
  contentLayoutId = LayoutRes.X1,
), SignInView, PresenterOwner<SignInFragment> {
  private val binding by viewBinding(SignInBinding::bind, ViewIds.F7)

  private var validator: Validator? = null

  private var emailLayout: TextInputLayout? = null

  private var passwordLayout: TextInputLayout? = null
  private val helper = PresenterDelegate(this)

  private fun initViews() {
  }

  private fun setupToolbar(v: View, activity: FtueActivity) {
    // A non-empty header subtitle means the in-layout header is used and the activity header is
    // cleared. Otherwise the action bar is shown with a fixed title.
    if (binding.cbHeader.subtitle?.isNotEmpty() == true) {
      activity.clearHeader(v)
      binding.cbHeader.visibility = View.VISIBLE
    } else {
      binding.cbActionBar.visibility = View.VISIBLE
      activity.setTitle(StringResources.S)
      activity.showAppBar()
    }
  }

  private fun readEmail() = binding.cbEmail.text.toString()

  private fun readKeepMeSignedIn() = binding.cbKeepMeSignIn.isChecked

  /**
   * Prefills the email passed in the arguments on first creation.
   */
  private fun restoreEmail(savedInstanceState: Bundle?) {
    if (savedInstanceState == null) {
      binding.cbEmail.setText(
        arguments?.getString(ARG_EMAIL)
      )
    }
  }

  private fun setupButtons(activity: FtueActivity) {
    setupSignIn()
    binding.cbCreateAccountLyt.setVisibleIf({ FeatureFlags.FlagValues.ftueShowSignup }) {
      binding.cbCreateAccount.setOnClickListener { view ->
        dranonorTracker.logEvent(AnalyticsSigninSignupbuttonClickedEvent())
        activity.routeToSignUp(readEmail()) }
    }
    setupForgotPassword(activity)
  }

  private fun setupSignIn() {
    binding.cbSignIn.setOnClickListener {
      emailLayout?.setTrimmedText()
      // The click only triggers validation; the validator's listener decides whether sign-in
      // actually proceeds or a form error is logged.
      validator?.validate()
    }
  }

  private fun setupForgotPassword(activity: FtueActivity) {
    binding.cbForgotPassword.setOnClickListener {
      // The counter is read at click time, so the logged event carries the presenter's current
      // value.
      val i = requirePresenter().getCounter()
      dranonorTracker.logEvent(AnalyticsSigninForgotPasswordClickedEvent(i))
      activity.routeToForgotPassword(readEmail())
    }
  }

  override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.SIGNIN

  /**
   * Let's delegate validation to Saripaar.
   */
  override fun setupValidator(activity: Activity) {
    // The validator is built once, and only while a view exists. The rules reference the layouts
    // that onViewCreated assigns, so those must already be set.
    if (validator == null && view != null) {
      val v = ValidationHelper.validateWithListener(activity, object : Validator.ValidationListener {
        override fun onValidationFailed(errors: List<ValidationError>) {
          // Failed validation is only logged, together with the checkbox state and the presenter
          // counter; no request is made.
          dranonorTracker.logEvent(AnalyticsEventFactory.signinFormErrorEvent(errors, readKeepMeSignedIn(),
            requirePresenter().getCounter()))
        }

        override fun onValidationSucceeded() {
          requirePresenter().signIn(readEmail(), binding.cbPassword.text.toString(),
            readKeepMeSignedIn())
        }
      })
      // Email gets two rules on the same layout, mandatory and pattern, while the password only
      // has to be present.
      v.put(emailLayout, MandatoryRule(getString(StringResources.Yf)))
      v.put(emailLayout,
              PatternRule(PATTERN_EMAIL, getString(StringResources.eg)))
      v.put(passwordLayout, MandatoryRule(getString(StringResources.Yf)))
      validator = v
      ValidationHelper.attachErrorClearing(emailLayout)
      ValidationHelper.attachErrorClearing(passwordLayout)
    }
  }

  override fun showKeepSignedInDialog() {
    val context = context
    if (context != null) {
      // The confirm and skip callbacks return to the presenter, and both paths end by finishing
      // sign-in. With no attached context, nothing is shown.
      DialogLauncher.showCancelableDialog(parentFragmentManager, context.getString(StringResources.y),
        context.getString(StringResources.w),
        context.getString(StringResources.z),
        context.getString(StringResources.x),
        { requirePresenter().onKeepSignedInConfirmed() }, { requirePresenter().onKeepSignedInSkipped() },
        false, KEY_KEEP_ME_SIGNED_IN_DIALOG)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The layouts are assigned before the buttons and validator are set up, because the sign-in
    // click and the validation rules both use them.
    emailLayout = binding.cbEmailTil
    passwordLayout = binding.cbPasswordTil
    val activity = requireActivity() as FtueActivity
    setupToolbar(view, activity)
    restoreEmail(savedInstanceState)
    setupButtons(activity)
    initViews()
  }

  companion object Factory {
    /**
     * The argument key is built from this class and an uppercased "EMAIL" name.
     */
    private val ARG_EMAIL = SignInFragment::class.java.qualifiedKey("email".uppercase(Locale.ROOT))

    private const val KEY_KEEP_ME_SIGNED_IN_DIALOG = "keep_me_signed_in_dialog_key"

    private const val PATTERN_EMAIL =
      "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"


    /**
     * The email goes into arguments so it survives recreation; restoreEmail reads it back only on
     * first creation.
     */
    fun newInstance(email: String?): SignInFragment {
      val f = SignInFragment()
      val args = Bundle()
      args.putString(ARG_EMAIL, email)
      f.arguments = args
      return f
    }
  }
}
