/*
 * Runs an account settings screen with three flows: changing the email, changing the password, and
 * deleting the account or unlinking loyalty. The email flow goes through validation, a confirm
 * dialog and a password prompt. It then either submits at once or, when the MFA flag is on, hands
 * off to the presenter. When the presenter calls showModel, the code verification activity is
 * launched, and an OK result submits. emailPasswordModel carries the email and password across
 * those steps and is cleared after the submit. The password flow validates and then calls
 * submitChangedCredentials, and presenter outcomes return through the overridden view methods.
 * onViewCreated creates the form holders, and setupValidator builds validators only once those
 * holders exist.
 */
package com.dranonor.android.module.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DimenResources
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.AnalyticsSettingsAccountDeletionClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsAccountPopupDeletionClickedEvent
import com.dranonor.android.core.utils.dialog.CBDialogPicker
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.general.getTextValue
import com.dranonor.android.core.utils.general.setInputText
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.ftue.fragment.signin.oauth.OAuthRouter
import com.dranonor.android.utils.ui.CBToast
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import validation.MandatoryRule
import validation.PatternRule
import validation.PresenterDelegate
import validation.PresenterOwner
import app.config.FeatureFlags
import app.ui.binding.ChangePasswordBinding
import app.form.ValidationHelper
import javax.inject.Inject
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import preferences.PreferenceKey
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.signup.SignupFragment
import app.analytics.AnalyticsEventFactory
import app.util2.formatString
import app.util2.qualifiedKey
import app.util2.viewBinding

/**
 * Acts both as the view the presenter drives (the show, set and navigate overrides) and as the
 * owner of the form widgets. User input reaches the presenter only after a validator passes or a
 * dialog is confirmed.
 */
