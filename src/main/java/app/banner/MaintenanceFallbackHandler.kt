package app.banner

import am.n_2
import am.q_2
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.maintenance.MaintenanceConfigurationFirebase

/**
 * Logs the failure as a Firestore anomaly.
 */
internal object MaintenanceFallbackHandler : (Throwable) -> q_2<out MaintenanceConfigurationFirebase> {

    override fun invoke(throwable: Throwable): q_2<out MaintenanceConfigurationFirebase> {
        Anomaly.FIRESTORE_ISSUE.log("Firebase: unable to find Firestore maintenance configuration: ${throwable.message}")
        // Replaces the failure with an all-null configuration that has an empty list, so the
        // mapper receives a value.
        return n_2.Y(
            MaintenanceConfigurationFirebase(null, null, null, emptyList())
        )
    }
}
