/*
 * Builds the Epoxy models for one immunization's detail screen, choosing rows by its style; a null
 * item builds nothing. Ids count up from one in add order: a MEDICATION_RECORD item gets the
 * immunization model as 1 and the titled info model as 2, and a MEDICAL_RECORD item gets the
 * untitled info model as 1 and the synced hint as 2.
 */
package com.dranonor.android.module.medicationrecord.details.immunization

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ImmunizationStyle
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import ui.epoxy.models.BasicDetailEpoxyModel
import ui.epoxy.models.ImmunizationEpoxyModel
import javax.inject.Inject

class ImmunizationDetailsController @Inject constructor(val applicationContext: Context) :
    TypedEpoxyController<ImmunizationItem>() {
  override fun buildModels(immunization: ImmunizationItem?) {
    if (immunization == null) return
    var index = 0
    if (immunization.style === ImmunizationStyle.MEDICATION_RECORD) {
      ImmunizationEpoxyModel().setImmunizationItem(immunization).id(++index).addTo(this)
    }
    // The title resource is passed only for MEDICATION_RECORD; any other style gets null.
    ImmunizationInfoModel(
        StringResources.immunization_medication_record_title.takeIf { immunization.style === ImmunizationStyle.MEDICATION_RECORD },
        immunization,
        applicationContext)
        .id(++index)
        .addTo(this)
    if (immunization.style === ImmunizationStyle.MEDICAL_RECORD) {
      BasicDetailEpoxyModel().setHint(StringResources.immunization_synced).id(++index).addTo(this)
    }
  }
}
