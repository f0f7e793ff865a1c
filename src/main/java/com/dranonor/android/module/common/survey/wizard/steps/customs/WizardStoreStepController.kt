/*
 * Renders a store step as a title row and one store card, built only once a store is present.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.forms.models.WizardTitleModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.storelocator.list.StoreListItemModel
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardStep
import javax.inject.Inject

class WizardStoreStepController @Inject constructor() : Typed2EpoxyController<WizardStep, WizardStoreEntry>() {

    var onCellClickListener: ((Store) -> Unit)? = null

    /**
     * With no store in the entry nothing is added, not even the title, so the list stays empty
     * until the presenter sets entry.value and rebuilds.
     */
    override fun buildModels(step: WizardStep, entry: WizardStoreEntry) {
        val store = entry.value
        if (store != null) {
            WizardTitleModel()
                    .id(1)
                    .setStep(step)
                    .addTo(this)

            // The card is the single, preferred first item, with no location and not selectable;
            // taps go to onCellClickListener.
            StoreListItemModel()
                    .id(2)
                    .storeInfo(store)
                    .location(null)
                    .isSelectable(false)
                    .forceCompactHours(false)
                    .isFirstItem(true)
                    .isPreferred(true)
                    .setOnStoreClick(onCellClickListener)
                    .setExtraPaddingTop(8)
                    .addTo(this)
        }
    }

}
