/*
 * Builds deep-link URLs for the health records screens and turns incoming deep links back into
 * intents. HealthRecordsLinks produces paths of the form profile/healthrecords[/type[/identifier]]
 * via DeepLinkBuilder. The three @PublicDeepLink methods handle the same path shapes. Each wraps a
 * fragment in SingleFragmentActivity and forwards the link extras, such as profile-id, type and
 * identifier, as the fragment arguments. Link builders and handler patterns must be kept in step,
 * or built links will stop resolving.
 */
package com.dranonor.android.module.medical.healthrecords

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.medical.healthrecords.form.AllergyFormFragment
import com.dranonor.android.module.medical.healthrecords.form.ConditionFormFragment
import com.dranonor.android.module.medical.healthrecords.form.ImmunizationFormFragment
import com.dranonor.android.module.medical.healthrecords.form.MedicationStatementFormFragment
import com.dranonor.android.module.medical.healthrecords.form.ProcedureFormFragment
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl
import app.healthrecords.list.HealthRecordListFragment

/**
 * Router for health record modules, helps to build intents /fragments and deep links for navigation
 */
object HealthRecordsRouter {
  /**
   * Object storing deep links for health records module
   */
  object HealthRecordsLinks {
    /**
     * A null identifier becomes an empty segment. For example, patient "p1" with no identifier
     * yields "p1/healthrecords/<type>/". The trailing slash matches the second pattern of
     * intentForDetails rather than intentForList.
     */
    fun buildDetailsLink(
      patientId: String?,
      type: ResourceType,
      identifier: String?,
      modal: Boolean
    ): RouteUrl {
      val path = "%s/healthrecords/%s/%s"
      // The modal flag only affects the built link; intentForDetails itself always builds a
      // non-modal intent.
      return DeepLinkBuilder().withDefaults().modal(modal)
        .path(path, patientId, type.value, identifier ?: "")
        .build()
    }

    /**
     * This link has no trailing slash, so it resolves to intentForList and not the details
     * handler.
     */
    fun buildTypeLink(patientId: String?, type: ResourceType, modal: Boolean): RouteUrl {
      val path = "%s/healthrecords/%s"
      return DeepLinkBuilder().withDefaults().modal(modal).path(path, patientId, type.value)
        .build()
    }

    /**
     * This link resolves to intentForMainScreen, the only handler that sets a title.
     */
    fun buildMainLink(patientId: String?, modal: Boolean): RouteUrl {
      val path = "%s/healthrecords"
      return DeepLinkBuilder().withDefaults().modal(modal).path(path, patientId)
        .build()
    }
  }

  @JvmStatic
  @PublicDeepLink(
    value = [
      "/{profile-id}/healthrecords/{type}/{identifier}",
      "/{profile-id}/healthrecords/{type}/"
    ]
  )
  /**
   * A detail link with or without an identifier opens a form fragment. The form receives the full
   * extras bundle, so it reads the identifier (or its absence) itself.
   */
  fun intentForDetails(ctx: Context, extras: Bundle): Intent {
    val type = ResourceType.fromValue(extras.getString("type"))
    // Any type not listed here falls back to ConditionFormFragment, including a type string that
    // fromValue cannot match.
    val clazz = when (type) {
      ResourceType.IMMUNIZATION -> ImmunizationFormFragment::class.java
      ResourceType.ALLERGY_INTOLERANCE -> AllergyFormFragment::class.java
      ResourceType.MEDICATION_STATEMENT -> MedicationStatementFormFragment::class.java
      ResourceType.PROCEDURE -> ProcedureFormFragment::class.java
      else -> ConditionFormFragment::class.java
    }
    // Every detail form gets the form theme and is forced non-modal, whatever modal value the link
    // was built with.
    return SingleFragmentActivity.IntentBuilder(ctx)
      .withTheme(StringIds.form_theme)
      .withFragment(clazz)
      .withArgs(extras)
      .withModal(false)
      .intent
  }

  @JvmStatic
  @PublicDeepLink(
    value = [
      "/{profile-id}/healthrecords/{type}"
    ]
  )
  /**
   * No theme or title is set, so the list fragment relies on the activity defaults.
   */
  fun intentForList(ctx: Context, extras: Bundle): Intent {
    return SingleFragmentActivity.IntentBuilder(ctx)
      .withFragment(HealthRecordListFragment::class.java)
      .withArgs(extras)
      .intent
  }

  @JvmStatic
  @PublicDeepLink(
    value = [
      "/{profile-id}/healthrecords"
    ]
  )
  /**
   * The title comes from the resource here, so it is fixed for the main screen whatever the extras
   * contain.
   */
  fun intentForMainScreen(ctx: Context, extras: Bundle): Intent {
    return SingleFragmentActivity.IntentBuilder(ctx)
      .withArgs(extras)
      .withTitleResId(ctx, StringResources.health_records_title)
      .withFragment(HealthRecordsFragment::class.java)
      .intent
  }
}
