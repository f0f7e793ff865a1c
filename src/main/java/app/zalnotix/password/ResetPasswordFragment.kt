/*
 * Reset-password form: the user enters an email, a validator checks that it is present and well
 * formed, and on success the presenter is asked to send the reset request. The presenter reports
 * back through showMessage and showResetResult, and showResetResult routes the host FtueActivity
 * to the confirmation screen. The email field can be prefilled from the arguments set by
 * newInstance.
 */
package app.zalnotix.password

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEventFactory
import app.details.ContentStubFragment
import app.form.ValidationHelper
import app.mvp.PresenterBinding
import app.util2.qualifiedKey
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.databinding.FragmentFtueForgotPasswordBinding
import com.dranonor.android.module.ftue.FtueActivity
import com.dranonor.android.utils.ui.CBToast
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import validation.MandatoryRule
import validation.PatternRule
import validation.PresenterDelegate
import validation.PresenterOwner

@PresenterBinding(presenter = ResetPasswordPresenterImpl::class)
internal class ResetPasswordFragment : ContentStubFragment<ResetPasswordView, ResetPasswordPresenter>(
    ResourceIds.fragment_ftue_forgot_password,
), ResetPasswordView, PresenterOwner<ResetPasswordFragment> {

    private val delegate = PresenterDelegate(this)
    private val binding: FragmentFtueForgotPasswordBinding by viewBinding(ResetPasswordBinder.BINDER, ViewIds.forgot_password_root)
    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.RESET_PASSWORD

    /**
     * setupValidator builds this once per view and onDestroyView clears it, so a recreated view
     * gets a validator bound to its own input layout.
     */
    private var validator: Validator? = null
    private var emailLayout: TextInputLayout? = null

    override fun setupValidator(activity: Activity) {
        // Skipped while a validator already exists or before the view is created, because the
        // rules attach to emailLayout, which onViewCreated sets.
        if (validator == null && view != null) {
            validator = ValidationHelper.validateWithListener(
                activity,
                object : Validator.ValidationListener {
                    override fun onValidationSucceeded() {
                        val resetEmail = binding.cbResetEmail.text.toString()
                        requirePresenter().requestPasswordReset(resetEmail)
                    }

                    override fun onValidationFailed(errors: MutableList<ValidationError>) {
                        dranonorTracker.track(AnalyticsEventFactory.resetPasswordFormErrorEvent(errors))
                    }
                },
            ).apply {
                // Both rules go on the same layout: first a required-value rule, then a pattern
                // rule.
                put(emailLayout, MandatoryRule(getString(StringResources.error_email_required)))
                put(
                    emailLayout,
                    PatternRule(
                        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                        getString(StringResources.error_email_invalid),
                    ),
                )
            }

            ValidationHelper.attachErrorClearing(emailLayout)
        }
    }

    override fun showResetResult(email: String?) {
        (activity as FtueActivity).routeToForgotPasswordConfirmation(email)
    }

    override fun showMessage(messageRes: Int) {
        CBToast.showSuccessRes(requireContext(), messageRes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        validator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailLayout = binding.cbResetEmailTil
        activity?.setTitle(StringResources.forgot_password_title)
        val activity = activity as FtueActivity
        activity.showAppBar()
        // Prefills the field only on first creation, so a restored field's text is not overwritten
        // by the argument.
        if (savedInstanceState == null) {
            binding.cbResetEmail.setText(arguments?.getString(emailArgKey))
        }
        binding.cbSendInstruction.setOnClickListener(this::handleSendClick)
    }

    private fun handleSendClick(view: View) {
        validateForm()
    }

    /**
     * Does nothing until setupValidator has built a validator. Otherwise it runs the rules and
     * ends in one of the listener callbacks.
     */
    fun validateForm() {
        validator?.validate()
    }

    /**
     * Turns the inflated root view into the generated binding. The shared BINDER instance is what
     * viewBinding uses.
     */
    private class ResetPasswordBinder : (View) -> FragmentFtueForgotPasswordBinding {
        override fun invoke(view: View): FragmentFtueForgotPasswordBinding {
            return FragmentFtueForgotPasswordBinding.bind(view)
        }

        companion object {
            val BINDER = ResetPasswordBinder()
        }
    }

    companion object Factory {
        private val emailArgKey = ResetPasswordFragment::class.java.qualifiedKey("EMAIL")

        fun newInstance(email: String?): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            val bundle = Bundle()
            bundle.putString(emailArgKey, email)
            fragment.arguments = bundle
            return fragment
        }
    }
}
