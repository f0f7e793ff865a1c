/*
 * A stub-based form model for a person's first name, last name and phone number. The header and
 * sub-header are filled in on the outer layout, and the fields live in the transferUserLayout
 * stub. Field values are written into the views on bind, and caller-supplied watchers report edits
 * back. validate builds validators from the current values each time. The phone check applies only
 * when phoneNumberFilter is set, and then phoneNumberErrorMessage must already be assigned.
 */
package app.transfer

import android.text.TextWatcher
import android.view.View
import app.ui.binding.HeaderBinding
import app.ui.binding.TransferUserBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import validation.MaxLengthTextValidator
import validation.RegexTextValidator
import validation.RequiredTextValidator
import validation.Validator
import validation.ValidatorErrorHandler
import validation.ViewBindingStubModel

abstract class TransferUserForm : ViewBindingStubModel<TransferUserBinding>(ResourceIds.transferUserLayout),
    Validator {

    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var firstNameWatcher: TextWatcher? = null
    var lastNameWatcher: TextWatcher? = null
    var phoneNumberWatcher: TextWatcher? = null
    var phoneNumberFilter: Regex? = null
    /**
     * Read only when phoneNumberFilter is non-null. Leaving it unset in that case makes validate
     * throw UninitializedPropertyAccessException.
     */
    lateinit var phoneNumberErrorMessage: String

    /**
     * A single formatter per model, so unbind removes exactly the instance that bind added.
     */
    private val phoneFormatWatcher = PhoneNumberTextWatcher()

    override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {

        // Evaluated first and stored, so the phone error is reported whatever the names contain.
        // With no filter, the phone counts as valid.
        val isPhoneNumberValid =
            buildPhoneNumberValidator()?.validate(validatorErrorHandler) ?: true

        // && skips the last-name length check when the last name is missing, so that field reports
        // at most one error.
        val isLastNameValid =
            buildLastNameRequiredValidator().validate(validatorErrorHandler) &&
                buildLastNameLengthValidator().validate(validatorErrorHandler)

        // The last-name and phone results are already computed, so their errors show even when the
        // first name fails. For example, an empty first name with a 201-character last name
        // returns false and marks both fields. The first-name length check is skipped because the
        // required check failed.
        return buildFirstNameRequiredValidator().validate(validatorErrorHandler) &&
            buildFirstNameLengthValidator().validate(validatorErrorHandler) &&
            isLastNameValid && isPhoneNumberValid
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.stubFormLayout
    }

    override fun HeaderBinding.onBindViewBinding() {
        cbHeaderName.setText(root.context.getString(StringResources.transferUserHeader))
        cbSubHeaderName.setText(root.context.getString(StringResources.transferUserSubHeader))
        // This form also has a sub-header, so it is made visible here. The pharmacy form leaves
        // the sub-header untouched.
        cbSubHeaderName.visibility = View.VISIBLE
    }

    override fun TransferUserBinding.onBindStubViewBinding() {
        firstName?.let { cbTransferUserFirstNameText.setText(it) }
        lastName?.let { cbTransferUserLastNameText.setText(it) }
        // Watchers are attached after the names are restored, so setting the stored values does
        // not notify the caller.
        firstNameWatcher?.let { cbTransferUserFirstNameText.addTextChangedListener(it) }
        lastNameWatcher?.let { cbTransferUserLastNameText.addTextChangedListener(it) }
        // The formatter goes on before setText, so a restored number is formatted.
        // phoneNumberWatcher is attached afterwards and does not see that restore.
        cbTransferUserPhoneNumberText.addTextChangedListener(
            phoneFormatWatcher
        )
        phoneNumber?.let { cbTransferUserPhoneNumberText.setText(it) }
        phoneNumberWatcher?.let {
            cbTransferUserPhoneNumberText.addTextChangedListener(
                it
            )
        }
    }

    override fun TransferUserBinding.onStubUnbound() {
        // These must be the same watcher objects bind added. Reassigning a watcher while bound
        // leaves the earlier one on the view.
        cbTransferUserFirstNameText.removeTextChangedListener(firstNameWatcher)
        cbTransferUserLastNameText.removeTextChangedListener(lastNameWatcher)
        cbTransferUserPhoneNumberText.removeTextChangedListener(phoneNumberWatcher)
        cbTransferUserPhoneNumberText.removeTextChangedListener(
            phoneFormatWatcher
        )
    }

    private fun buildFirstNameRequiredValidator(): RequiredTextValidator {
        return RequiredTextValidator(
            textValue = firstName,
            textInputEditText = stubBinding?.cbTransferUserFirstNameText,
            textInputLayout = stubBinding?.cbTransferUserFirstNameTil
        )
    }

    private fun buildFirstNameLengthValidator(): MaxLengthTextValidator {
        return MaxLengthTextValidator(
            textValue = firstName,
            textInputEditText = stubBinding?.cbTransferUserFirstNameText,
            textInputLayout = stubBinding?.cbTransferUserFirstNameTil,
            maxLength = 200
        )
    }

    private fun buildLastNameRequiredValidator(): RequiredTextValidator {
        return RequiredTextValidator(
            textValue = lastName,
            textInputEditText = stubBinding?.cbTransferUserLastNameText,
            textInputLayout = stubBinding?.cbTransferUserLastNameTil
        )
    }

    private fun buildLastNameLengthValidator(): MaxLengthTextValidator {
        return MaxLengthTextValidator(
            textValue = lastName,
            textInputEditText = stubBinding?.cbTransferUserLastNameText,
            textInputLayout = stubBinding?.cbTransferUserLastNameTil,
            maxLength = 200
        )
    }

    private fun buildPhoneNumberValidator(): RegexTextValidator? {
        return phoneNumberFilter?.let {
            RegexTextValidator(
                textValue = phoneNumber,
                textInputEditText = stubBinding?.cbTransferUserPhoneNumberText,
                textInputLayout = stubBinding?.cbTransferUserPhoneNumberTil,
                regex = it,
                errorMessage = phoneNumberErrorMessage
            )
        }
    }
}