@PresenterBinding(presenter = AccountPresenterImpl::class)
class AccountFragment : PresenterFragment<EmailPasswordViewCallbacks, EmailPasswordView>(ResourceIds.view_account),
    EmailPasswordViewCallbacks, PresenterOwner<AccountFragment?> {
    /**
     * Resolved against account_root, so form setup, tips scrolling and button wiring all read
     * widgets that exist only while the view is alive.
     */
    private val binding: ChangePasswordBinding by viewBinding(ChangePasswordBinding::bind, ViewIds.account_root)
    private val injector: PresenterDelegate<AccountFragment> = PresenterDelegate(this)
    /**
     * Holds the email and password across the confirm dialog, the password prompt, the
     * verification activity and the final submit. submitCredentials clears it, and cancelling the
     * prompt clears only its password.
     */
    private val emailPasswordModel = EmailPasswordModel()
    /**
     * Assigned in setupEmailForm during onViewCreated; setupValidator checks isInitialized on it
     * so it does not build the email validator before the form exists.
     */
    private lateinit var emailFormHolder: EmailFormHolder
    private lateinit var passwordFormHolder: PasswordFormHolder
    /**
     * Registered in onAttach and launched by showModel; handleActivityResult receives the outcome.
     */
    private lateinit var activityResultEmailChanged: ActivityResultLauncher<Intent>
    @Inject
    lateinit var analyticsTracker: ExperienceRepository
    @Inject
    lateinit var navigationHelper: UserProfileManager
    /**
     * Stores the typed password under EMAIL_CHANGE_PASSWORD while the verification activity runs;
     * onDestroyView overwrites the entry.
     */
    @Inject
    lateinit var securedSharedPreferences: SharedPreferences
    /**
     * Both validators are lateinit and built by setupValidator; the save and IME handlers call
     * validate() on them, so those handlers need setupValidator to have run first.
     */
    private lateinit var emailValidator: Validator
    private lateinit var passwordValidator: Validator


    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum? {
        return AnalyticsScreenNameEnum.SETTINGS_ACCOUNT
    }


    /**
     * Builds each validator at most once, and only after its form holder exists. A call before
     * onViewCreated therefore leaves both unset, and a later call completes them. Each listener
     * continues the flow on success and sends the errors to analytics on failure.
     */
    override fun setupValidator(activity: Activity) {
        if (!this::emailValidator.isInitialized && this::emailFormHolder.isInitialized) {
            val validator = ValidationHelper.validateWithListener(getActivity() as Activity,
                object : Validator.ValidationListener {
                    public override fun onValidationSucceeded() {
                        // A valid email opens a cancelable confirmation that quotes the typed
                        // address; its positive action opens the password prompt.
                        val emailTextValue: String? = emailFormHolder.layout?.let { it.getTextValue() }
                        DialogLauncher.showCancelableDialog(
                            getParentFragmentManager(), getString(StringResources.change_email_confirm_title),
                            formatString(
                                requireContext(),
                                StringResources.change_email_confirm_message,
                                emailTextValue,
                                getString(StringResources.change_email_confirm_extra)
                            ),
                            getString(StringResources.change_email_confirm_positive), null,
                            { this@AccountFragment.showPasswordDialog() })
                    }


                    public override fun onValidationFailed(errors: List<ValidationError>) {
                        this@AccountFragment.dranonorTracker
                            .track(AnalyticsEventFactory.emailChangeFormErrorEvent(errors))
                    }
                })
            // The mandatory rule is added before the pattern rule on the same layout, so an empty
            // field is reported as required.
            validator.put(
                emailFormHolder.layout, MandatoryRule(
                    getString(
                        StringResources.error_field_required
                    )
                )
            )
            validator.put(
                emailFormHolder.layout,
                PatternRule("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                    getString(StringResources.error_invalid_email))
            )
            this@AccountFragment.emailValidator = validator
            // Pressing Done on the keyboard validates the email form just as the save button does.
            emailFormHolder.layout
                ?.editText?.setOnEditorActionListener(
                    OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                        this@AccountFragment.onEmailEditorAction(
                            v,
                            actionId,
                            event
                        )
                    })
        }

        if (!this::passwordValidator.isInitialized && this::passwordFormHolder.isInitialized) {
            val validator = ValidationHelper.validateWithListener(activity,
                object : Validator.ValidationListener {
                    public override fun onValidationSucceeded() {
                        // The tips are hidden before the change is sent, since validation passed.
                        binding.cbPasswordTips.setVisibility(View.GONE)
                        val presenter = requirePresenter()
                        // A missing layout or text is sent as an empty string rather than skipping
                        // the call.
                        presenter.submitChangedCredentials(
                            passwordFormHolder.currentPasswordLayout?.let { it.getTextValue() } ?: "",
                            passwordFormHolder.newPasswordLayout?.let { it.getTextValue() } ?: ""
                        )
                    }


                    public override fun onValidationFailed(errors: List<ValidationError>) {
                        this@AccountFragment.dranonorTracker
                            .track(AnalyticsEventFactory.passwordChangeFormErrorEvent(errors))
                    }
                })
            validator.put(
                passwordFormHolder.currentPasswordLayout, MandatoryRule(
                    getString(
                        StringResources.error_field_required
                    )
                )
            )
            validator.put(
                passwordFormHolder.newPasswordLayout, MandatoryRule(
                    getString(
                        StringResources.error_field_required
                    )
                )
            )

            // The lookaheads require at least one lowercase letter, one uppercase letter, one
            // digit and one non-word character, with at least 8 characters overall. "Abcdef1!"
            // passes, while "abcdef1!" fails for lack of an uppercase letter. The same rule checks
            // both the current and the new password.
            validator.put(
                passwordFormHolder.currentPasswordLayout,
                PatternRule("(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d])(?=.*([^\\w])).{8,}",
                    getString(StringResources.error_invalid_password))
            )
            validator.put(
                passwordFormHolder.newPasswordLayout,
                PatternRule("(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d])(?=.*([^\\w])).{8,}",
                    getString(StringResources.error_invalid_password))
            )
            this@AccountFragment.passwordValidator = validator
        }
    }

    /**
     * Asks for the account password after the email change is confirmed. Its confirm callback
     * either forwards the model to the presenter or submits at once, depending on the MFA email
     * flag.
     */
    fun showPasswordDialog() {
        CBDialogPicker.showPasswordInput(
            getParentFragmentManager(), getString(StringResources.password_dialog_title), null,
            null, getString(StringResources.password_dialog_positive), true,
            { password: String ->
                emailPasswordModel.password = password
                // The password is stored before the email is read. If the layout or its text is
                // null, the model keeps the password and nothing is submitted.
                val layout = emailFormHolder.layout
                if (layout != null) {
                    val emailTextValue: String? = layout.getTextValue()
                    if (emailTextValue != null) {
                        emailPasswordModel.email = emailTextValue
                        val context: Context? = getContext()
                        // With the feature enabled the presenter handles the change, otherwise it is submitted directly
                        if (context != null && FeatureFlags.isMfaChangeEmailEnabled(context)) {
                            // With no presenter attached this call is skipped and the model keeps
                            // both values.
                            presenter?.showCredentials(emailPasswordModel)
                        } else {
                            this@AccountFragment.submitCredentials()
                        }
                    }
                }
            },
            {
                // Cancelling the prompt is tracked as a PASSWORD_DIALOG_CANCEL email change error,
                // and the stored password is dropped so a later attempt asks again.
                dranonorTracker.track(
                    AnalyticsEventFactory.emailChangeErrorEvent(
                        AnalyticsErrorsEnum.PASSWORD_DIALOG_CANCEL
                    )
                )
                emailPasswordModel.clearPassword()
            })
    }

    /**
     * Writes the password to the injected preferences and launches code verification for the
     * model's email. With no context, nothing is stored or launched.
     */
    override fun showModel(emailPasswordModel: EmailPasswordModel) {
        val context: Context? = getContext()
        if (context != null) {
            securedSharedPreferences.edit().putString(PreferenceKey.EMAIL_CHANGE_PASSWORD.key, emailPasswordModel.password)
                .apply()
            activityResultEmailChanged.launch(
                OAuthRouter.intentCodeVerificationForShortcut(
                    context,
                    emailPasswordModel.email
                )
            )
        }
    }

    /**
     * Confirms a finished email change with an alert in the parent fragment manager.
     */
    override fun showEmailUpdated() {
        DialogLauncher.showAlert(
            getParentFragmentManager(),
            getString(StringResources.email_updated_title),
            getString(StringResources.email_updated_message)
        )
    }

    /**
     * Both toasts are skipped when the fragment has no context.
     */
    override fun showError() {
        val context: Context? = getContext()
        context?.let { CBToast.showErrorRes(it, StringResources.account_error_message) }
    }

    override fun showEmail(email: String?) {
        val layout = emailFormHolder.layout
        if (layout != null) {
            layout.setInputText(email)
        }
    }

    override fun showLoading() {
        val context: Context? = getContext()
        context?.let { CBToast.showInfoRes(it, StringResources.account_loading_message) }
    }

    /**
     * Shows current_password_error as an inline error on the current-password field instead of
     * opening a dialog.
     */
    override fun showPasswordUpdated() {
        val currentPasswordLayout = passwordFormHolder.currentPasswordLayout
        if (currentPasswordLayout != null) {
            val context: Context? = getContext()
            currentPasswordLayout.setError(context?.getString(StringResources.current_password_error))
        }
    }

    /**
     * When not linked, the listener is removed as well as the button hidden, so a stale listener
     * cannot open the unlink dialog.
     */
    override fun setEmailLinked(isLinked: Boolean) {
        if (isLinked) {
            binding.cbButtonDeleteLoyaltyAccount.setVisibility(View.VISIBLE)
            binding.cbButtonDeleteLoyaltyAccount.setOnClickListener(View.OnClickListener { view: View? ->
                this@AccountFragment.onDeleteLoyaltyClicked(
                    view
                )
            })
        } else {
            binding.cbButtonDeleteLoyaltyAccount.setVisibility(View.GONE)
            binding.cbButtonDeleteLoyaltyAccount.setOnClickListener(null)
        }
    }

    /**
     * Empties both password fields and then shows the password-updated alert; the method itself
     * pops no navigation.
     */
    override fun navigateBack() {
        val holder = passwordFormHolder
        val currentPasswordLayout = holder.currentPasswordLayout
        if (currentPasswordLayout != null) {
            currentPasswordLayout.setInputText(null)
        }
        val newPasswordLayout = holder.newPasswordLayout
        if (newPasswordLayout != null) {
            newPasswordLayout.setInputText(null)
        }
        DialogLauncher.showAlert(
            getParentFragmentManager(),
            getString(StringResources.password_updated_title),
            getString(StringResources.password_updated_message)
        )
    }

    /**
     * Injection happens here, before onViewCreated or any handler reads the injected fields.
     * registerForActivityResult must be called before the fragment is started, and onAttach meets
     * that requirement.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(requireContext()).component.injectAccountFragment(this)
        activityResultEmailChanged = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                this.handleActivityResult(
                    result
                )
            })
    }

    public override fun onDestroyView() {
        // Overwrites the stored email-change password whenever the view is torn down, whether or
        // not verification finished.
        securedSharedPreferences.edit().putString(PreferenceKey.EMAIL_CHANGE_PASSWORD.key, "").apply()
        super.onDestroyView()
    }

    /**
     * Saves the typed email and both passwords. The new password goes under STATE_PASSWORD_OLD,
     * which onViewStateRestored reads back into the same field.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            STATE_EMAIL,
            emailFormHolder.layout?.let { it.getTextValue() }
        )
        outState.putString(
            STATE_PASSWORD_CURRENT,
            passwordFormHolder.currentPasswordLayout?.let { it.getTextValue() }
        )
        outState.putString(
            STATE_PASSWORD_OLD,
            passwordFormHolder.newPasswordLayout?.let { it.getTextValue() }
        )
    }

    /**
     * The password form, email form and delete button are wired in this order. After this, both
     * holders are set, so setupValidator can build both validators.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupPasswordForm()
        this.setupEmailForm()
        this.bindDeleteAccountButton()
    }

    /**
     * Runs after super restores the widgets' own state, so the saved texts replace them. A missing
     * key yields null, which is passed to setInputText.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            val emailLayout = emailFormHolder.layout
            if (emailLayout != null) {
                emailLayout.setInputText(savedInstanceState.getString(STATE_EMAIL)
                )
            }
            val currentPasswordLayout = passwordFormHolder.currentPasswordLayout
            if (currentPasswordLayout != null) {
                currentPasswordLayout.setInputText(savedInstanceState.getString(STATE_PASSWORD_CURRENT)
                )
            }
            val newPasswordLayout = passwordFormHolder.newPasswordLayout
            if (newPasswordLayout != null) {
                newPasswordLayout.setInputText(savedInstanceState.getString(STATE_PASSWORD_OLD)
                )
            }
        }
    }

    /**
     * Tracks the negative choice of the delete-account popup as false.
     */
    private fun trackDeletePopupCancelled() {
        dranonorTracker.track(AnalyticsSettingsAccountPopupDeletionClickedEvent(false))
    }

    /**
     * Tracks the positive choice as true, then asks the presenter to hide progress.
     */
    private fun confirmDeletePopup() {
        dranonorTracker.track(AnalyticsSettingsAccountPopupDeletionClickedEvent(true))
        presenter?.hideProgress()
    }

    /**
     * Tracks the delete click and then opens a title-less dialog in the child fragment manager;
     * the email flow dialogs use the parent manager.
     */
    private fun showDeleteAccountDialog() {
        dranonorTracker.track(AnalyticsSettingsAccountDeletionClickedEvent())
        DialogLauncher.showCancelableDialog(getChildFragmentManager(), null,
            getContext()?.getString(StringResources.delete_account_dialog_message),
            getContext()?.getString(StringResources.delete_account_dialog_positive),
            getContext()?.getString(StringResources.delete_account_dialog_negative),
            { this@AccountFragment.confirmDeletePopup() },
            { this@AccountFragment.trackDeletePopupCancelled() })
    }

    /**
     * Positive action of the unlink dialog; it does nothing when no presenter is attached.
     */
    private fun onAccountDeletionConfirmed() {
        presenter?.deleteLoyaltyAccount()
    }

    /**
     * Tracks the same deletion-clicked event as the delete-account dialog; its negative action
     * does nothing.
     */
    private fun showUnlinkLoyaltyDialog() {
        dranonorTracker.track(AnalyticsSettingsAccountDeletionClickedEvent())
        DialogLauncher.showCancelableDialog(getChildFragmentManager(), getContext()?.getString(StringResources.unlink_loyalty_dialog_title),
            getContext()?.getString(StringResources.unlink_loyalty_dialog_message), getContext()?.getString(StringResources.unlink_loyalty_dialog_positive),
            getContext()?.getString(StringResources.unlink_loyalty_dialog_negative),
            { this@AccountFragment.onAccountDeletionConfirmed() }, { })
    }

    /**
     * Creates a new holder on each view creation so it always points at the current binding's
     * email field.
     */
    private fun setupEmailForm() {
        emailFormHolder = EmailFormHolder()
        emailFormHolder.layout = binding.cbEditEmail
        ValidationHelper.attachErrorClearing(emailFormHolder.layout)
        binding.cbEditEmailBtn.setOnClickListener(View.OnClickListener { view: View? ->
            this@AccountFragment.onEmailSaveClicked(
                view
            )
        })
    }

    /**
     * Wires the password fields and button. Focus on the layout and on its edit text both toggle
     * the tips, but only the edit-text listener also scrolls to them.
     */
    private fun setupPasswordForm() {
        passwordFormHolder = PasswordFormHolder()
        passwordFormHolder.currentPasswordLayout = binding.cbCurrentPassword
        passwordFormHolder.newPasswordLayout = binding.cbNewPasswordInput
        ValidationHelper.attachErrorClearing(passwordFormHolder.currentPasswordLayout)
        ValidationHelper.attachErrorClearing(passwordFormHolder.newPasswordLayout)
        binding.cbPasswordChangeBtn.setOnClickListener(View.OnClickListener { view: View? ->
            this@AccountFragment.onPasswordSaveClicked(
                view
            )
        })
        passwordFormHolder.newPasswordLayout?.setOnFocusChangeListener(OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            this@AccountFragment.onPasswordFocusChange(
                v,
                hasFocus
            )
        })
        passwordFormHolder.newPasswordLayout?.editText?.setOnEditorActionListener(
            OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                this@AccountFragment.onPasswordEditorAction(
                    v,
                    actionId,
                    event
                )
            })
        passwordFormHolder.newPasswordLayout?.editText
            ?.setOnFocusChangeListener(OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                this@AccountFragment.onPasswordTipsFocus(
                    v,
                    hasFocus
                )
            })
    }

    private fun onEmailSaveClicked(view: View?) {
        // validate() reports to the listener built in setupValidator, which either opens the
        // confirmation or tracks the errors.
        emailValidator.validate()
    }

    /**
     * Returns false so the IME action is not consumed and the default Done handling still runs.
     */
    private fun onEmailEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            emailValidator.validate()
        }
        return false
    }

    private fun onPasswordSaveClicked(view: View?) {
        passwordValidator.validate()
    }

    private fun onPasswordFocusChange(v: View?, hasFocus: Boolean) {
        // setVisibleIf shows the tips while the layout has focus and hides them when it loses
        // focus.
        binding.cbPasswordTips.setVisibleIf({ hasFocus })
    }

    private fun onPasswordEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            passwordValidator.validate()
        }
        return false
    }

    /**
     * The 200 ms delay lets the now-visible tips be laid out before scrollToPasswordTips reads
     * their position.
     */
    private fun onPasswordTipsFocus(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.cbPasswordTips.setVisibility(View.VISIBLE)
            binding.cbPasswordTips.postDelayed(Runnable { this.scrollToPasswordTips() }, 200)
        } else {
            binding.cbPasswordTips.setVisibility(View.GONE)
        }
    }

    /**
     * Adds the tips' top within its parent to the parent's top, then subtracts the scroll_offset
     * dimension. For example, with tips.top 300, parent top 1200 and an offset of 48, the view
     * scrolls to y 1452.
     */
    private fun scrollToPasswordTips() {
        val scrollview: ScrollView = binding.cbScrollview
        val tips = binding.cbPasswordTips
        val scroll = tips.top + (tips.parent as View).top -
                requireContext().getResources().getDimensionPixelOffset(DimenResources.scroll_offset)
        scrollview.scrollTo(0, scroll)
    }

    /**
     * Only the account-deletion button is bound here; the loyalty button is bound in
     * setEmailLinked.
     */
    private fun bindDeleteAccountButton() {
        binding.cbButtonDeleteAccount.setOnClickListener(View.OnClickListener { view: View? ->
            this@AccountFragment.onDeleteAccountClicked(
                view
            )
        })
    }

    private fun onDeleteAccountClicked(view: View?) {
        showDeleteAccountDialog()
    }

    private fun onDeleteLoyaltyClicked(view: View?) {
        showUnlinkLoyaltyDialog()
    }

    /**
     * Any result other than OK leaves the model untouched and submits nothing.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            submitCredentials()
        }
    }

    /**
     * Destructures email and password from the model, passes them to the presenter and then clears
     * the model so the values are not reused.
     */
    private fun submitCredentials() {
        val (email, password) = emailPasswordModel.toPair()
        requirePresenter().submitCredentials(email, password)
        emailPasswordModel.clear()
    }

    /**
     * Layouts are nullable, so every reader checks them before use.
     */
    inner class EmailFormHolder {
        var layout: TextInputLayout? = null
    }

    inner class PasswordFormHolder {
        var currentPasswordLayout: TextInputLayout? = null
        var newPasswordLayout: TextInputLayout? = null
    }

    /**
     * Keys for saved instance state, built by qualifiedKey from the SignupFragment class and a
     * name suffix.
     */
    companion object {
        private val STATE_PASSWORD_CURRENT: String? =
            qualifiedKey(SignupFragment::class.java, "STATE_PASSWORD_CURRENT")
        private val STATE_EMAIL: String? = qualifiedKey(SignupFragment::class.java, "STATE_EMAIL")
        private val STATE_PASSWORD_OLD: String? =
            qualifiedKey(SignupFragment::class.java, "STATE_PASSWORD_OLD")

    }
}
