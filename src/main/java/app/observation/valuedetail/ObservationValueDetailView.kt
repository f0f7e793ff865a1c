package app.observation.valuedetail

import app.ui.contract.FormView
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper

/**
 * View side of the observation value screen.
 */
interface ObservationValueDetailView : FormView<FHIRCBObservationItemWrapper> {
    /**
     * The loaded item with its record rebuilt from the form's fields, or null when nothing can be
     * built.
     */
    fun buildUpdatedValue(initialValue: FHIRCBObservationItemWrapper?): FHIRCBObservationItemWrapper?

    override fun showRecoverableError(throwable: Throwable)

    fun showResToast(resId: Int)
}
