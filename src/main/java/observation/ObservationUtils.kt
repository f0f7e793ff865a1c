package observation

import app.common.sortExtensions
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper

/**
 * Helpers over lists of observations.
 */
object ObservationUtils {

    /** A copy of the observations, newest first, then by code text. */
    fun process(observations: List<FHIRCBObservationItemWrapper>): List<FHIRCBObservationItemWrapper> =
        observations.toMutableList().apply { sortExtensions() }
}
