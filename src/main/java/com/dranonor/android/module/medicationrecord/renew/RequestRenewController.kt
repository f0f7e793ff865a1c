/*
 * Builds the renewal screen's list: the medication item first, then the store with its action
 * visibility set to a fixed value, then a help section whose title wraps a help icon and text.
 */
package com.dranonor.android.module.medicationrecord.renew

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.module.storelocator.StoreLocatorItemModel
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import ui.epoxy.models.PrescriptionHelpModel
import ui.epoxy.models.SectionTitleModel
import ui.epoxy.models.MedicationItemEpoxyModel
import javax.inject.Inject

class RequestRenewController @Inject constructor(val context: Context) : Typed2EpoxyController<Store, MedicationItem>() {

  override fun buildModels(store: Store?, request: MedicationItem?) {
    // Ids come from one counter, so they shift with the inputs. With both present the ids are 1, 2
    // and 3; with no request, the store gets 1 and the help title gets 2.
    var index = 0
    request?.let { MedicationItemEpoxyModel().id(++index).setMedicationItem(it).addTo(this) }
    store?.let {
      StoreLocatorItemModel().id(++index).store(it).actionVisibility(8).addTo(this)
    }

    PrescriptionHelpModel(DrawableIds.prescriptionHelpIcon, StringResources.renewHelpText).also { helpModel ->
      SectionTitleModel(StringResources.renewHelpTitle, helpModel)
          .id(++index)
          .addTo(this)
    }
  }
}
