/*
 * Epoxy text-field row for a phone number with a header, which also checks the number against an
 * optional regex. The header comes from the default layout and the number field from the layout
 * given to the constructor. The formatting watcher is attached on bind and removed on unbind. Each
 * validate call builds a fresh RegexTextValidator from the bound number.
 */
package ui.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.ResourceIds
import app.ui.binding.ContactInfoBinding
import app.ui.binding.HeaderBinding
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import validation.RegexTextValidator
import validation.Validator
import validation.ValidatorErrorHandler
import validation.ViewBindingStubModel

@EpoxyModelClass
abstract class PhoneContactModel :
    ViewBindingStubModel<ContactInfoBinding>(ResourceIds.contactInfoLayout), Validator {

    @EpoxyAttribute
    var headerName: String? = null

    @EpoxyAttribute
    var hintText: String? = null

    @EpoxyAttribute
    var textWatcher: PhoneNumberTextWatcher? = null

    @EpoxyAttribute
    var phoneNumber: String? = null

    @EpoxyAttribute
    var phoneRegex: Regex? = null

    @EpoxyAttribute
    @set:JvmName("assignPhoneNumberErrorMessage")
    lateinit var phoneNumberErrorMessage: String

    override fun getDefaultLayout() = ResourceIds.textFieldLayout

    override fun HeaderBinding.onBindViewBinding() {
        cbHeaderName.text = headerName
    }

    override fun ContactInfoBinding.onBindStubViewBinding() {
        cbContactInfoHint.hint = hintText
        // The watcher is added before setText, so it also receives the bound number.
        cbContactPhoneNumber.addTextChangedListener(textWatcher)
        cbContactPhoneNumber.setText(phoneNumber)
    }

    override fun ContactInfoBinding.onStubUnbound() {
        cbContactPhoneNumber.removeTextChangedListener(textWatcher)
    }

    private fun createValidator(): RegexTextValidator? {
        // With no regex, validate reports true and phoneNumberErrorMessage is never read; once a
        // regex is set, that lateinit message must be set as well.
        val regex = phoneRegex ?: return null
        return RegexTextValidator(
            phoneNumber,
            stubBinding?.cbContactPhoneNumber,
            stubBinding?.cbContactInfoHint,
            regex,
            phoneNumberErrorMessage
        )
    }

    override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {
        return createValidator()?.validate(validatorErrorHandler) ?: true
    }
}
