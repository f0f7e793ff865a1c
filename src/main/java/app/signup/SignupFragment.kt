/*
 * Runs the sign-up form in the first-run flow. It checks the entered fields, packs them into
 * UserData and SignupOptions, and hands them to the presenter to submit. When the presenter
 * reports success it routes to the launcher. setupValidator builds the full-form validator once
 * per view and onDestroyView clears it; updatePostalCodeRules adds postal-code rules to it later,
 * after the presenter says which fields to show. Field text is saved to the instance-state bundle
 * and restored in onViewStateRestored, while the email argument fills the email field only on a
 * fresh creation.
 */
package app.signup

import app.analytics.AnalyticsEventFactory
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.banner.ExperienceRepository
import app.banner.formatLocalizedRes
import com.dranonor.android.DranonorApplication
import com.dranonor.android.FeatureFlags
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.AnalyticsSignupPrivacyPolicyClickedEvent
import com.dranonor.android.analytics.AnalyticsSignupSigninbuttonClickedEvent
import com.dranonor.android.analytics.AnalyticsSignupTermsClickedEvent
import com.dranonor.android.core.utils.general.getTextValue
import com.dranonor.android.core.utils.general.setInputText
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.ftue.FtueActivity
import com.dranonor.android.network.model.user.SignupField
import com.dranonor.android.network.model.user.UserId
import com.dranonor.android.utils.ui.DranonorTextInputLayout
import com.dranonor.android.utils.ui.DateTimeSelectionHelper
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import app.ui.binding.SignUpBinding
import app.details.ContentStubFragment
import app.form.ValidationHelper
import app.ui.forms.bindPasswordFields
import app.ui.forms.setClickableText
import app.ui.forms.setTermsText
import javax.inject.Inject
import app.mvp.PresenterBinding
import setup.SignupFormSetup
import app.util2.capitalize
import app.util.clearHeader
import app.util2.qualifiedKey
import app.util2.viewBinding
import validation.CountryPostalCodeRule
import validation.MandatoryRule
import validation.PatternRule
import validation.PresenterDelegate
import validation.PresenterOwner

/**
 * Implements SignupView so the presenter can call showSignupFields and onSignupSucceeded back into
 * this fragment; the layout comes from LayoutRes.SIGNUP through the base class.
 */
@PresenterBinding(SignupPresenterImpl::class)
class SignupFragment : ContentStubFragment<SignupView, SignupPresenter>(LayoutRes.SIGNUP), SignupView, PresenterOwner<SignupFragment> {

    /**
     * Resolved through the viewBinding delegate against the SIGN_UP_CONTENT view; the accesses
     * below assume a view exists, which is why onSaveInstanceState checks view first.
     */
    private val binding by viewBinding(SignUpBinding::bind, ViewIds.SIGN_UP_CONTENT)

    private val presenterDelegate = PresenterDelegate<SignupFragment>(this)

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.SIGNUP

    /**
     * Full-form validator, null until setupValidator runs and again after onDestroyView, so the
     * null-safe calls on it do nothing in those windows.
     */
    private var validator: Validator? = null
    /**
     * Created in onViewCreated and read on successful validation for the selected birth date,
     * which is passed as null when the helper is missing.
     */
    private var dateTimeHelper: DateTimeSelectionHelper? = null

