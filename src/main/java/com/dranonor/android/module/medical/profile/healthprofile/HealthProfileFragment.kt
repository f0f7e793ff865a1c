/*
 * Runs the screen that creates or edits a user profile together with its physical-attribute health
 * data. Loaded items are written into the form views by bindItem. Enum selections are kept on the
 * parent views' tags, and collectFormValues reads those tags back into a new ProfileItem. The
 * validator is built once per view in setupValidator and run by onButtonAction; on success
 * requestContinue is called. Avatar changes go from a source-choice dialog to a permission
 * request, then to a camera or gallery launcher, and the returned bytes are shown in the avatar
 * image view.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.PhysicalAttribute
import app.ui.AvatarLoader
import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.AppConstants
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.DranonorApplication
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.bindTitle
import com.dranonor.android.core.utils.general.getTextValue
import com.dranonor.android.core.utils.general.setInputText
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.file.file.ImageSelectionOption
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBBirthSex
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBBloodType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBEthnicity
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBEyeColor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBHairColor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBSkinTone
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.createObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.withCode
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.user.SignupFeatureDependency
import com.dranonor.android.network.model.user.SignupField
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileGender
import com.dranonor.android.network.model.user.UserProfileRelationship
import com.dranonor.android.utils.ui.DateTimeSelectionHelper
import com.dranonor.android.utils.validation.DateTimeSelectionHelperRule
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import app.ui.binding.HealthProfileEditBinding
import app.filepicker.FileResult
import app.filepicker.ImagePicker
import app.filepicker.ImageSelectionOptionProvider
import app.filepicker.PicturePicker
import app.form.FormFragment
import app.form.ValidationHelper
import validation.CountryPostalCodeRule
import validation.LengthRule
import validation.MandatoryRule
import validation.PatternRule
import validation.PresenterDelegate
import validation.PresenterOwner
import health.HealthProfile
import java.util.Date
import javax.inject.Inject
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.banner.formatLocalizedRes
import app.banner.getPhoneFormatError
import app.banner.getPostalCodeLabelRes
import app.mvp.PresenterBinding
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import profileitems.ProfileItem
import androidx.activity.result.PickVisualMediaRequest as PermissionInput
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import app.util2.PermissionStore
import app.errors.TitleProvider
import app.user.profile.firstName
import app.user.profile.lastName
import app.util2.capitalize
import app.util2.formatString
import util.getPhoneText
import app.util2.qualifiedKey
import com.dranonor.android.core.utils.dialog.DialogLauncher

/**
 * Fragment for editing a health profile.
 */
