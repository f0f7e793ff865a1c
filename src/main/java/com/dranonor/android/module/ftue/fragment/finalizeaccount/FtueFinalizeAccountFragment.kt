/*
 * Finalize-account screen: it reads the email and invitation token from its arguments, shows the
 * email in the header and collects a password. On submit it runs form validation. Success passes
 * the token, email, password and keep-signed-in choice to the presenter's createAccount. The
 * validator is built once per view by setupValidator and cleared in onDestroyView, because its
 * rules point at the current binding's fields.
 */
package com.dranonor.android.module.ftue.fragment.finalizeaccount

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import com.dranonor.android.R
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.getTextValue
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import validation.MandatoryRule
import validation.PatternRule
import validation.PresenterDelegate
import validation.PresenterOwner
import app.details.ContentStubFragment
import app.form.ValidationHelper
import app.ui.forms.bindPasswordFields
import app.ui.forms.setClickableSpan
import app.mvp.PresenterBinding
import app.ui.binding.FinalizeAccountBinding
import app.util2.applyBoldStyle
import app.util2.viewBinding

@PresenterBinding(presenter = FtueFinalizeAccountPresenterImpl::class)
class FtueFinalizeAccountFragment :
        ContentStubFragment<FtueFinalizeAccountView, FtueFinalizeAccountPresenter>(R.layout.cb_finalize_account),
        FtueFinalizeAccountView,
        PresenterOwner<FtueFinalizeAccountFragment> {

    companion object {
        const val BUNDLE_EMAIL = "email"
        const val BUNDLE_INVITE_TOKEN = "invitationToken"

        /**
         * Use this to create the fragment, since onCreate fails if either argument is missing.
         */
        fun newInstance(email: String, invitationToken: String): FtueFinalizeAccountFragment {
            val fragment = FtueFinalizeAccountFragment()

            val bundle = Bundle()
            bundle.putString(BUNDLE_EMAIL, email)
            bundle.putString(BUNDLE_INVITE_TOKEN, invitationToken)

            fragment.arguments = bundle

            return fragment
        }
    }

    private val presenterDelegate = PresenterDelegate(this)

    private val binding by viewBinding(FinalizeAccountBinding::bind, R.id.cb_finalize_account_content)

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.FINALIZE_ACCOUNT

    /**
     * Null until setupValidator runs, and null again after onDestroyView, so a new view gets fresh
     * rules.
     */
    private var validator: Validator? = null

    private lateinit var email: String
    private lateinit var invitationToken: String

    /**
     * The null check makes repeat calls for the same view do nothing. The validator is built from
     * this.activity, not from the parameter.
     */
    override fun setupValidator(activity: Activity) {
        if (validator == null) {
            validator = ValidationHelper.validateWithListener(this.activity as Activity,
                    object : Validator.ValidationListener {
                        // On failure the form stays as it is; createAccount is reached only
                        // through onValidationSucceeded.
                        override fun onValidationFailed(errors: List<ValidationError>) {
                            // Nothing to do on failure
                        }

                        override fun onValidationSucceeded() {
                            requirePresenter().createAccount(invitationToken, email,
                                    binding.cbPasswordTil.getTextValue(), binding.cbKeepMeSignin.isChecked)
                        }
                    }).apply {
                put(binding.cbPasswordTil, MandatoryRule(getString(StringResources.password_required_error)))
                // The lookaheads require a lowercase letter, an uppercase letter, a digit and a
                // non-word character, with 8 or more characters in all. For example, "Abcdef1!"
                // passes, while "abcdef1!" fails because it has no uppercase letter. "Abcdef1_"
                // also fails, since an underscore counts as a word character.
                put(binding.cbPasswordTil, PatternRule("(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d])(?=.*([^\\w])).{8,}",
                        getString(StringResources.password_format_error)))
            }

            binding.cbPasswordTil.bindPasswordFields(activity, binding.cbPasswordTips, binding.cbScrollview)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException with the given message when an argument
        // is absent.
        email = requireNotNull(arguments?.getString(BUNDLE_EMAIL)) { "Missing email" }
        invitationToken = requireNotNull(arguments?.getString(BUNDLE_INVITE_TOKEN)) { "Missing invitation token" }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        validator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The layout is: prefix, line break, email, blank line, suffix. The email is also
            // given to applyBoldStyle along with the full text.
            val subtitle = "${getString(StringResources.ftue_finalize_account_header_prefix)}\n $email\n\n ${getString(StringResources.ftue_finalize_account_header_suffix)}"

            cbHeader.subtitle = applyBoldStyle(SpannableStringBuilder(subtitle), cbHeader.context, email)

            cbWrongAccount.setClickableSpan(StringResources.ftue_wrong_account_text, StringResources.ftue_wrong_account_link,
                    true, WrongAccountClickHandler)

            cbSubmit.setOnClickListener {
                onSubmitClicked(it)
            }
        }
    }

    /**
     * Submitting only triggers validation. If setupValidator has not run yet, the validator is
     * null and the click does nothing.
     */
    private fun onSubmitClicked(view: View) {
        validator?.validate()
    }
}