    /**
     * Filled by injection in onAttach; it supplies localized postal-code text and the current
     * country's postal-code regex.
     */
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    /**
     * Builds validators only when none exists, so repeat calls within one view lifetime add no
     * duplicate rules or focus listeners. The full form reports through the listener below, and
     * the separate email and name validators run when focus leaves those fields.
     */
    override fun setupValidator(activity: Activity) {
        if (validator == null) {
            val formValidator = ValidationHelper.validateWithListener(activity, object : Validator.ValidationListener {
                override fun onValidationFailed(errors: List<ValidationError>) {
                    // Each failed validation logs an error event with the three checkbox states
                    // and a count from the presenter's incrementCounter, so each later failure
                    // carries the next count.
                    dranonorTracker.trackEvent(AnalyticsEventFactory.signupFormErrorEvent(
                        errors = errors,
                        isKeepMeSignIn = binding.cbKeepMeSignIn.isChecked,
                        termsAndConditionsAccepted = binding.cbTermsAndConditionsCheckBox.isChecked,
                        isOptInNewsletter = binding.cbCommunication.isChecked,
                        count = requirePresenter().incrementCounter()
                    ))
                }

                override fun onValidationSucceeded() {
                    // All rules passed but terms are unchecked: an error event with an empty error
                    // list is logged from the same counter, and the method returns without
                    // submitting.
                    if (!binding.cbTermsAndConditionsCheckBox.isChecked) {
                        dranonorTracker.trackEvent(
                            AnalyticsEventFactory.signupFormErrorEvent(
                                errors = arrayListOf(),
                                isKeepMeSignIn = binding.cbKeepMeSignIn.isChecked,
                                termsAndConditionsAccepted = binding.cbTermsAndConditionsCheckBox.isChecked,
                                isOptInNewsletter = binding.cbCommunication.isChecked,
                                count = requirePresenter().incrementCounter()
                            )
                        )
                        return
                    }
                    // Metadata placed by newInstance. API 33 and up use the typed getSerializable
                    // overload, older versions the untyped one with a safe cast, so a missing or
                    // non-map value becomes null.
                    val metadata = arguments?.let {
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getSerializable("user-metadata", HashMap::class.java)
                        } else {
                            it.getSerializable("user-metadata") as? HashMap<*, *>
                        }
                    }
                    // Each form field is read once and passed for its own UserData slot.
                    val userData: SignupPresenter.UserData = SignupPresenter.UserData(
                        binding.cbFullNameTil.editText?.text.toString(),
                        binding.cbEmailTil.editText?.text.toString(),
                        binding.cbPasswordTil.editText?.text.toString(),
                        dateTimeHelper?.getSelectedDateTime(),
                        binding.cbPostalCodeTil.editText?.text.toString(),
                        metadata
                    )
                    // The flags go in this order: keep me signed in, newsletter opt-in, terms
                    // accepted.
                    val options: SignupPresenter.SignupOptions = SignupPresenter.SignupOptions(
                        binding.cbKeepMeSignIn.isChecked,
                        binding.cbCommunication.isChecked,
                        binding.cbTermsAndConditionsCheckBox.isChecked
                    )
                    // Reached only when every rule has passed and the terms box is checked.
                    requirePresenter().submitSignup(userData, options)
                }
            })

            // Rules are keyed by input layout; name, email and password each get a mandatory rule
            // followed by a pattern rule.
            formValidator.put(binding.cbFullNameTil, MandatoryRule(getString(StringResources.FIELD_MANDATORY)))
            // The name needs at least two whitespace-separated tokens: "Ann Lee" passes, while
            // "Ann" and " Ann " fail.
            formValidator.put(binding.cbFullNameTil, PatternRule("^\\s*\\S+\\s+\\S+[\\s\\S]*\$", getString(StringResources.FIELD_INVALID_FULLNAME)))
            formValidator.put(binding.cbEmailTil, MandatoryRule(getString(StringResources.FIELD_MANDATORY)))
            formValidator.put(binding.cbEmailTil, PatternRule("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", getString(StringResources.FIELD_INVALID_EMAIL)))
            formValidator.put(binding.cbPasswordTil, MandatoryRule(getString(StringResources.FIELD_MANDATORY)))
            // The password needs a lowercase letter, an uppercase letter, a digit, a non-word
            // character and at least 8 characters: "Abcdef1!" passes, and "abcdef1!" fails for
            // lack of an uppercase letter.
            formValidator.put(binding.cbPasswordTil, PatternRule("(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d])(?=.*([^\\w])).{8,}", getString(StringResources.FIELD_INVALID_PASSWORD)))

            // The birthdate is only checked for being filled in. Postal-code rules are left to
            // updatePostalCodeRules, since that field's visibility is not known yet.
            formValidator.put(binding.cbBirthdateTil, MandatoryRule(getString(StringResources.FIELD_MANDATORY)))
            // Assigned here, so the null check above skips this whole block on later calls in the
            // same view.
            validator = formValidator

            binding.cbPasswordTil.bindPasswordFields(activity, binding.cbPasswordTips, binding.cbScrollview)

            // A validator bound only to the email layout, carrying the same two rules as the full
            // form; the focus listener below runs it.
            val emailValidator = ValidationHelper.validate(activity, binding.cbEmailTil)
            emailValidator.put(binding.cbEmailTil, MandatoryRule(getString(StringResources.FIELD_MANDATORY)))
            emailValidator.put(binding.cbEmailTil, PatternRule("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", getString(StringResources.FIELD_INVALID_EMAIL)))
            binding.cbEmailTil.editText?.setOnFocusChangeListener { _, hasFocus ->
                onEmailFocusChanged(emailValidator, hasFocus)
            }
            // Same pattern as for email, applied to the full-name layout with the full-form name
            // rules.
            val nameValidator = ValidationHelper.validate(this.activity as Activity, binding.cbFullNameTil)
            nameValidator.put(binding.cbFullNameTil, MandatoryRule(getString(StringResources.FIELD_MANDATORY)))
            nameValidator.put(binding.cbFullNameTil, PatternRule("^\\s*\\S+\\s+\\S+[\\s\\S]*\$", getString(StringResources.FIELD_INVALID_FULLNAME)))
            binding.cbFullNameTil.editText?.setOnFocusChangeListener { _, hasFocus ->
                onFullNameFocusChanged(nameValidator, hasFocus)
            }
        }
    }

    /**
     * Validates only on focus loss, so entering the field shows no new error.
     */
    private fun onEmailFocusChanged(validator: Validator, hasFocus: Boolean) {
        if (!hasFocus) validator.validate()
    }

    private fun onFullNameFocusChanged(validator: Validator, hasFocus: Boolean) {
        if (!hasFocus) validator.validate()
    }

    /**
     * Called by the presenter after a successful submit; nothing happens if the host is not an
     * FtueActivity, and email is not used.
     */
    override fun onSignupSucceeded(email: String?, userId: UserId) {
        (activity as? FtueActivity)?.routeToLauncherWithUser(userId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach fills bffExperienceManager before onViewCreated or
        // showSignupFields can read it.
        DranonorApplication.from(requireContext()).component.injectFragment2(this)
    }

    /**
     * The terms dialog does not stop validation; the success listener then declines to submit and
     * logs an error event when terms are still unchecked.
     */
    private fun onSignUpClicked(view: View) {
        if (!binding.cbTermsAndConditionsCheckBox.isChecked) {
            showDialog(getString(StringResources.ERROR_TITLE_TERMS), getString(StringResources.ERROR_MSG_TERMS))
        }
        validator?.validate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the validator lets setupValidator build a fresh one bound to the next view's
        // fields.
        validator = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skips the binding when the state is saved after the view is gone.
        if (view != null) {
            outState.putString(STATE_NAME_KEY, binding.cbFullNameTil.getTextValue())
            outState.putString(STATE_EMAIL_KEY, binding.cbEmailTil.getTextValue())
            outState.putString(STATE_PASSWORD_KEY, binding.cbPasswordTil.getTextValue())
            outState.putString(STATE_BIRTHDATE_KEY, binding.cbBirthdateTil.getTextValue())
            outState.putString(STATE_POSTALCODE_KEY, binding.cbPostalCodeTil.getTextValue())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as FtueActivity).clearHeader(view)
        val featureFlags = FeatureFlags.FlagValues
        // The newsletter checkbox shows only when the flag allows, and starts at the flag's
        // default value.
        binding.cbCommunication.setVisibleIf(featureFlags::ftueCommunicationFlagVisible)
        binding.cbCommunication.isChecked = featureFlags.ftueCommunicationFlagDefaultValue

        // The argument fills the email only on first creation; after recreation
        // onViewStateRestored puts back what was typed.
        if (savedInstanceState == null) {
            binding.cbEmailTil.editText?.setText(requireArguments().getString(EMAIL_ARG_KEY))
        }

        // When terms cannot be opted out, the checkbox is preset to checked and its box drawable
        // removed, so it reads as centered full-width text and submit's terms check finds it
        // checked.
        if (!featureFlags.ftueOptoutTermsConditions) {
            binding.cbTermsAndConditionsCheckBox.isChecked = true
            binding.cbTermsAndConditionsCheckBox.buttonDrawable = null
            binding.cbTermsAndConditionsCheckBox.gravity = Gravity.CENTER
            binding.cbTermsAndConditionsCheckBox.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The first handler serves the terms link and the second the privacy-policy link; each
        // logs its event before following the deep link.
        binding.cbTermsAndConditionsText.setTermsText(
            requireContext(),
            featureFlags.ftueOptoutTermsConditions,
            {
                dranonorTracker.trackEvent(AnalyticsSignupTermsClickedEvent())
                RootRouter.DeepLinks.termsLink(requireContext()).navigate(requireContext())
            },
            {
                dranonorTracker.trackEvent(AnalyticsSignupPrivacyPolicyClickedEvent())
                RootRouter.DeepLinks.privacyPolicyLink(requireContext()).navigate(requireContext())
            }
        )
        ValidationHelper.attachErrorClearing(binding.cbFullNameTil)
        ValidationHelper.attachErrorClearing(binding.cbEmailTil)
        ValidationHelper.attachErrorClearing(binding.cbBirthdateTil)
        ValidationHelper.attachErrorClearing(binding.cbPostalCodeTil)

        binding.cbSignUp.setOnClickListener { onSignUpClicked(it) }

        setupSignInLink()
        SignupFormSetup.configureBinding(binding)
        // The date callback calls back into dateTimeHelper, which is assigned by the time the
        // picker fires. The helper is pointed at the birthdate input layout id.
        dateTimeHelper = DateTimeSelectionHelper(
            this,
            { date ->
                dateTimeHelper?.setDate(date)
            },
            dateInputTextLayout = ViewIds.BIRTHDATE_FITNESS_INPUT,
            type = DateTimeSelectionHelper.Type.SPINNER)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, so restored text replaces the prefilled email argument.
        savedInstanceState?.let {
            binding.cbFullNameTil.setInputText(it.getString(STATE_NAME_KEY))
            binding.cbEmailTil.setInputText(it.getString(STATE_EMAIL_KEY))
            binding.cbPasswordTil.setInputText(it.getString(STATE_PASSWORD_KEY))
            binding.cbBirthdateTil.setInputText(it.getString(STATE_BIRTHDATE_KEY))
            binding.cbPostalCodeTil.setInputText(it.getString(STATE_POSTALCODE_KEY))
        }
    }

    /**
     * The presenter picks the fields: each input layout is visible only if listed. Postal-code
     * rules are then rebuilt against the new visibility.
     */
    override fun showSignupFields(fields: List<SignupField>) {
        binding.cbFullNameTil.setVisibleIf({ fields.contains(SignupField.FULLNAME) })
        binding.cbEmailTil.setVisibleIf({ fields.contains(SignupField.EMAIL) })
        binding.cbPasswordTil.setVisibleIf({ fields.contains(SignupField.PASSWORD) })
        binding.cbBirthdateTil.setVisibleIf({ fields.contains(SignupField.BIRTHDATE) })
        binding.cbPostalCodeTil.setVisibleIf({ fields.contains(SignupField.POSTALCODE) })

        // When postal code is listed it is the last field and gets the Done action; otherwise
        // password does.
        if (fields.contains(SignupField.POSTALCODE)) {
            binding.cbPostalCodeTil.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            binding.cbPasswordTil.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        updatePostalCodeRules()
    }

    private fun setupSignInLink() {
        binding.cbSignIn.setClickableText {
            dranonorTracker.trackEvent(AnalyticsSignupSigninbuttonClickedEvent())
            (activity as FtueActivity?)?.routeToSignIn(binding.cbEmailTil.editText?.text.toString())
        }
    }

    /**
     * Rules are removed before being added, so repeat calls do not stack duplicates, and a hidden
     * field ends with no postal-code rules. Nothing happens without a view, and the null-safe
     * calls skip the validator if setupValidator has not run.
     */
    private fun updatePostalCodeRules() {
        view?.let { rootView ->
            val postalCodeTil: DranonorTextInputLayout = rootView.findViewById(ViewIds.SIGN_UP_POST_CODE_INPUT_TIL)
            validator?.removeRules(postalCodeTil)
            if (binding.cbPostalCodeTil.visibility == View.VISIBLE) {
                binding.cbPostalCodeTil.hint = bffExperienceManager.formatLocalizedRes(StringResources.postalCodeLabelRes).capitalize()
                validator?.put(binding.cbPostalCodeTil, MandatoryRule(getString(StringResources.FIELD_MANDATORY)))
                // The country's regex is passed as-is and is null when no country is known.
                validator?.put(
                    binding.cbPostalCodeTil,
                    CountryPostalCodeRule(
                        bffExperienceManager.formatLocalizedRes(StringResources.FIELD_INVALID_POSTALCODE),
                        bffExperienceManager.country?.postalCodeRegex
                    )
                )

                // Revalidate against the new postal code rules
                if (binding.cbPostalCodeTil.error == null) {
                    // Runs the whole form validator, and only while the postal field shows no
                    // error.
                    validator?.validate()
                }
            }
        }
    }

    companion object {
        /**
         * Each key is built by qualifiedKey from this class and its own suffix.
         */
        private val EMAIL_ARG_KEY: String = SignupFragment::class.java.qualifiedKey("EMAIL")
        private val STATE_NAME_KEY: String = SignupFragment::class.java.qualifiedKey("STATE_NAME")
        private val STATE_EMAIL_KEY: String = SignupFragment::class.java.qualifiedKey("STATE_EMAIL")
        private val STATE_PASSWORD_KEY: String = SignupFragment::class.java.qualifiedKey("STATE_PASSWORD")
        private val STATE_BIRTHDATE_KEY: String = SignupFragment::class.java.qualifiedKey("STATE_BIRTHDATE")
        private val STATE_POSTALCODE_KEY: String = SignupFragment::class.java.qualifiedKey("STATE_POSTALCODE")

        /**
         * Both arguments may be null. The metadata key here must match the literal read in
         * onValidationSucceeded.
         */
        fun newInstance(email: String?, userMetadata: HashMap<*, *>?): SignupFragment {
            return SignupFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL_ARG_KEY, email)
                    putSerializable("user-metadata", userMetadata)
                }
            }
        }
    }
}
