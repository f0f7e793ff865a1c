/*
 * Drives a form that edits a person's basic profile (names, birth date, gender, postal code,
 * relationship) plus six coded physical attributes, and turns the form back into a HealthProfile.
 * bindFormValue fills the widgets from a loaded profile, and each coded choice is kept in the tag
 * of its parent input layout. collectFormValue reads those tags back to build a UserProfile plus
 * one FHIR observation per chosen attribute. Choices come from selection dialogs whose request
 * code is a RequestCode ordinal and return through onValueSelected. Submitting runs the validator
 * built in onViewCreated, and avatar picking goes through a FilePicker that is handed each
 * lifecycle callback.
 */
package com.dranonor.android.module.medical.healthprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.letsbewell.android.R
import com.dranonor.android.AvatarColors
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogHelper
import com.dranonor.android.core.utils.general.BundleKeys
import com.dranonor.android.core.utils.general.KeyboardUtils
import com.dranonor.android.core.utils.general.StreamUtils
import com.dranonor.android.manager.ProfilePermissions
import com.dranonor.android.manager.TopologyManager
import com.dranonor.android.manager.TopologyStrings
import com.dranonor.android.module.common.file.file.FilePicker
import com.dranonor.android.module.common.file.file.FilePicker.FilePickerHandler
import com.dranonor.android.module.common.file.file.FilePickerResult
import com.dranonor.android.module.common.form.FormFragment
import com.dranonor.android.module.common.form.FormUtils
import com.dranonor.android.mvp.annotation.RequiresPresenter
import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationFormatter
import com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo.CodedAttribute
import com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo.FHIRCBBirthSex
import com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo.FHIRCBBloodType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo.FHIRCBEthnicity
import com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo.FHIRCBEyeColor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo.FHIRCBHairColor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo.FHIRCBSkinTone
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.profile.HealthProfile
import com.dranonor.android.network.model.user.SignupFeatureDependency
import com.dranonor.android.network.model.user.SignupField
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileGender
import com.dranonor.android.network.model.user.UserProfileNames
import com.dranonor.android.network.model.user.UserProfileRelationship
import com.dranonor.android.network.model.user.UserProfileUtils
import com.dranonor.android.utils.ui.AvatarLoader
import com.dranonor.android.utils.ui.DranonorTextInputEditText
import com.dranonor.android.utils.ui.DranonorTextInputLayout
import com.dranonor.android.utils.ui.DateTimeSelectionHelper
import com.dranonor.android.utils.ui.selection.SelectionDialog
import com.dranonor.android.utils.validation.DateTimeSelectionHelperRule
import com.dranonor.android.utils.validation.NotEmptyRule
import com.dranonor.android.utils.validation.PostalCodeRule
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import io.reactivex.Observable
import java.util.Date
import java.util.HashMap

/**
 * The annotation names the presenter class; getPresenter() is cast to HealthProfilePresenter when
 * a picked avatar file has to be uploaded.
 */
