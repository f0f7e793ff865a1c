package com.dranonor.android.module.common.survey.wizard.steps

import android.view.View
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardStepHeaderModel
import com.dranonor.android.module.storelocator.list.StoreCellEpoxyModel
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardStep

/**
 * Builds the header and store cell only when a store is present; with no store the list is empty.
 */
class WizardStoreStepController : Typed2EpoxyController<WizardStep, StoreEntry>() {
    var onCellClickListener: ((store: Store) -> Unit)? = null
    override fun buildModels(step: WizardStep, entry: StoreEntry) {
        entry.store?.let {
            WizardStepHeaderModel()
                .id(1)
                .step(step)
                .addTo(this)

            // The cell is built with View.VISIBLE visibility and enabled set true; a click passes the
            // store to onCellClickListener when one is set.
            StoreCellEpoxyModel().id(2).store(it).subtitle(null).showArrow(false).showBadge(false).visibility(View.VISIBLE).enabled(true).onClick(onCellClickListener).showDetails(true).addTo(this)
        }
    }
}
