/*
 * A stub-based form model for a pharmacy's name and phone number. The outer layout is
 * stubFormLayout with a header, and the transferFromPharmacyLayout stub holds the two fields. The
 * field values are pushed into the views on bind, and caller-supplied watchers report edits back.
 * validate builds validators on demand from those values. The phone check runs only when
 * phoneNumberFilter is set, and it then needs phoneNumberErrorMessage to be assigned.
 */
package app.transfer

import android.text.TextWatcher
import app.ui.binding.HeaderBinding
import app.ui.binding.TransferFromPharmacyBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import validation.MaxLengthTextValidator
import validation.RegexTextValidator
import validation.RequiredTextValidator
import validation.Validator
import validation.ValidatorErrorHandler
import validation.ViewBindingStubModel

abstract class PharmacyTransferForm : ViewBindingStubModel<TransferFromPharmacyBinding>(
   ResourceIds.transferFromPharmacyLayout
),
   Validator {

   override fun getDefaultLayout(): Int {
      return ResourceIds.stubFormLayout
   }

   var pharmacyName: String? = null
      set(value) {
         field = value
      }

   var phoneNumber: String? = null
      set(value) {
         field = value
      }

   var nameWatcher: TextWatcher? = null
   /**
    * One formatter per model, so the object added on bind is the same one removed on unbind.
    */
   private val phoneFormatWatcher = PhoneNumberTextWatcher()
   var phoneWatcher: TextWatcher? = null
   var phoneNumberFilter: Regex? = null
   /**
    * Must be assigned before validate whenever phoneNumberFilter is non-null, or building the
    * phone validator throws UninitializedPropertyAccessException.
    */
   lateinit var phoneNumberErrorMessage: String

   override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {
      // The phone is checked first and on its own, so its error shows even when the name fails.
      // With no filter, it counts as valid.
      val isPhoneNumberValid =
         buildPhoneNumberValidator()?.validate(validatorErrorHandler) ?: true

      var validity = true
      validity =
         builNamedRequiredValidator().validate(validatorErrorHandler) && validity

      // The name length is checked only once the name is present, so a blank name reports one
      // error.
      if (validity) {
         validity =
            buildPharmacyNameLengthValidator().validate(validatorErrorHandler) && validity
      }

      // For example, a blank name and a number that fails the regex return false with both errors
      // shown. A valid name with no phone filter returns true.
      return validity && isPhoneNumberValid
   }

   private fun builNamedRequiredValidator(): RequiredTextValidator {
      return RequiredTextValidator(
         textValue = pharmacyName,
         textInputEditText = stubBinding?.cbTransferFromPharmacyNameText,
         textInputLayout = stubBinding?.cbTransferFromPharmacyNameTil,
      )
   }

   private fun buildPharmacyNameLengthValidator(): MaxLengthTextValidator {
      return MaxLengthTextValidator(
         textValue = pharmacyName,
         textInputEditText = stubBinding?.cbTransferFromPharmacyNameText,
         textInputLayout = stubBinding?.cbTransferFromPharmacyNameTil,
         maxLength = 128
      )
   }

   private fun buildPhoneNumberValidator(): RegexTextValidator? {
      return phoneNumberFilter?.let {
         RegexTextValidator(
            textValue = phoneNumber,
            textInputEditText = stubBinding?.cbTransferFromPharmacyPhoneNumberText,
            textInputLayout = stubBinding?.cbTransferFromPharmacyPhoneNumberTil,
            regex = it,
            errorMessage = phoneNumberErrorMessage
         )
      }
   }

   override fun TransferFromPharmacyBinding.onBindStubViewBinding() {
      // The name is restored before nameWatcher is attached, so the caller is not notified of its
      // own value.
      pharmacyName?.let {
         cbTransferFromPharmacyNameText.setText(it)
      }

      nameWatcher?.let {
         cbTransferFromPharmacyNameText.addTextChangedListener(it)
      }
      // The formatter is attached before setText, so the restored number is formatted as it is
      // set. phoneWatcher is added after that, so it does not see the restore.
      cbTransferFromPharmacyPhoneNumberText.addTextChangedListener(
         phoneFormatWatcher
      )

      phoneNumber?.let {
         cbTransferFromPharmacyPhoneNumberText.setText(it)
      }

      phoneWatcher?.let {
         cbTransferFromPharmacyPhoneNumberText.addTextChangedListener(it)
      }
   }

   /**
    * Removes the watchers bind added. Reassigning a watcher while bound would leave the earlier
    * instance on the view.
    */
   override fun TransferFromPharmacyBinding.onStubUnbound() {
      nameWatcher?.let {
         cbTransferFromPharmacyNameText.removeTextChangedListener(it)
      }
      phoneWatcher?.let {
         cbTransferFromPharmacyPhoneNumberText.removeTextChangedListener(it)
      }
      cbTransferFromPharmacyPhoneNumberText.removeTextChangedListener(
         phoneFormatWatcher
      )
   }

   override fun HeaderBinding.onBindViewBinding() {
      cbHeaderName.setText(
         root.context.getString(StringResources.transferFromPharmacyHeader)
      )
   }
}