@PresenterBinding(HealthProfilePresenterImpl::class)
class HealthProfileFragment :
    FormFragment<ProfileItem, HealthProfileView, HealthProfilePresenter>(),
    HealthProfileView,
    PresenterOwner<HealthProfileFragment>,
    ImagePicker,
    PicturePicker,
    PermissionStore {

    /**
     * Source of the country used for the postal-code label and regex, the phone regex and
     * localized error strings; it is injected in onAttach, so it must not be read before
     * attachment.
     */
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    /**
     * Decides whether a profile id is the active profile, which controls the relationship row, the
     * postal-code mandatory rule and the birth-date mandatory rule.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * The launchers and contexts below are storage required by the picker and permission
     * interfaces; this class only declares them and never reads them directly.
     */
    override var pictureLauncher: ResultLauncher<Uri>? = null
    override var permissionLauncher: ResultLauncher<Array<String>>? = null
    override var pickerLauncher: ResultLauncher<PermissionInput>? = null
    override var launchContext: Context? = null

    override var pickerContext: Context? = null
    override var pictureUri: Uri? = null

    private lateinit var birthDateHelper: DateTimeSelectionHelper
    private var validator: Validator? = null
    /**
     * Lazy so that userProfileManager, which is injected in onAttach, exists when this is first
     * read in setupValidator. The result is cached, so later changes to the "profile-id" argument
     * are not seen. Despite the name, it is true only when the argument is the active profile id,
     * not merely when one is present.
     */
    private val hasProfileId: Lazy<Boolean> = lazy { userProfileManager.isActiveProfileId(arguments?.getString("profile-id")) }
    private lateinit var viewBinding: HealthProfileEditBinding

    private val presenterDelegate = PresenterDelegate(this)

    /**
     * Runs during construction, so both pickers' registerFragment defaults run before the fragment
     * reaches any lifecycle state; AndroidX activity-result launchers must be registered before
     * the fragment is started.
     */
    init {
        // Registers the camera and gallery result launchers.
        registerCameraLauncher(this)
        registerGalleryLauncher(this)
    }

    /**
     * Evaluated during construction; it works only because getAnalyticsScreenName returns a
     * constant and touches no injected or view state.
     */
    override val screenName = getAnalyticsScreenName()

    override val preferences: SharedPreferences
        get() = sharedPrefs

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return AnalyticsScreenNameEnum.PATIENT_PROFILE
    }

    override fun getStubLayoutId(): Int {
        return ResourceIds.healthProfileEditLayout
    }

    override fun getSaveResult(): ResultMessage {
        return ResultMessage.Resource(StringResources.profileSavedMessage)
    }

    override fun getDeleteResult(): ResultMessage {
        // With a context, the message includes the presenter's display name; without one, the
        // fallback string is used instead of a formatted one.
        val name = context?.let {
            formatString(
                it,
                StringResources.profileDeletedMessage,
                requirePresenter().getDisplayName(),
            )
        } ?: getString(StringResources.profileDeletedFallbackMessage)
        return ResultMessage.Text(name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding and all view setup happen only when the form's stub content exists; if
        // contentView is null, viewBinding stays uninitialized and any later bindItem or getter
        // call would throw.
        contentView?.let {
            viewBinding = HealthProfileEditBinding.bind(it)
            setupViews()
        }
    }

    override fun onPermissionsGranted(permissions: Array<String>) {
        // The CAMERA entry marks a request from the take-picture path; any other granted list is
        // treated as the gallery path.
        if (permissions.contains(Manifest.permission.CAMERA)) {
            handleCameraPermissions(permissions)
        } else {
            handleGalleryPermissions(permissions)
        }
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        // A denied camera request shows a message, but a denied gallery request still opens the
        // gallery picker.
        if (permissions.contains(Manifest.permission.CAMERA)) {
            onPermissionDenied()
        } else {
            openGallery()
        }
    }

    /**
     * Registers both launcher sets against the given fragment; the private helpers exist because
     * both interfaces define registerFragment, and each super call must name its interface
     * explicitly.
     */
    override fun registerFragment(fragment: Fragment) {
        registerCameraLauncher(fragment)
        registerGalleryLauncher(fragment)
    }

    private fun registerCameraLauncher(fragment: Fragment) = super<PicturePicker>.registerFragment(fragment)

    private fun registerGalleryLauncher(fragment: Fragment) = super<ImagePicker>.registerFragment(fragment)

    /** The rationale of the camera or of the pictures, after the permissions asked for. */
    override fun requestPermissionsWithContext(permissionList: Array<String>) =
        if (permissionList.contains(Manifest.permission.CAMERA)) {
            // The presence of CAMERA in the list selects the PicturePicker default; every other
            // list goes through the ImagePicker default.
            super<PicturePicker>.requestPermissionsWithContext(permissionList)
        } else {
            super<ImagePicker>.requestPermissionsWithContext(permissionList)
        }

    override fun createPictureUri(context: Context): Uri = getOrCreatePictureUri(context)

    override fun onPermissionDenied() = showMessageRes(StringResources.cameraPermissionMessage)

    private fun handleCameraPermissions(permissions: Array<String>) = capturePicture()

    private fun handleGalleryPermissions(permissions: Array<String>) = pickImage()

    private fun openGallery() = pickImage()

    /**
     * Starts the camera flow; capturePicture runs only after onPermissionsGranted receives a list
     * containing CAMERA.
     */
    private fun takePicture() = requestCameraPermission()

    /**
     * Starts the gallery flow; the picker opens from onPermissionsGranted or, when denied, from
     * onPermissionsDenied.
     */
    private fun pickFromGallery() = requestImagePermission()

    override fun onButtonAction() {
        // Does nothing if setupValidator has not yet built a validator or onDestroyView has
        // cleared it; on success, the listener built in setupValidator calls requestContinue.
        validator?.validate()
    }

    private fun setupViews() {

        // Both avatar views start hidden; bindAvatar only reveals the container with
        // ViewIds.avatarContainer, so these two stay hidden unless other code shows them.
        viewBinding.cbHealthProfileAvatarEdit.visibility = View.GONE
        viewBinding.cbHealthProfileAvatarContent.visibility = View.GONE
        // The title depends only on whether the "profile-id" key exists, while hasProfileId also
        // requires that id to be the active profile.
        if (arguments != null && requireArguments().containsKey("profile-id")) {
            setScreenTitle(getString(StringResources.editProfileTitle))
        } else {
            setScreenTitle(getString(StringResources.newProfileTitle))
        }

        ValidationHelper.attachErrorClearing(viewBinding.cbHealthProfileEditFirstName)
        ValidationHelper.attachErrorClearing(viewBinding.cbHealthProfileEditLastName)
        ValidationHelper.attachErrorClearing(viewBinding.cbHealthProfileEditBirthDateParent)
        ValidationHelper.attachErrorClearing(viewBinding.cbHealthProfileEditPostalcode)
        // The platform formatter rewrites phone digits as they are typed, and getPhoneText in
        // collectFormValues reads them back; these two fields get no error-clearing hookup.
        viewBinding.cbHealthProfileEditPhonePrimary.editText?.addTextChangedListener(
            PhoneNumberTextWatcher(),
        )
        viewBinding.cbHealthProfileEditPhoneAlternate.editText?.addTextChangedListener(
            PhoneNumberTextWatcher(),
        )
        ValidationHelper.attachErrorClearing(viewBinding.cbHealthProfileEditAddress)
        ValidationHelper.attachErrorClearing(viewBinding.cbHealthProfileEditCity)

        // The selection callback writes the chosen date back into the helper itself, so
        // getSelectedDateTime in collectFormValues and the birth-date rule in setupValidator both
        // read from the helper.
        birthDateHelper = DateTimeSelectionHelper(
            this,
            { date -> birthDateHelper.setDate(date) },
            dateInputTextLayout = ViewIds.birthDateInput,
            type = DateTimeSelectionHelper.Type.SPINNER,
        )

        viewBinding.cbHealthProfileAvatarEdit.setOnClickListener(this::onAvatarEditClick)
        viewBinding.cbHealthProfileRelationship.setOnClickListener(this::onRelationshipClick)
        viewBinding.cbHealthProfileEditGender.setOnClickListener(this::onGenderClick)
        viewBinding.cbHealthProfileBirthSexType.setOnClickListener(this::onBirthSexClick)
        viewBinding.cbHealthProfileEditEthnicity.setOnClickListener(this::onEthnicityClick)
        viewBinding.cbHealthProfileHairColor.setOnClickListener(this::onHairColorClick)
        viewBinding.cbHealthProfileEyeColor.setOnClickListener(this::onEyeColorClick)
        viewBinding.cbHealthProfileSkinTone.setOnClickListener(this::onSkinToneClick)
        viewBinding.cbHealthProfileBloodType.setOnClickListener(this::onBloodTypeClick)
        viewBinding.cbHealthProfileEditProvince.setOnClickListener(this::onProvinceClick)
    }

    override fun bindItem(item: ProfileItem?) {
        // Invalidating first makes onCreateOptionsMenu run again, so the menu-action flag is
        // reapplied for each bound item, including a null one.
        requireActivity().invalidateOptionsMenu()
        // A null item leaves every field as it is.
        item?.let {
            val profile = it.profile
            val healthProfile = it.healthProfile
            bindAvatar(profile)
            val relationship = profile.relationship
            val province = profile.province

            viewBinding.cbHealthProfileEditFirstName.editText?.setText(profile.firstName())
            viewBinding.cbHealthProfileEditLastName.editText?.setText(profile.lastName())
            viewBinding.cbHealthProfileEditGenderParent.bindTitle(profile.gender)
            viewBinding.cbHealthProfileEditPostalcode.setInputText(profile.zipPostalCode)
            viewBinding.cbHealthProfileEditPhonePrimary.setInputText(profile.phonePrimary)
            viewBinding.cbHealthProfileEditPhoneAlternate.setInputText(profile.phoneAlternate)
            viewBinding.cbHealthProfileEditAddress.setInputText(profile.address)
            viewBinding.cbHealthProfileEditCity.setInputText(profile.city)
            viewBinding.cbHealthProfileProvinceParent.bindTitle(province)

            viewBinding.cbHealthProfileBirthSexTypeParent.bindTitle(healthProfile.birthSex)
            viewBinding.cbHealthProfileEditEthnicityParent.bindTitle(healthProfile.ethnicity)
            viewBinding.cbHealthProfileHairColorParent.bindTitle(healthProfile.hairColor)
            viewBinding.cbHealthProfileSkinToneParent.bindTitle(healthProfile.skinTone)
            viewBinding.cbHealthProfileBloodTypeParent.bindTitle(healthProfile.bloodType)
            viewBinding.cbHealthProfileEyeColorParent.bindTitle(healthProfile.eyeColor)

            birthDateHelper.setDate(profile.birthDate)

            // The relationship row is hidden when the profile being edited belongs to the active
            // id; for other profiles, a null relationship leaves the row's previous title in
            // place.
            if (userProfileManager.isActiveProfileId(profile.userId)) {
                viewBinding.cbHealthProfileRelationshipParent.visibility = View.GONE
            } else {
                viewBinding.cbHealthProfileRelationshipParent.visibility = View.VISIBLE
                relationship?.let {
                    viewBinding.cbHealthProfileRelationshipParent.bindTitle(it)
                }
            }
            // Rules are rebuilt on every bind because the mandatory postal-code rule depends on
            // which profile is shown.
            updatePostalCodeRules(it)
        }
    }

    override fun setSaveVisible(visible: Boolean) {
        // The visible flag controls the delete button, not a save button; when it is false, no
        // click listener is attached.
        viewBinding.cbDeleteButton.setVisibleIf(
            statement = { visible },
        ) {
            it.setOnClickListener {
                // The positive label is null, so DialogLauncher decides the confirm button's text;
                // deletion runs only from the positive callback, and cancel does nothing.
                showConfirmDialog(
                    title = getString(StringResources.deleteProfileTitle),
                    message = context?.let {
                        formatString(
                            it,
                            StringResources.deleteProfileMessage,
                            requirePresenter().getDisplayName(),
                        )
                    },
                    negativeButtonText = getString(StringResources.cancel),
                    positiveButtonText = null,
                    onPositiveButtonClick = { requirePresenter().deleteProfile() },
                    onNegativeButtonClick = {},
                )
            }
        }
    }

    /**
     * Sends a value chosen in showSelectionDialog to the parent view that owns that field. These
     * are the same views whose tags the getSelected functions and getAttributeTag read, so a
     * missing branch here would drop that field's selection.
     */
    private fun containSelectedItem(value: TitleProvider, requestCode: RequestCode) {
        when (requestCode) {
            RequestCode.RELATIONSHIP_REQUEST_CODE -> {
                viewBinding.cbHealthProfileRelationshipParent.bindTitle(value)
            }

            RequestCode.HAIR_COLOR_CODE -> {
                viewBinding.cbHealthProfileHairColorParent.bindTitle(value)
            }

            RequestCode.BLOOD_TYPE_CODE -> {
                viewBinding.cbHealthProfileBloodTypeParent.bindTitle(value)
            }

            RequestCode.SKIN_TONE_CODE -> {
                viewBinding.cbHealthProfileSkinToneParent.bindTitle(value)
            }

            RequestCode.GENDER_REQUEST_CODE -> {
                viewBinding.cbHealthProfileEditGenderParent.bindTitle(value)
            }

            RequestCode.BIRTH_SEX_CODE -> {
                viewBinding.cbHealthProfileBirthSexTypeParent.bindTitle(value)
            }

            RequestCode.ETHNICITY_CODE -> {
                viewBinding.cbHealthProfileEditEthnicityParent.bindTitle(value)
            }

            RequestCode.EYE_COLOR_CODE -> {
                viewBinding.cbHealthProfileEyeColorParent.bindTitle(value)
            }

            RequestCode.PROVINCE_REQUEST_CODE -> {
                viewBinding.cbHealthProfileProvinceParent.bindTitle(value)
            }
        }
    }

    private fun hasProfileId(): Boolean = hasProfileId.value

    /**
     * FormFragment's state update is a full re-collection of the form on top of the initial item.
     */
    override fun updateState(initialValue: ProfileItem): ProfileItem = collectFormValues(initialValue)

    /**
     * The JVM name keeps this private helper distinct in bytecode; note that DialogLauncher
     * receives the positive text before the negative text, the reverse of the parameter order.
     */
    @JvmName("showProfileConfirmDialog")
    private fun showConfirmDialog(
        title: String,
        message: String?,
        negativeButtonText: String,
        positiveButtonText: String?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
    ) = DialogLauncher.showCancelableDialog(
        parentFragmentManager, title, message, positiveButtonText, negativeButtonText,
        onPositiveButtonClick, onNegativeButtonClick,
    )

    private fun bindAvatar(profile: UserProfile) {
        view?.findViewById<View?>(ViewIds.avatarContainer)?.visibility = View.VISIBLE

        // Without arguments, no avatar is loaded, although the container above has already been
        // made visible.
        arguments?.let {
            // The color comes from arguments under profileColorKey; when the key is missing, the
            // first entry of AppConstants.statusCodes is used.
            val profileColor = it.getInt(
                profileColorKey,
                AppConstants.statusCodes[0],
            )
            AvatarLoader.loadAvatar(
                firstName = profile.firstName(),
                lastName = profile.lastName(),
                imageView = viewBinding.cbHealthProfileAvatar,
                colorId = profileColor,
            )
        }
    }

    private fun updatePostalCodeRules(profile: ProfileItem) {
        // The hint is refreshed even when no validator exists yet, so the label follows the
        // current country on every bind.
        viewBinding.cbHealthProfileEditPostalcode.hint =
            getString(bffExperienceManager.getPostalCodeLabelRes()).capitalize()
        // A null validator (before setupValidator or after onDestroyView) leaves the rules
        // unchanged. removeRules runs first so repeated binds do not stack duplicate postal-code
        // rules.
        this.validator?.let { validator ->
            validator.removeRules(viewBinding.cbHealthProfileEditPostalcode)
            // Postal code is required only when the shown profile is the active one and the
            // enabled signup dependencies include the POSTALCODE field; otherwise only the format
            // rule below applies.
            if (userProfileManager.isActiveProfileId(profile.profile.userId) &&
                SignupField.fieldsFor(SignupFeatureDependency.enabledDependencies())
                    .contains(SignupField.POSTALCODE)
            ) {
                validator.put(
                    viewBinding.cbHealthProfileEditPostalcode,
                    MandatoryRule(getString(StringResources.requiredFieldError)),
                )
            }
            // The country format rule is always added, even when no country or regex is available,
            // so how a null regex is handled rests with CountryPostalCodeRule.
            validator.put(
                viewBinding.cbHealthProfileEditPostalcode,
                CountryPostalCodeRule(
                    bffExperienceManager.formatLocalizedRes(StringResources.invalidPostalCodeError),
                    bffExperienceManager.country?.postalCodeRegex,
                ),
            )
        }
    }

    private fun displayAvatar(result: FileResult) {
        val avatar = result.file
        // A null file leaves the current image. BitmapFactory returns null for bytes it cannot
        // decode, and passing null to setImageBitmap clears the image view.
        avatar?.let {
            viewBinding.cbHealthProfileAvatar.setImageBitmap(
                BitmapFactory.decodeByteArray(it, 0, it.size),
            )
        }
    }

    /**
     * Both the gallery result and the camera result end in displayAvatar; the picked image is only
     * displayed, and collectFormValues never adds it to the saved ProfileItem.
     */
    override fun onFileResult(result: FileResult) {
        displayAvatar(result)
    }

    private fun onPictureResult(result: FileResult) {
        displayAvatar(result)
    }

    override fun setupValidator(activity: Activity) {
        // Builds the validator once per view. The view check keeps it from binding rules to views
        // that do not exist, and onDestroyView resets the field so a recreated view gets fresh
        // rules.
        if (validator == null && view != null) {
            validator = ValidationHelper.validateWithListener(
                activity,
                object : Validator.ValidationListener {
                    // Failure does nothing here and does not continue the flow; showing the errors
                    // is left to ValidationHelper and the rules.
                    override fun onValidationFailed(errors: List<ValidationError>) {
                    }

                    override fun onValidationSucceeded() {
                        requestContinue()
                    }
                },
            ).apply {
                put(
                    viewBinding.cbHealthProfileEditFirstName,
                    MandatoryRule(getString(StringResources.requiredFieldError)),
                )
                put(
                    viewBinding.cbHealthProfileEditLastName,
                    MandatoryRule(getString(StringResources.requiredFieldError)),
                )
                // Birth date becomes required only when the feature flag is on and hasProfileId is
                // false. For example, a profile whose "profile-id" is not the active id must have
                // a date, but the active profile may leave it empty.
                if (FeatureFlags.FlagValues.settingsProfilePicDobMandatory && !hasProfileId()) {
                    put(
                        viewBinding.cbHealthProfileEditBirthDateParent,
                        MandatoryRule(getString(StringResources.requiredFieldError)),
                    )
                }
                // Always added, so a date that is entered must satisfy the BEFORE_OR_EQUAL rule
                // even when the field is optional; the null last argument is passed to
                // DateTimeSelectionHelperRule as given.
                put(
                    viewBinding.cbHealthProfileEditBirthDateParent,
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                        getString(StringResources.invalidBirthDateError),
                        birthDateHelper,
                        null,
                    ),
                )

                // Phone rules exist only when both a country and its phone regex are available.
                // allowBlank lets either phone field stay empty, so a number is checked only once
                // text is entered.
                bffExperienceManager.country?.let { country ->
                    country.phoneNumberRegex?.let { phoneNumberRegex ->
                        put(
                            viewBinding.cbHealthProfileEditPhonePrimary,
                            PatternRule(
                                pattern = phoneNumberRegex,
                                errorMessage = bffExperienceManager.getPhoneFormatError(),
                                allowBlank = true,
                            ),
                        )
                        put(
                            viewBinding.cbHealthProfileEditPhoneAlternate,
                            PatternRule(
                                pattern = phoneNumberRegex,
                                errorMessage = bffExperienceManager.getPhoneFormatError(),
                                allowBlank = true,
                            ),
                        )
                    }
                }

                // Both fields share one message and a 256 limit; a 257-character address fails,
                // while exactly 256 passes.
                val maxLengthErrorMessage = bffExperienceManager.context.getString(StringResources.maxLengthError)
                put(viewBinding.cbHealthProfileEditAddress, LengthRule(256, maxLengthErrorMessage))
                put(viewBinding.cbHealthProfileEditCity, LengthRule(256, maxLengthErrorMessage))
            }
        }
    }

    private fun onAvatarEditClick(view: View) {
        showImageSourceDialog(parentFragmentManager)
    }

    /**
     * Each option first requests its permission, and the actual capture or pick happens in
     * onPermissionsGranted or onPermissionsDenied; a null or unknown choice does nothing.
     */
    private fun showImageSourceDialog(fragmentManager: FragmentManager) {
        SingleChoiceEnumFragment.show(
            fragmentManager = fragmentManager,
            tClass = ImageSelectionOptionProvider::class.java,
            selectedValue = null,
        ) {
            when (this) {
                ImageSelectionOption.TAKE_PICTURE -> takePicture()
                ImageSelectionOption.PICK_FROM_GALLERY -> pickFromGallery()
                else -> Unit
            }
        }
    }

    private fun onProvinceClick(view: View) {
        // Each click handler passes the current tag value so the dialog can preselect it, plus a
        // RequestCode that containSelectedItem uses to route the choice back to the right view.
        showSelectionDialog(
            clazz = CanadianProvincesAdapter::class.java,
            current = getSelectedProvince(),
            requestCode = RequestCode.PROVINCE_REQUEST_CODE,
        )
    }

    private fun onRelationshipClick(view: View) {
        showSelectionDialog(
            clazz = RelationshipAdapter::class.java,
            current = getSelectedRelationship(),
            requestCode = RequestCode.RELATIONSHIP_REQUEST_CODE,
        )
    }

    private fun onGenderClick(view: View) {
        showSelectionDialog(
            clazz = UserGenderAdapter::class.java,
            current = getSelectedGender(),
            requestCode = RequestCode.GENDER_REQUEST_CODE,
        )
    }

    private fun onBirthSexClick(view: View) {
        showSelectionDialog(
            clazz = BirthSexAdapter::class.java,
            current = getSelectedBirthSex(),
            requestCode = RequestCode.BIRTH_SEX_CODE,
        )
    }

    private fun onHairColorClick(view: View) {
        showSelectionDialog(
            clazz = HairColorAdapter::class.java,
            current = getSelectedHairColor(),
            requestCode = RequestCode.HAIR_COLOR_CODE,
        )
    }

    private fun onEyeColorClick(view: View) {
        showSelectionDialog(
            clazz = EyeColorAdapter::class.java,
            current = getSelectedEyeColor(),
            requestCode = RequestCode.EYE_COLOR_CODE,
        )
    }

    private fun onSkinToneClick(view: View) {
        showSelectionDialog(
            clazz = SkinToneAdapter::class.java,
            current = getSelectedSkinTone(),
            requestCode = RequestCode.SKIN_TONE_CODE,
        )
    }

    private fun onBloodTypeClick(view: View) {
        showSelectionDialog(
            clazz = BloodTypeAdapter::class.java,
            current = getSelectedBloodType(),
            requestCode = RequestCode.BLOOD_TYPE_CODE,
        )
    }

    private fun onEthnicityClick(view: View) {
        showSelectionDialog(
            clazz = EthnicityAdapter::class.java,
            current = getSelectedEthnicity(),
            requestCode = RequestCode.ETHNICITY_CODE,
        )
    }

    private fun getSelectedGender(): UserProfileGender? {
        // Each getter returns null when the tag is empty or holds another type; for example, a
        // String tag on the gender parent yields null, and the gender is then saved as null.
        val value = viewBinding.cbHealthProfileEditGenderParent.tag
        return if (value is UserProfileGender) value else null
    }

    private fun getSelectedRelationship(): UserProfileRelationship? {
        val value = viewBinding.cbHealthProfileRelationshipParent.tag
        return if (value is UserProfileRelationship) value else null
    }

    private fun getSelectedProvince(): CanadianProvinces? {
        val value = viewBinding.cbHealthProfileProvinceParent.tag
        return if (value is CanadianProvinces) value else null
    }

    private fun getSelectedBirthSex(): FHIRCBBirthSex? {
        val value = viewBinding.cbHealthProfileBirthSexTypeParent.tag
        return if (value is FHIRCBBirthSex) value else null
    }

    private fun getSelectedBloodType(): FHIRCBBloodType? {
        val value = viewBinding.cbHealthProfileBloodTypeParent.tag
        return if (value is FHIRCBBloodType) value else null
    }

    private fun getSelectedEthnicity(): FHIRCBEthnicity? {
        val value = viewBinding.cbHealthProfileEditEthnicityParent.tag
        return if (value is FHIRCBEthnicity) value else null
    }

    private fun getSelectedHairColor(): FHIRCBHairColor? {
        val value = viewBinding.cbHealthProfileHairColorParent.tag
        return if (value is FHIRCBHairColor) value else null
    }

    private fun getSelectedEyeColor(): FHIRCBEyeColor? {
        val value = viewBinding.cbHealthProfileEyeColorParent.tag
        return if (value is FHIRCBEyeColor) value else null
    }

    private fun getSelectedSkinTone(): FHIRCBSkinTone? {
        val value = viewBinding.cbHealthProfileSkinToneParent.tag
        return if (value is FHIRCBSkinTone) value else null
    }

    /**
     * Starts from the initial profile, or from a blank UserProfile when creating, and overwrites
     * every form-backed field, so any field cleared in the form is cleared in the result.
     */
    override fun collectFormValues(initialValue: ProfileItem?): ProfileItem {
        val genderItem = getSelectedGender()
        val relationship = getSelectedRelationship()
        val province = getSelectedProvince()

        val profile = initialValue?.profile ?: UserProfile()
        val firstName = viewBinding.cbHealthProfileEditFirstName.getTextValue()
        val lastName = viewBinding.cbHealthProfileEditLastName.getTextValue()
        val postalZipCode = viewBinding.cbHealthProfileEditPostalcode.getTextValue()
        // An empty postal code is stored as null, not as an empty string; the other text fields
        // are passed through as read.
        val zipCode = if (postalZipCode.isNotEmpty()) postalZipCode else null
        val birthDate = birthDateHelper.getSelectedDateTime()
        val phonePrimary = viewBinding.cbHealthProfileEditPhonePrimary.getPhoneText()
        val phoneAlt = viewBinding.cbHealthProfileEditPhoneAlternate.getPhoneText()
        val address = viewBinding.cbHealthProfileEditAddress.getTextValue()
        val city = viewBinding.cbHealthProfileEditCity.getTextValue()

        val updatedProfile =
            profile.update(
                firstName = firstName,
                lastName = lastName,
                gender = genderItem,
                birthDate = birthDate,
                phonePrimary = phonePrimary,
                phoneAlternate = phoneAlt,
                address = address,
                city = city,
                province = province,
                zipPostalCode = zipCode,
                relationship = relationship,
            )

        // A new HealthProfile is built on every call, and only its observations are filled.
        // Nothing else from the initial health profile is copied, and attributes with no selection
        // are left out by mapNotNull.
        val newClinicalProfile = HealthProfile()
        newClinicalProfile.observations.addAll(
            SupportedPhysicalAttributes.entries.toTypedArray().mapNotNull {
                buildPhysicalObservation(
                    supportedPhysicalAttributes = it,
                    initialObservations = initialValue?.healthProfile?.observations,
                )
            },
        )

        return ProfileItem(
            updatedProfile,
            newClinicalProfile,
        )
    }

    /**
     * Unlike the typed getters, this accepts any PhysicalAttribute tag. The when expression covers
     * every SupportedPhysicalAttributes entry, so adding an entry requires a new branch here.
     */
    private fun getAttributeTag(supportedPhysicalAttributes: SupportedPhysicalAttributes): PhysicalAttribute? {
        val holder = when (supportedPhysicalAttributes) {
            SupportedPhysicalAttributes.HAIRCOLOR -> {
                val attr = viewBinding.cbHealthProfileHairColorParent.tag
                if (attr is PhysicalAttribute) {
                    attr
                } else {
                    null
                }
            }

            SupportedPhysicalAttributes.SKINTONE -> {
                val attr = viewBinding.cbHealthProfileSkinToneParent.tag
                if (attr is PhysicalAttribute) {
                    attr
                } else {
                    null
                }
            }

            SupportedPhysicalAttributes.BLOODTYPE -> {
                val attr = viewBinding.cbHealthProfileBloodTypeParent.tag
                if (attr is PhysicalAttribute) {
                    attr
                } else {
                    null
                }
            }

            SupportedPhysicalAttributes.EYECOLOR -> {
                val attr = viewBinding.cbHealthProfileEyeColorParent.tag
                if (attr is PhysicalAttribute) {
                    attr
                } else {
                    null
                }
            }

            SupportedPhysicalAttributes.ETHNICITY -> {
                val attr = viewBinding.cbHealthProfileEditEthnicityParent.tag
                if (attr is PhysicalAttribute) {
                    attr
                } else {
                    null
                }
            }

            SupportedPhysicalAttributes.BIRTHSEX -> {
                val attr = viewBinding.cbHealthProfileBirthSexTypeParent.tag
                if (attr is PhysicalAttribute) {
                    attr
                } else {
                    null
                }
            }
        }

        return holder
    }

    private fun buildPhysicalObservation(
        supportedPhysicalAttributes: SupportedPhysicalAttributes,
        initialObservations: ArrayList<FHIRObservation>?,
    ): FHIRObservation? {
        // Looks up an existing observation for this attribute only when the item had observations;
        // for a new profile, the lookup is skipped and observation is null.
        val observation =
            initialObservations?.let { HealthProfile.Finder.findObservation(it, supportedPhysicalAttributes) }
        val attribute = getAttributeTag(supportedPhysicalAttributes)
        // With no selection, the result is null and the attribute is dropped. For example, with a
        // hair color selected and an existing hair-color observation, withCode returns it updated
        // to attr.valueCode() under the value system. Without an existing observation, or if
        // withCode yields null, a new PHYSICAL observation is created from mainCode and valueCode,
        // dated now.
        return attribute?.let { attr ->
            observation?.withCode(
                code = attr.valueCode(),
                system = "http://schemas.records.example/v1/fhir/coding/observation-physicalattribute-code",
            ) ?: createObservation(
                code = attr.mainCode(),
                system = "http://schemas.records.example/v1/fhir/coding/observation-code",
                kind = SupportedFHIRObservationKind.PHYSICAL,
                valueCode = attr.valueCode(),
                valueSystem = "http://schemas.records.example/v1/fhir/coding/observation-physicalattribute-code",
                effectiveDate = Date(),
            )
        }
    }

    private fun <E : Enum<E>, T : SingleChoiceEnumFragment<E>> showSelectionDialog(
        clazz: Class<T>,
        current: E?,
        requestCode: RequestCode,
    ) {
        // Uses the activity's fragment manager, unlike the image-source dialog, which uses
        // parentFragmentManager.
        SingleChoiceEnumFragment.show(
            fragmentManager = requireActivity().supportFragmentManager,
            tClass = clazz,
            selectedValue = current,
        ) {
            // Inside the callback, this is the chosen enum value, and the cast requires every enum
            // passed here to implement TitleProvider; otherwise the cast throws
            // ClassCastException.
            containSelectedItem(this as TitleProvider, requestCode)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Runs again after each bindItem because of invalidateOptionsMenu; when the flag is on,
        // the action item is hidden.
        if (FeatureFlags.FlagValues.isProfileMenuActionHidden) {
            menu.findItem(ViewIds.menuAction).isVisible = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before super's view setup or any lazy access, because the lateinit
        // managers and hasProfileId depend on it.
        DranonorApplication.from(context).component.injectHealthProfileFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the validator drops rules bound to the destroyed views, and setupValidator's
        // null check then allows a rebuild for the next view.
        this.validator = null
    }

    companion object {
        /**
         * The arguments key that bindAvatar reads the avatar color from; callers must put the
         * color under this key.
         */
        val profileColorKey: String = qualifiedKey(HealthProfileFragment::class.java, "PROFILE_COLOR")

        /**
         * Private routing keys that link each selection dialog to the field it updates in
         * containSelectedItem; they are never sent outside this fragment.
         */
        private enum class RequestCode {
            RELATIONSHIP_REQUEST_CODE,
            GENDER_REQUEST_CODE,
            BIRTH_SEX_CODE,
            ETHNICITY_CODE,
            HAIR_COLOR_CODE,
            BLOOD_TYPE_CODE,
            EYE_COLOR_CODE,
            SKIN_TONE_CODE,
            PROVINCE_REQUEST_CODE,
        }
    }
}
