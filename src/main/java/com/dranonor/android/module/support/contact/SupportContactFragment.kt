/*
 * Support contact form screen: it collects name, email, phone, message type and message, checks
 * them with Saripaar rules and passes a successful submit to the presenter. The message type is
 * chosen on a separate topic list started through an activity result launcher registered in
 * onAttach. The returned option is written into the field and sent to the presenter through
 * applyTopic. onAttach must run before onViewCreated, which looks up the input layouts and then
 * builds the validator, because the rules hold those layouts. Each validate call is tracked with a
 * running submit count, which the close event also reports.
 */
package com.dranonor.android.module.support.contact

import app.analytics.AnalyticsEventFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.banner.getPhoneFormatError
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsSupportContactCloseClickedEvent
import com.dranonor.android.core.utils.general.getTextValue
import com.dranonor.android.core.utils.general.setInputText
import com.dranonor.android.module.settings.SettingsRouter
import com.dranonor.android.network.model.support.SupportContactSource
import com.dranonor.android.network.providers.SupportContactViewModel
import com.dranonor.android.utils.ui.DranonorTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import validation.MandatoryRule
import validation.PatternRule
import validation.PresenterDelegate
import validation.PresenterOwner
import app.form.FormFragment
import app.form.ValidationHelper
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import javax.inject.Inject
import app.mvp.PresenterBinding
import app.util2.retainDigits

