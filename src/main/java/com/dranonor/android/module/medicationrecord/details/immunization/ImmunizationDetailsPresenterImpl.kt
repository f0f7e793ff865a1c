/*
 * Loads one immunization for the details screen from the arguments read in initialize, which must
 * run first because requestData reads the lateinit fields. Pharmacy data comes from the
 * prescription provider's record and any other source from the health record provider's item. Both
 * paths end as an ImmunizationItem carrying the requested style. Results, errors and completion
 * are handed to the base data fragment's load callbacks.
 */
package com.dranonor.android.module.medicationrecord.details.immunization

import android.os.Bundle
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ImmunizationStyle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import com.dranonor.android.network.providers.HealthRecordProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.AnalyticsScreenTracked

class ImmunizationDetailsPresenterImpl : AbstractDataFragment<ImmunizationItem, AnalyticsScreenTracked<ImmunizationItem>>(), ContentPresenter<AnalyticsScreenTracked<ImmunizationItem>> {
  companion object {
    private enum class RxSubscription {
      RX_GET
    }
  }

  @Inject lateinit var medicationRecordProvider: PrescriptionProvider
  @Inject lateinit var healthRecordProvider: HealthRecordProvider

  private lateinit var profileId: String
  private lateinit var thirdPartyLinkId: String
  private lateinit var immunizationId: String
  private lateinit var type: ResourceType
  private lateinit var dataSource: String
  private lateinit var style: ImmunizationStyle

  override fun requestData(force: Boolean) {
    // Pharmacy records come from the medication record provider, others from the health record provider
    val itemObservable = if (dataSource == "pharmacy") {
      medicationRecordProvider.getRecord(dataSource, type, profileId, thirdPartyLinkId, immunizationId)
          .map { it.immunization }
    } else {
      healthRecordProvider.getItem(type, profileId, immunizationId)
          .map { it.resource as FHIRImmunization }
    }
    // Work runs on the IO scheduler, and the item is wrapped on the main thread; observeOn with
    // delayError true keeps an error from cutting ahead of a value already queued for the main
    // thread.
    val immunizationObservable = itemObservable
        .toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread(), true)
        .map { ImmunizationItem(it, style) }
    subscribeEnum(
        RxSubscription.RX_GET,
        immunizationObservable,
        {
          onLoadSuccess(it)
        },
        {
          onLoadError(it)
        },
        {
          onLoadEnd()
        }
    )
  }

  override fun initialize(args: Bundle?) {
    super.initialize(args)
    // Every argument except the style is required. A missing key, a null bundle or an unknown
    // resource type throws IllegalArgumentException, checked in this order, so the first missing
    // argument names the error.
    profileId = args?.getString("profile-id") ?: throw IllegalArgumentException("Missing patient Id")
    thirdPartyLinkId = args?.getString("thirdpartylink-id") ?: throw IllegalArgumentException("Missing third party link Id")
    immunizationId = args?.getString("immunization-id") ?: throw IllegalArgumentException("Missing immunization Id")
    type = ResourceType.fromValue(args?.getString("type")) ?: throw IllegalArgumentException("Missing resource type")
    dataSource = args?.getString("data-source") ?: throw IllegalArgumentException("Missing data source")
    // The style has no fallback here; whatever fromValue returns for a missing key is used.
    style = ImmunizationStyle.fromValue(args?.getString("immunization-details-style"))
  }
}