@RequiresPresenter(presenter = HealthProfilePresenterImpl::class)
class HealthProfileFragment :
  FormFragment<HealthProfile, HealthProfileView, HealthProfilePresenter>(),
  HealthProfileView, SelectionDialog.Callback<Any>, FilePicker.FilePickerCallback {
  companion object {
    /**
     * Key under which callers put an Int avatar color into the arguments; loadAvatar reads it and
     * falls back to the first palette color. getProfileColor returns this key, not a color.
     */
    private val profileColorKey: String = BundleKeys.createKey(HealthProfileFragment::class.java, "PROFILE_COLOR")

    fun getProfileColor(): String = profileColorKey
  }

  /**
   * Each constant's ordinal is the request code handed to a selection dialog, and onValueSelected
   * maps the code back with values()[code]. Both directions use this one enum, so they agree; a
   * code outside 0..7 that the file picker does not claim would make that array lookup throw.
   */
  private enum class RequestCode {
    RELATIONSHIP_REQUEST_CODE,
    GENDER_REQUEST_CODE,
    BIRTH_SEX_CODE,
    ETHNICITY_CODE,
    HAIR_COLOR_CODE,
    BLOOD_TYPE_CODE,
    EYE_COLOR_CODE,
    SKIN_TONE_CODE

  }


  /**
   * Both managers are filled by the injection in onAttach; bindFormValue and updatePostalCodeRules
   * read them, so those must not run before attach.
   */
  lateinit var topologyManager: TopologyManager
  lateinit var userProfileManager: ProfilePermissions
  /**
   * Built in onViewCreated; it holds the chosen birth date that collectFormValue reads and that
   * the birth-date rule checks.
   */
  private lateinit var birthDateHelper: DateTimeSelectionHelper
  /**
   * Non-null only from the end of onViewCreated until onDestroyView; onSubmit and
   * updatePostalCodeRules do nothing while it is null.
   */
  private var validator: Validator? = null

  /**
   * Lazily created map from view id to looked-up view, emptied in onDestroyView so views from a
   * destroyed layout are not handed out again.
   */
  private var cachedViews: HashMap<Int, View?>? = null

  /**
   * These read-only properties report the current choice of each selection field by reading the
   * tag of its parent layout. A missing tag or one of another type gives null, and the non-null
   * cast throws if the layout cannot be found.
   */
  private val birthSex: FHIRCBBirthSex?
    get() = (findCachedView(R.id.cbHealthProfileBirthsextypeParent) as DranonorTextInputLayout).tag as? FHIRCBBirthSex

  private val bloodType: FHIRCBBloodType?
    get() = (findCachedView(R.id.cbHealthProfileBloodtypeParent) as DranonorTextInputLayout).tag as? FHIRCBBloodType

  private val ethnicity: FHIRCBEthnicity?
    get() = (findCachedView(R.id.cbHealthProfileEditEthnicityParent) as DranonorTextInputLayout).tag as? FHIRCBEthnicity

  private val eyeColor: FHIRCBEyeColor?
    get() = (findCachedView(R.id.cbHealthProfileEyecolorParent) as DranonorTextInputLayout).tag as? FHIRCBEyeColor

  private val gender: UserProfileGender?
    get() = (findCachedView(R.id.cbHealthProfileEditGenderParent) as DranonorTextInputLayout).tag as? UserProfileGender

  private val hairColor: FHIRCBHairColor?
    get() = (findCachedView(R.id.cbHealthProfileHaircolorParent) as DranonorTextInputLayout).tag as? FHIRCBHairColor

  private val relationship: UserProfileRelationship?
    get() = (findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout).tag as? UserProfileRelationship

  private val skinTone: FHIRCBSkinTone?
    get() = (findCachedView(R.id.cbHealthProfileSkintoneParent) as DranonorTextInputLayout).tag as? FHIRCBSkinTone

  private lateinit var filePickerDelegate: FilePicker

  /**
   * Returns the cached view for the id, looking it up in the fragment's root view on a miss. With
   * no root view it returns null and caches nothing; a lookup that finds nothing stores null, so
   * that id is searched again on the next call.
   */
  fun findCachedView(i: Int): View? {
    if (cachedViews == null) {
      cachedViews = HashMap()
    }
    var view: View? = cachedViews!![i]
    if (view == null) {
      val root = getView() ?: return null
      view = root.findViewById(i)
      cachedViews!![i] = view
    }

    return view
  }

  override fun clearFindViewByIdCache() {
    cachedViews?.clear()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every activity result is offered to the file picker; when it yields a picked file, the
    // Observable is passed to the presenter's uploadAvatar.
    filePickerDelegate.handleActivityResult(
      this,
      object : FilePickerHandler {
        override fun onFilePicked(observable: Observable<FilePickerResult>) {
          (getPresenter() as HealthProfilePresenter).uploadAvatar(observable)
        }
      },
      requestCode, resultCode, data
    )
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs first because the lateinit managers are read by later callbacks; the
    // FilePicker is created here so it exists before onViewStateRestored and the result callbacks
    // reach it.
    DranonorApplication.from(context).appComponent.inject(this)
    filePickerDelegate = FilePicker(context)
  }

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.PATIENT_PROFILE

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the validator and the view cache, since both hold references to the views of the
    // layout being destroyed.
    validator = null
    clearFindViewByIdCache()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The file picker may have asked for permissions itself, so the grant result is handed to it.
    filePickerDelegate.handlePermissionsResult(requireContext(), permissions, grantResults)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The FilePicker keeps its own state across recreation; it is saved here and restored in
    // onViewStateRestored.
    filePickerDelegate.saveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The avatar edit button and the avatar frame start hidden; loadAvatar shows the frame once a
    // profile is bound.
    view.findViewById<ImageView>(R.id.cbHealthProfileAvatarEdit).visibility = View.GONE
    view.findViewById<FrameLayout>(R.id.cbHealthProfileAvatarContent).visibility = View.GONE

    val arguments = arguments
    // A "profile-id" argument means an existing profile is being edited and picks the basic-info
    // title; without it the create-new title is used.
    setTitle(getString(if (arguments != null && arguments.containsKey("profile-id")) R.string.cb_global_menu_basic_info_btn else R.string.cb_profile_create_new_title))

    FormUtils.setupInputLayout(view.findViewById<View>(R.id.cbHealthProfileEditFirstName) as DranonorTextInputLayout)
    FormUtils.setupInputLayout(view.findViewById<View>(R.id.cbHealthProfileEditLastName) as DranonorTextInputLayout)
    FormUtils.setupInputLayout(view.findViewById<View>(R.id.cbHealthProfileEditBirthDateParent) as DranonorTextInputLayout)
    FormUtils.setupInputLayout(view.findViewById<View>(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout)

    // The callback writes the picked date back into the same helper. It only touches
    // birthDateHelper when a date is chosen, which is after this lateinit field has been assigned.
    birthDateHelper =
      DateTimeSelectionHelper.builder()
        .fragment(this)
        .onDateSelected { date -> birthDateHelper.setDate(date) }
        .type(DateTimeSelectionHelper.Type.SPINNER)
        .anchorViewId(R.id.cbHealthProfileEditBirthDateParent)
        .build()

    // Only a successful validation reaches submitForm; the failure handler does nothing, so a
    // failed submit simply does not save.
    val validator = FormUtils.createValidator(
      activity,
      this,
      object : Validator.ValidationListener {
        override fun onValidationFailed(errors: List<ValidationError>) {

        }

        override fun onValidationSucceeded() {
          submitForm()
        }
      })

    validator.put(
      findCachedView(R.id.cbHealthProfileEditFirstName) as DranonorTextInputLayout,
      NotEmptyRule(getString(R.string.cb_validation_any_not_empty))
    )
    validator.put(
      findCachedView(R.id.cbHealthProfileEditLastName) as DranonorTextInputLayout,
      NotEmptyRule(getString(R.string.cb_validation_any_not_empty))
    )
    // Rejects a birth date later than now. The postal-code rules are added later in
    // updatePostalCodeRules, because they depend on which profile is bound.
    validator.put(
      view.findViewById<DranonorTextInputLayout>(R.id.cbHealthProfileEditBirthDateParent),
      DateTimeSelectionHelperRule(
        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
        getString(R.string.cb_validation_date_should_be_anterior_to_now),
        birthDateHelper,
        null
      )
    )
    // The field is assigned only after the three rules are in place, so onSubmit never sees a
    // half-built validator.
    this.validator = validator

    (findCachedView(R.id.cbHealthProfileAvatarEdit) as ImageView).setOnClickListener {
      // The picker's outcome comes back through onValueSelected, onActivityResult or
      // onRequestPermissionsResult, which is why each of those callbacks offers its input to
      // filePickerDelegate.
      filePickerDelegate.showPicker(
        parentFragmentManager, this,
        this.requireActivity().supportFragmentManager
      )
    }
    (findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout).setOnClickListener {
      // The parent layout and its inner edit text both open the same dialog, so a tap anywhere on
      // the field works; the current tag value is passed in as the preselected entry.
      showSelectionDialog(RelationshipSelectionDialog::class.java, relationship, RequestCode.RELATIONSHIP_REQUEST_CODE)
    }
    (findCachedView(R.id.cbHealthProfileRelationship) as DranonorTextInputEditText).setOnClickListener {
      showSelectionDialog(RelationshipSelectionDialog::class.java, relationship, RequestCode.RELATIONSHIP_REQUEST_CODE)
    }
    (findCachedView(R.id.cbHealthProfileEditGenderParent) as DranonorTextInputLayout).setOnClickListener {
      showSelectionDialog(
        GenderSelectionDialog::class.java,
        gender,
        RequestCode.GENDER_REQUEST_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileEditGender) as DranonorTextInputEditText).setOnClickListener {

      showSelectionDialog(
        GenderSelectionDialog::class.java,
        gender,
        RequestCode.GENDER_REQUEST_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileBirthsextypeParent) as DranonorTextInputLayout).setOnClickListener {
      showSelectionDialog(
        BirthSexSelectionDialog::class.java,
        birthSex,
        RequestCode.BIRTH_SEX_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileBirthsextype) as DranonorTextInputEditText).setOnClickListener {
      showSelectionDialog(
        BirthSexSelectionDialog::class.java,
        birthSex,
        RequestCode.BIRTH_SEX_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileEditEthnicityParent) as DranonorTextInputLayout).setOnClickListener {
      showSelectionDialog(
        EthnicitySelectionDialog::class.java,
        ethnicity,
        RequestCode.ETHNICITY_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileEditEthnicity) as DranonorTextInputEditText).setOnClickListener {
      showSelectionDialog(
        EthnicitySelectionDialog::class.java,
        ethnicity,
        RequestCode.ETHNICITY_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileHaircolorParent) as DranonorTextInputLayout).setOnClickListener {
      showSelectionDialog(
        HairColorSelectionDialog::class.java,
        hairColor,
        RequestCode.HAIR_COLOR_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileHaircolor) as DranonorTextInputEditText).setOnClickListener {
      showSelectionDialog(
        HairColorSelectionDialog::class.java,
        hairColor,
        RequestCode.HAIR_COLOR_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileEyecolorParent) as DranonorTextInputLayout).setOnClickListener {
      showSelectionDialog(
        EyeColorSelectionDialog::class.java,
        eyeColor,
        RequestCode.EYE_COLOR_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileEyecolor) as DranonorTextInputEditText).setOnClickListener {
      showSelectionDialog(
        EyeColorSelectionDialog::class.java,
        eyeColor,
        RequestCode.EYE_COLOR_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileSkintoneParent) as DranonorTextInputLayout).setOnClickListener {
      showSelectionDialog(
        SkinToneSelectionDialog::class.java,
        skinTone,
        RequestCode.SKIN_TONE_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileSkintone) as DranonorTextInputEditText).setOnClickListener {
      showSelectionDialog(
        SkinToneSelectionDialog::class.java,
        skinTone,
        RequestCode.SKIN_TONE_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileBloodtypeParent) as DranonorTextInputLayout).setOnClickListener {
      showSelectionDialog(
        BloodTypeSelectionDialog::class.java,
        bloodType,
        RequestCode.BLOOD_TYPE_CODE
      )
    }
    (findCachedView(R.id.cbHealthProfileBloodtype) as DranonorTextInputEditText).setOnClickListener {
      showSelectionDialog(
        BloodTypeSelectionDialog::class.java,
        bloodType,
        RequestCode.BLOOD_TYPE_CODE
      )
    }
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    filePickerDelegate.restoreInstanceState(savedInstanceState)
  }

  /**
   * Builds a fresh HealthProfile rather than editing the initial one. Identifiers, accountState
   * and businessLinks are copied from the initial profile, while names, gender, birth date, postal
   * code and relationship come from the widgets; with no initial value the copied fields are null.
   */
  override fun collectFormValue(initialValue: HealthProfile?): HealthProfile {
    val selectedGender =
      (findCachedView(R.id.cbHealthProfileEditGenderParent) as DranonorTextInputLayout).tag as? UserProfileGender

    val selectedRelationship =
      (findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout).tag as? UserProfileRelationship
    val identifiers = initialValue?.profile?.identifiers
    val newName = UserProfileNames(
      KeyboardUtils.getText(findCachedView(R.id.cbHealthProfileEditFirstName) as DranonorTextInputLayout),
      KeyboardUtils.getText(findCachedView(R.id.cbHealthProfileEditLastName) as DranonorTextInputLayout)
    )

    val accountState = initialValue?.profile?.accountState

    val postalCode = KeyboardUtils.getText(findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout)
    // Empty postal text becomes null, so a blank field is sent as no postal code rather than as an
    // empty string.
    val newPostalCode = if (postalCode.isNotEmpty()) postalCode else null
    val newBirthDate = birthDateHelper.selectedDate
    val businessLinks = initialValue?.profile?.businessLinks
    val newProfile =
      UserProfile(
        identifiers,
        newName,
        selectedGender,
        newBirthDate,
        newPostalCode,
        accountState,
        businessLinks,
        selectedRelationship
      )
    val newHealthfulProfile = HealthProfile(newProfile)
    // One pass per supported attribute, and only chosen attributes add an observation. Example:
    // with only hair color and blood type chosen, the new profile gets two observations.
    for (supportedPhysicalAttributes in SupportedPhysicalAttributes.values()) {
      // With no initial value, the observation lookups run against the profile being built.
      val updated = buildObservation(supportedPhysicalAttributes, initialValue ?: newHealthfulProfile)
      if (updated != null) {
        newHealthfulProfile.observations.add(updated)
      }
    }
    return newHealthfulProfile
  }

  private fun buildObservation(
    supportedPhysicalAttributes: SupportedPhysicalAttributes,
    profileToSave: HealthProfile
  ): FHIRObservation? {
    // profileToSave is the loaded HealthProfile when one exists, so this lookup reads its existing
    // observation for the attribute.
    val originalObservation = profileToSave.getObservation(supportedPhysicalAttributes)
    // Null when the field has no selection, which makes this method return null.
    val selectedAttr = getPhysicalAttributeTag(supportedPhysicalAttributes)
    if (selectedAttr != null) {
      // With an existing observation, the chosen value is added to it as a coding. If addCoding
      // returns null, a new observation is created below instead.
      if (originalObservation != null) {
        val updated =
          ObservationFormatter.addCoding(
            originalObservation,
            selectedAttr.valueCode(),
            "http://schemas.dranonor.com/v1/fhir/coding/observation-physicalattribute-code"
          )
        if (updated != null) {
          return updated
        }
      }
      // A new physical observation coded with the attribute's main code and value code, stamped
      // with the current time.
      return ObservationFormatter.create(
        selectedAttr.mainCode(),
        "http://schemas.dranonor.com/v1/fhir/coding/observation-code",
        SupportedFHIRObservationKind.PHYSICAL,
        selectedAttr.valueCode(),
        "http://schemas.dranonor.com/v1/fhir/coding/observation-physicalattribute-code",
        Date()
      )
    }
    return null
  }

  /**
   * The when is used as an expression over the enum, so it must cover every
   * SupportedPhysicalAttributes constant; a new constant needs a branch here before this compiles.
   */
  private fun getPhysicalAttributeTag(supportedPhysicalAttributes: SupportedPhysicalAttributes): CodedAttribute? {
    return when (supportedPhysicalAttributes) {
      SupportedPhysicalAttributes.HAIRCOLOR ->
        (findCachedView(R.id.cbHealthProfileHaircolorParent) as DranonorTextInputLayout).tag as? FHIRCBHairColor
      SupportedPhysicalAttributes.BLOODTYPE ->
        (findCachedView(R.id.cbHealthProfileBloodtypeParent) as DranonorTextInputLayout).tag as? FHIRCBBloodType
      SupportedPhysicalAttributes.SKINTONE ->
        (findCachedView(R.id.cbHealthProfileSkintoneParent) as DranonorTextInputLayout).tag as? FHIRCBSkinTone
      SupportedPhysicalAttributes.EYECOLOR ->
        (findCachedView(R.id.cbHealthProfileEyecolorParent) as DranonorTextInputLayout).tag as? FHIRCBEyeColor
      SupportedPhysicalAttributes.BIRTHSEX ->
        (findCachedView(R.id.cbHealthProfileBirthsextypeParent) as DranonorTextInputLayout).tag as? FHIRCBBirthSex
      SupportedPhysicalAttributes.ETHNICITY ->
        (findCachedView(R.id.cbHealthProfileEditEthnicityParent) as DranonorTextInputLayout).tag as? FHIRCBEthnicity
    }
  }

  override fun createEmptyValue(): Any? = null

  override fun getLayoutResId(): Int = R.layout.view_basicinfo

  override fun onSubmit() {
    // The outcome arrives through the listener set in onViewCreated; before the view exists or
    // after it is destroyed this call does nothing.
    validator?.validate()
  }

  override fun onValueSelected(value: Any, requestCode: Int) {
    // The file picker gets the first chance at the value. Only values it does not handle are
    // treated as selection-dialog results and mapped back through the RequestCode ordinal.
    if (!filePickerDelegate.handleSelectedValue(value, requestCode, this)) {
      when (RequestCode.values()[requestCode]) {
        // A value that is not a CodedValue becomes null and clears the field.
        RequestCode.RELATIONSHIP_REQUEST_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout
        )
        RequestCode.GENDER_REQUEST_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileEditGenderParent) as DranonorTextInputLayout
        )
        RequestCode.BIRTH_SEX_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileBirthsextypeParent) as DranonorTextInputLayout
        )
        RequestCode.ETHNICITY_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileEditEthnicityParent) as DranonorTextInputLayout
        )
        RequestCode.HAIR_COLOR_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileHaircolorParent) as DranonorTextInputLayout
        )
        RequestCode.BLOOD_TYPE_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileBloodtypeParent) as DranonorTextInputLayout
        )
        RequestCode.SKIN_TONE_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileSkintoneParent) as DranonorTextInputLayout
        )
        RequestCode.EYE_COLOR_CODE -> bindEnumValue(
          value as? CodedValue,
          findCachedView(R.id.cbHealthProfileEyecolorParent) as DranonorTextInputLayout
        )
      }
    }
  }

  private fun <E : Enum<E>, T : SelectionDialog<E>> showSelectionDialog(
    tClass: Class<T>,
    currentValue: E?,
    code: RequestCode
  ) {
    // The dialog opens with the current value preselected and targets this fragment with the
    // code's ordinal, which is how its result reaches onValueSelected.
    val selectionDialog =
      SelectionDialog.create(parentFragmentManager, tClass, currentValue)
    selectionDialog.setTargetFragment(this, code.ordinal)
    DialogHelper.show(
      requireActivity().supportFragmentManager,
      selectionDialog,
      selectionDialog.dialogTag
    )
  }

  private fun bindEnumValue(myEnum: CodedValue?, textInputLayout: TextInputLayout) {
    // The tag is overwritten even with null, so a null value clears both the stored choice and the
    // shown text.
    textInputLayout.tag = myEnum
    if (myEnum != null) {
      textInputLayout.editText?.setText(myEnum.getTitle(textInputLayout.context))

    } else {
      textInputLayout.editText?.setText(null)
    }
  }

  override fun bindFormValue(item: HealthProfile?) {
    // Refreshes the options menu, then fills the fields. Gender is always written and is cleared
    // when the profile has none, but postal code, relationship and the six coded attributes are
    // written only when present. A field already holding a value therefore keeps it if the newly
    // bound profile lacks one.
    requireActivity().invalidateOptionsMenu()
    if (item != null) {
      val profile = item.profile
      loadAvatar(profile)
      val birthSex = item.birthSex
      val ethnicity = item.ethnicity
      val hairColor = item.hairColor
      val eyeColor = item.eyeColor
      val skinTone = item.skinTone
      val bloodType = item.bloodType
      val relationship = profile?.relationship
      val postalCode = profile?.postalCode
      (findCachedView(R.id.cbHealthProfileEditFirstName) as DranonorTextInputLayout).editText?.setText(
        UserProfileUtils.firstName(profile)
      )
      (findCachedView(R.id.cbHealthProfileEditLastName) as DranonorTextInputLayout).editText?.setText(
        UserProfileUtils.lastName(profile)
      )
      birthDateHelper.setDate(profile?.birthDate)
      (findCachedView(R.id.cbHealthProfileEditGenderParent) as DranonorTextInputLayout).editText?.setText(
        if (profile != null && profile.gender != null) profile.gender!!.getTitle(
          requireContext()
        ) else null
      )
      (findCachedView(R.id.cbHealthProfileEditGenderParent) as DranonorTextInputLayout).tag =
        if (profile != null) profile.gender else null
      if (postalCode != null) {
        (findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout).editText?.setText(
          postalCode
        )
      }
      if (birthSex != null) {
        (findCachedView(R.id.cbHealthProfileBirthsextypeParent) as DranonorTextInputLayout).editText?.setText(
          birthSex.getTitle(requireContext())
        )
        (findCachedView(R.id.cbHealthProfileBirthsextypeParent) as DranonorTextInputLayout).tag = birthSex
      }
      if (ethnicity != null) {
        (findCachedView(R.id.cbHealthProfileEditEthnicityParent) as DranonorTextInputLayout).editText?.setText(
          ethnicity.getTitle(requireContext())
        )
        (findCachedView(R.id.cbHealthProfileEditEthnicityParent) as DranonorTextInputLayout).tag = ethnicity
      }
      // The active profile shows postal code and hides relationship; any other profile shows
      // relationship and hides postal code, and relationship is only filled in that branch.
      if (userProfileManager.isActiveProfileId(if (profile != null) profile.profileId else null)) {
        (findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout).visibility =
          View.GONE
        (findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout).visibility =
          View.VISIBLE
      } else {
        (findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout).visibility =
          View.VISIBLE
        (findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout).visibility =
          View.GONE
        if (relationship != null) {
          (findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout).editText?.setText(
            relationship.getTitle(
              requireContext()
            )
          )
          (findCachedView(R.id.cbHealthProfileRelationshipParent) as DranonorTextInputLayout).tag =
            relationship
        }
      }
      if (hairColor != null) {
        (findCachedView(R.id.cbHealthProfileHaircolorParent) as DranonorTextInputLayout).editText?.setText(
          hairColor.getTitle(requireContext())
        )
        (findCachedView(R.id.cbHealthProfileHaircolorParent) as DranonorTextInputLayout).tag = hairColor
      }
      if (skinTone != null) {
        (findCachedView(R.id.cbHealthProfileSkintoneParent) as DranonorTextInputLayout).editText?.setText(
          skinTone.getTitle(requireContext())
        )
        (findCachedView(R.id.cbHealthProfileSkintoneParent) as DranonorTextInputLayout).tag = skinTone
      }
      if (bloodType != null) {
        (findCachedView(R.id.cbHealthProfileBloodtypeParent) as DranonorTextInputLayout).editText?.setText(
          bloodType.getTitle(requireContext())
        )
        (findCachedView(R.id.cbHealthProfileBloodtypeParent) as DranonorTextInputLayout).tag = bloodType
      }
      if (eyeColor != null) {
        (findCachedView(R.id.cbHealthProfileEyecolorParent) as DranonorTextInputLayout).editText?.setText(
          eyeColor.getTitle(requireContext())
        )
        (findCachedView(R.id.cbHealthProfileEyecolorParent) as DranonorTextInputLayout).tag = eyeColor
      }
      // The rules are refreshed on every bind because whether postal code is required depends on
      // which profile is bound.
      updatePostalCodeRules(item)
    } else {
      (findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout).visibility =
        View.GONE
    }
  }

  /**
   * Sets the country-specific hint, then rebuilds the postal-code rules, removing the old ones
   * first so repeated binds do not stack duplicates. NotEmpty is added only for the active profile
   * when the current signup fields include POSTALCODE. The format rule is always added, using the
   * current country's regex, which may be null.
   */
  private fun updatePostalCodeRules(healthProfile: HealthProfile) {
    val postalCodeInputLayout =
      findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout
    postalCodeInputLayout.hint =
      StreamUtils.formatHint(getString(TopologyStrings.getPostalCodeLabelRes(topologyManager)))
    if (validator != null) {
      validator!!.removeRules(findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout)
      if (userProfileManager.isActiveProfileId(
          if (healthProfile.profile != null) healthProfile.profile!!.profileId else null
        ) && SignupField.fieldsFor(SignupFeatureDependency.current())
          .contains(SignupField.POSTALCODE)
      ) {
        validator!!.put(
          findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout,
          NotEmptyRule(getString(R.string.cb_validation_any_not_empty))
        )
      }
      validator!!.put(
        findCachedView(R.id.cbHealthProfileEditPostalcode) as DranonorTextInputLayout,
        PostalCodeRule(
          TopologyStrings.getLocalizedString(topologyManager, R.string.cb_validation_postalcode_format),
          topologyManager.getCurrentCountry()?.postalCodeRegionalRegex
        )
      )
    }
  }

  private fun loadAvatar(profile: UserProfile?) {
    // Shows the avatar frame, then draws the avatar from the first and last names in the color
    // taken from the arguments; with no arguments the frame is shown but no avatar is loaded.
    view?.findViewById<View>(R.id.cbHealthProfileAvatarContent)?.visibility = View.VISIBLE
    val arguments = arguments
    if (arguments != null) {
      val color =
        arguments.getInt(profileColorKey, AvatarColors.palette()[0])
      AvatarLoader.load(
        UserProfileUtils.firstName(profile),
        UserProfileUtils.lastName(profile),
        null,
        findCachedView(R.id.cbHealthProfileAvatar) as ImageView,
        color,
        null
      )
    }
  }

}