@PresenterBinding(SupportContactPresenterImpl::class)
class SupportContactFragment :
    FormFragment<SupportContactViewModel, SupportContactView, SupportContactPresenter>(),
    SupportContactView, PresenterOwner<SupportContactFragment> {
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    @Inject
    lateinit var userProfileManager: UserProfileManager

    /**
     * Counts validation attempts in this fragment instance, both failed and successful. After two
     * failures and one success, the submit events carry counts 1, 2 and 3, and a later close
     * reports 3.
     */
    private  var submitCount = 0
    /**
     * Null until setupValidator runs with a view, and null again after onDestroyView, so the rules
     * are rebuilt against each new view's layouts.
     */
    private var validator: Validator? = null
    private lateinit var storeActivityResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var firstNameView: TextInputLayout
    private lateinit var lastNameView: TextInputLayout
    private lateinit var emailView: TextInputLayout
    private lateinit var phoneNumberView: TextInputLayout
    private lateinit var messageTypeView: TextInputLayout
    private lateinit var messageView: TextInputLayout

    private val presenterDelegate = PresenterDelegate(this)

    override fun setupValidator(activity: Activity) {
        // Returns early so rules are registered once per view; without the view check, the
        // lateinit layouts might not be assigned yet.
        if (validator != null || view == null) return
        validator = ValidationHelper.validateWithListener(
            activity,
            object : Validator.ValidationListener {
                // Submission to the presenter happens only here, after every rule has passed and
                // the success event is recorded.
                override fun onValidationSucceeded() {
                    reportValidationErrors(emptyList())
                    requirePresenter().onContinue()
                }

                override fun onValidationFailed(validationErrors: List<ValidationError>) {
                    reportValidationErrors(validationErrors)
                }
            },
        )

        validator?.put(emailView, MandatoryRule(getString(StringResources.fieldRequiredError)))
        validator?.put(
            emailView,
            PatternRule(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                getString(StringResources.invalidEmailError),
            ),
        )

        validator?.put(firstNameView, MandatoryRule(getString(StringResources.fieldRequiredError)))
        validator?.put(lastNameView, MandatoryRule(getString(StringResources.fieldRequiredError)))

        // The phone rule is added only when the country and its regex are both present; otherwise
        // the phone field has no rule.
        bffExperienceManager.country?.phoneNumberRegex?.let { regex ->
            validator?.put(
                phoneNumberView,
                PatternRule(
                    regex,
                    bffExperienceManager.getPhoneFormatError(),
                ),
            )
        }
        validator?.put(messageView, MandatoryRule(getString(StringResources.fieldRequiredError)))
        validator?.put(messageTypeView, MandatoryRule(getString(StringResources.fieldRequiredError)))
    }

    private fun reportValidationErrors(errors: List<ValidationError>) {
        // Incremented before tracking, so the first attempt reports 1.
        submitCount++
        dranonorTracker.trackEvent(
            AnalyticsEventFactory.supportContactSubmitEvent(
                errors = errors,
                count = submitCount,
                success = errors.isEmpty(),
            ),
        )
    }

    override fun getStubLayoutId(): Int = ResourceIds.fragmentSupportContact

    override fun onDestroyView() {
        super.onDestroyView()
        validator = null
    }

    override fun getButtonTextRes(): Int = StringResources.supportContactSubmit

    override fun onButtonAction() {
        // Does nothing if the validator was never built or has been cleared with the view.
        validator?.validate()
    }

    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        // Sent before the superclass handles the origin, and carries how many submits were tried.
        dranonorTracker.trackEvent(AnalyticsSupportContactCloseClickedEvent(submitCount))
        super.onAnalyticsOrigin(origin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstNameView = view.findViewById(ViewIds.contactFirstName)
        lastNameView = view.findViewById(ViewIds.contactLastName)
        emailView = view.findViewById(ViewIds.contactEmail)
        phoneNumberView = view.findViewById(ViewIds.contactPhoneNumber)
        messageTypeView = view.findViewById(ViewIds.contactMessageType)
        messageView = view.findViewById(ViewIds.contactMessage)

        view.findViewById<DranonorTextInputEditText>(ViewIds.contactMessageTypeInput)
            .setOnClickListener(onMessageTypeClicked)

        // Formats the number as it is typed; updateState passes the text through retainDigits
        // before storing it.
        phoneNumberView.editText?.addTextChangedListener(PhoneNumberTextWatcher())

        // Must follow the findViewById calls above, because the rules reference those layouts.
        activity?.let { setupValidator(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = DranonorApplication.from(context)
        // Injection happens here so the injected managers are ready before onViewCreated builds
        // the phone rule.
        app.component.injectSupportContactFragment(this)

        // Registering in onAttach keeps the call before the fragment is created, as the Activity
        // Result API requires.
        storeActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The key must match the one SupportTopicListFragment puts. On Android 13 and
                    // later the typed overload is used; earlier versions cast the result of the
                    // deprecated call.
                    val messageType = result.data?.let { messageTopic ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            messageTopic.getSerializableExtra("TOPIC_RESULT_KEY", MessageTypeOption::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            messageTopic.getSerializableExtra("TOPIC_RESULT_KEY") as? MessageTypeOption
                        }
                    }
                    messageType?.let { item ->
                        requirePresenter().applyTopic(
                            messageType = item.getTitle(context),
                            banner = item.getLabel(context),
                        )
                    }
                    // Runs even when no option came back, in which case it passes null to
                    // setInputText.
                    messageTypeView.setInputText(messageType?.getTitle(context))
                }
            }
    }

    /**
     * Rebuilds the model from what is on screen and keeps only source from the old value. Banner
     * comes from the presenter's customerId, not from any field.
     */
    override fun updateState(initialValue: SupportContactViewModel) =
        SupportContactViewModel(
            source = initialValue.source,
            firstName = firstNameView.getTextValue(),
            lastName = lastNameView.getTextValue(),
            email = emailView.getTextValue(),
            phoneNumber = phoneNumberView.getTextValue().retainDigits(),
            messageType = messageTypeView.getTextValue(),
            message = messageView.getTextValue(),
            banner = requirePresenter().customerId,
        )

    override fun bindItem(viewModel: SupportContactViewModel?) {
        // A null model leaves the fields as they are.
        viewModel?.let {
            firstNameView.setInputText(it.firstName)
            lastNameView.setInputText(it.lastName)
            emailView.setInputText(it.email)
            phoneNumberView.setInputText(it.phoneNumber)
            messageTypeView.setInputText(it.messageType)
            messageView.setInputText(it.message)
        }
    }

    /**
     * Built at construction, so it already exists when onViewCreated attaches it.
     */
    private val onMessageTypeClicked = View.OnClickListener {
        val intent = SettingsRouter.intentForTopics(requireActivity(), Bundle.EMPTY)
        storeActivityResultLauncher.launch(intent)
    }
}
