package app.observation.valuedetail

import app.form.FormPresenter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper

/**
 * Presenter side of the observation value screen: loads the value (or the latest item for a new
 * entry), saves it on continue and deletes it on toggle.
 */
interface ObservationValueDetailContract : FormPresenter<FHIRCBObservationItemWrapper, ObservationValueDetailView>
