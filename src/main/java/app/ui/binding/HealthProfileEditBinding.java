/*
 * Gives typed, final references to the views of the health profile edit layout, so callers reach
 * each input without looking it up by id. Both inflate overloads load that layout and pass its
 * root to bind. bind looks up thirty-one descendant views by id, in the same order as the fields
 * are declared, and throws a NullPointerException naming the first id it cannot find. Only when
 * every lookup succeeds does bind cast the root to LinearLayout and call the private constructor,
 * so no instance exists with a view missing. getRoot hands that root back to be placed on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorStaticSectionLayout;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HealthProfileEditBinding implements ViewBinding {
  /**
   * The layout root that bind received, kept private and exposed only through getRoot. Every
   * public field refers to a view that was found beneath it when bind ran.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. The references stay the same for
   * the life of the binding, whatever later happens to the view tree.
   */
  @NonNull
  public final DranonorButton cbDeleteButton;

  @NonNull
  public final ImageView cbHealthProfileAvatar;

  @NonNull
  public final FrameLayout cbHealthProfileAvatarContent;

  @NonNull
  public final ImageView cbHealthProfileAvatarEdit;

  /**
   * Several text-entry views like this one sit beside separate DranonorTextInputLayout fields.
   * bind looks up each by its own id and does not check that one is nested in the other.
   */
  @NonNull
  public final DranonorTextInputEditText cbHealthProfileBirthSexType;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileBirthSexTypeParent;

  @NonNull
  public final DranonorTextInputEditText cbHealthProfileBloodType;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileBloodTypeParent;

  /**
   * For address, city, first and last name, both phones and the postal code, only a
   * DranonorTextInputLayout is held and no DranonorTextInputEditText field exists, so callers work
   * with the layout itself.
   */
  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditAddress;

  /**
   * The birth date is bound only as this layout. No edit-text field for it is declared or looked
   * up.
   */
  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditBirthDateParent;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditCity;

  @NonNull
  public final DranonorTextInputEditText cbHealthProfileEditEthnicity;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditEthnicityParent;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditFirstName;

  @NonNull
  public final DranonorTextInputEditText cbHealthProfileEditGender;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditGenderParent;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditLastName;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditPhoneAlternate;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditPhonePrimary;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEditPostalcode;

  /**
   * Declared between the postal code and eye color fields. The field named
   * cbHealthProfileProvinceParent comes later, after the hair color fields. Fields, constructor
   * parameters and lookups in bind all follow this one sequence.
   */
  @NonNull
  public final DranonorTextInputEditText cbHealthProfileEditProvince;

  @NonNull
  public final DranonorTextInputEditText cbHealthProfileEyeColor;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileEyeColorParent;

  @NonNull
  public final DranonorTextInputEditText cbHealthProfileHairColor;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileHairColorParent;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileProvinceParent;

  @NonNull
  public final DranonorTextInputEditText cbHealthProfileRelationship;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileRelationshipParent;

  /**
   * The only DranonorStaticSectionLayout in this binding. Like every other view, it only has to be
   * a descendant of the root carrying this id, at any depth.
   */
  @NonNull
  public final DranonorStaticSectionLayout cbHealthProfileSectionAddress;

  @NonNull
  public final DranonorTextInputEditText cbHealthProfileSkinTone;

  @NonNull
  public final DranonorTextInputLayout cbHealthProfileSkinToneParent;

  /**
   * Private, so instances come only from bind, after every view has been found. The parameters are
   * positional and many share a type. Swapping two DranonorTextInputLayout arguments still
   * compiles, but each field would then hold the other's view.
   */
  private HealthProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorButton cbDeleteButton, @NonNull ImageView cbHealthProfileAvatar,
      @NonNull FrameLayout cbHealthProfileAvatarContent, @NonNull ImageView cbHealthProfileAvatarEdit,
      @NonNull DranonorTextInputEditText cbHealthProfileBirthSexType,
      @NonNull DranonorTextInputLayout cbHealthProfileBirthSexTypeParent,
      @NonNull DranonorTextInputEditText cbHealthProfileBloodType,
      @NonNull DranonorTextInputLayout cbHealthProfileBloodTypeParent,
      @NonNull DranonorTextInputLayout cbHealthProfileEditAddress,
      @NonNull DranonorTextInputLayout cbHealthProfileEditBirthDateParent,
      @NonNull DranonorTextInputLayout cbHealthProfileEditCity,
      @NonNull DranonorTextInputEditText cbHealthProfileEditEthnicity,
      @NonNull DranonorTextInputLayout cbHealthProfileEditEthnicityParent,
      @NonNull DranonorTextInputLayout cbHealthProfileEditFirstName,
      @NonNull DranonorTextInputEditText cbHealthProfileEditGender,
      @NonNull DranonorTextInputLayout cbHealthProfileEditGenderParent,
      @NonNull DranonorTextInputLayout cbHealthProfileEditLastName,
      @NonNull DranonorTextInputLayout cbHealthProfileEditPhoneAlternate,
      @NonNull DranonorTextInputLayout cbHealthProfileEditPhonePrimary,
      @NonNull DranonorTextInputLayout cbHealthProfileEditPostalcode,
      @NonNull DranonorTextInputEditText cbHealthProfileEditProvince,
      @NonNull DranonorTextInputEditText cbHealthProfileEyeColor,
      @NonNull DranonorTextInputLayout cbHealthProfileEyeColorParent,
      @NonNull DranonorTextInputEditText cbHealthProfileHairColor,
      @NonNull DranonorTextInputLayout cbHealthProfileHairColorParent,
      @NonNull DranonorTextInputLayout cbHealthProfileProvinceParent,
      @NonNull DranonorTextInputEditText cbHealthProfileRelationship,
      @NonNull DranonorTextInputLayout cbHealthProfileRelationshipParent,
      @NonNull DranonorStaticSectionLayout cbHealthProfileSectionAddress,
      @NonNull DranonorTextInputEditText cbHealthProfileSkinTone,
      @NonNull DranonorTextInputLayout cbHealthProfileSkinToneParent) {
    // Each assignment matches one parameter. Adding a view means adding a field, a parameter, an
    // assignment here, and a lookup plus constructor argument in bind.
    this.rootView = rootView;
    this.cbDeleteButton = cbDeleteButton;
    this.cbHealthProfileAvatar = cbHealthProfileAvatar;
    this.cbHealthProfileAvatarContent = cbHealthProfileAvatarContent;
    this.cbHealthProfileAvatarEdit = cbHealthProfileAvatarEdit;
    this.cbHealthProfileBirthSexType = cbHealthProfileBirthSexType;
    this.cbHealthProfileBirthSexTypeParent = cbHealthProfileBirthSexTypeParent;
    this.cbHealthProfileBloodType = cbHealthProfileBloodType;
    this.cbHealthProfileBloodTypeParent = cbHealthProfileBloodTypeParent;
    this.cbHealthProfileEditAddress = cbHealthProfileEditAddress;
    this.cbHealthProfileEditBirthDateParent = cbHealthProfileEditBirthDateParent;
    this.cbHealthProfileEditCity = cbHealthProfileEditCity;
    this.cbHealthProfileEditEthnicity = cbHealthProfileEditEthnicity;
    this.cbHealthProfileEditEthnicityParent = cbHealthProfileEditEthnicityParent;
    this.cbHealthProfileEditFirstName = cbHealthProfileEditFirstName;
    this.cbHealthProfileEditGender = cbHealthProfileEditGender;
    this.cbHealthProfileEditGenderParent = cbHealthProfileEditGenderParent;
    this.cbHealthProfileEditLastName = cbHealthProfileEditLastName;
    this.cbHealthProfileEditPhoneAlternate = cbHealthProfileEditPhoneAlternate;
    this.cbHealthProfileEditPhonePrimary = cbHealthProfileEditPhonePrimary;
    this.cbHealthProfileEditPostalcode = cbHealthProfileEditPostalcode;
    this.cbHealthProfileEditProvince = cbHealthProfileEditProvince;
    this.cbHealthProfileEyeColor = cbHealthProfileEyeColor;
    this.cbHealthProfileEyeColorParent = cbHealthProfileEyeColorParent;
    this.cbHealthProfileHairColor = cbHealthProfileHairColor;
    this.cbHealthProfileHairColorParent = cbHealthProfileHairColorParent;
    this.cbHealthProfileProvinceParent = cbHealthProfileProvinceParent;
    this.cbHealthProfileRelationship = cbHealthProfileRelationship;
    this.cbHealthProfileRelationshipParent = cbHealthProfileRelationshipParent;
    this.cbHealthProfileSectionAddress = cbHealthProfileSectionAddress;
    this.cbHealthProfileSkinTone = cbHealthProfileSkinTone;
    this.cbHealthProfileSkinToneParent = cbHealthProfileSkinToneParent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   * The cast was already made once in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HealthProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static HealthProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without attaching. With true, inflate would return the parent rather than the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(ResourceIds.health_profile_edit, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the layout params built above. bind then runs on a
      // root that is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all thirty-one ids, not only on one from inflate here.
   * The root itself must also be a LinearLayout, or the cast before the constructor fails.
   */
  @NonNull
  public static HealthProfileEditBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the error below.
    int id;
    // Only the first missing view in lookup order is ever reported. For example, if both
    // cb_health_profile_avatar_edit and cb_health_profile_skin_tone are absent, the search stops
    // at avatar_edit and skin_tone is never tried.
    missingId: {
      id = ViewIds.cb_delete_button;

      // findChildViewById is generic, so assigning its result to a DranonorButton inserts a cast.
      // If the view with this id is of another class, bind throws ClassCastException here rather
      // than reporting a missing id.
      DranonorButton cbDeleteButton = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant of rootView carries this id. The root itself is not matched.
      if (cbDeleteButton == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_avatar;

      ImageView cbHealthProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileAvatar == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_avatar_content;

      FrameLayout cbHealthProfileAvatarContent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileAvatarContent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_avatar_edit;

      ImageView cbHealthProfileAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileAvatarEdit == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_birth_sex_type;

      DranonorTextInputEditText cbHealthProfileBirthSexType = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileBirthSexType == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_birth_sex_type_parent;

      DranonorTextInputLayout cbHealthProfileBirthSexTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileBirthSexTypeParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_blood_type;

      DranonorTextInputEditText cbHealthProfileBloodType = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileBloodType == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_blood_type_parent;

      DranonorTextInputLayout cbHealthProfileBloodTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileBloodTypeParent == null) {
        break missingId;
      }

      // From here to the postal code, most lookups are layouts only. A missing one is reported by
      // its own id, such as cb_health_profile_edit_address.
      id = ViewIds.cb_health_profile_edit_address;

      DranonorTextInputLayout cbHealthProfileEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditAddress == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_birth_date_parent;

      DranonorTextInputLayout cbHealthProfileEditBirthDateParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditBirthDateParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_city;

      DranonorTextInputLayout cbHealthProfileEditCity = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditCity == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_ethnicity;

      DranonorTextInputEditText cbHealthProfileEditEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditEthnicity == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_ethnicity_parent;

      DranonorTextInputLayout cbHealthProfileEditEthnicityParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditEthnicityParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_first_name;

      DranonorTextInputLayout cbHealthProfileEditFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditFirstName == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_gender;

      DranonorTextInputEditText cbHealthProfileEditGender = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditGender == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_gender_parent;

      DranonorTextInputLayout cbHealthProfileEditGenderParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditGenderParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_last_name;

      DranonorTextInputLayout cbHealthProfileEditLastName = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditLastName == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_phone_alternate;

      DranonorTextInputLayout cbHealthProfileEditPhoneAlternate = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditPhoneAlternate == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_phone_primary;

      DranonorTextInputLayout cbHealthProfileEditPhonePrimary = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditPhonePrimary == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_edit_postalcode;

      DranonorTextInputLayout cbHealthProfileEditPostalcode = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditPostalcode == null) {
        break missingId;
      }

      // The province text field is checked in field order here. Its layout,
      // cb_health_profile_province_parent, is checked further on, after the hair color views.
      id = ViewIds.cb_health_profile_edit_province;

      DranonorTextInputEditText cbHealthProfileEditProvince = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEditProvince == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_eye_color;

      DranonorTextInputEditText cbHealthProfileEyeColor = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEyeColor == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_eye_color_parent;

      DranonorTextInputLayout cbHealthProfileEyeColorParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileEyeColorParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_hair_color;

      DranonorTextInputEditText cbHealthProfileHairColor = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileHairColor == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_hair_color_parent;

      DranonorTextInputLayout cbHealthProfileHairColorParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileHairColorParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_province_parent;

      DranonorTextInputLayout cbHealthProfileProvinceParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileProvinceParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_relationship;

      DranonorTextInputEditText cbHealthProfileRelationship = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileRelationship == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_relationship_parent;

      DranonorTextInputLayout cbHealthProfileRelationshipParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileRelationshipParent == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_section_address;

      DranonorStaticSectionLayout cbHealthProfileSectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileSectionAddress == null) {
        break missingId;
      }

      id = ViewIds.cb_health_profile_skin_tone;

      DranonorTextInputEditText cbHealthProfileSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileSkinTone == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all thirty-one views exist and the constructor can run.
      id = ViewIds.cb_health_profile_skin_tone_parent;

      DranonorTextInputLayout cbHealthProfileSkinToneParent = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthProfileSkinToneParent == null) {
        break missingId;
      }

      // The child lookups never check the root's own type. A root of another class therefore
      // passes every lookup and fails only here, with ClassCastException.
      return new HealthProfileEditBinding((LinearLayout) rootView, cbDeleteButton,
          cbHealthProfileAvatar, cbHealthProfileAvatarContent, cbHealthProfileAvatarEdit,
          cbHealthProfileBirthSexType, cbHealthProfileBirthSexTypeParent, cbHealthProfileBloodType,
          cbHealthProfileBloodTypeParent, cbHealthProfileEditAddress,
          cbHealthProfileEditBirthDateParent, cbHealthProfileEditCity, cbHealthProfileEditEthnicity,
          cbHealthProfileEditEthnicityParent, cbHealthProfileEditFirstName,
          cbHealthProfileEditGender, cbHealthProfileEditGenderParent, cbHealthProfileEditLastName,
          cbHealthProfileEditPhoneAlternate, cbHealthProfileEditPhonePrimary,
          cbHealthProfileEditPostalcode, cbHealthProfileEditProvince, cbHealthProfileEyeColor,
          cbHealthProfileEyeColorParent, cbHealthProfileHairColor, cbHealthProfileHairColorParent,
          cbHealthProfileProvinceParent, cbHealthProfileRelationship,
          cbHealthProfileRelationshipParent, cbHealthProfileSectionAddress, cbHealthProfileSkinTone,
          cbHealthProfileSkinToneParent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing city layout yields a message ending in
    // id/cb_health_profile_edit_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers of bind or either inflate get a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
