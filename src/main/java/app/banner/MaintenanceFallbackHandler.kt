/*
 * Error fallback for the maintenance configuration stream: it logs the failure as a Firestore
 * anomaly and substitutes a configuration with null fields and an empty list, so the stream keeps
 * going instead of ending.
 */
package app.banner

import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.maintenance.MaintenanceConfigurationFirebase

internal object MaintenanceFallbackHandler : (Throwable) -> ObservableSource<out MaintenanceConfigurationFirebase> {

    override fun invoke(throwable: Throwable): ObservableSource<out MaintenanceConfigurationFirebase> {
        Anomaly.FIRESTORE_ISSUE.log("Firebase: unable to find Firestore maintenance configuration: ${throwable.message}")
        return Observable.just(
            MaintenanceConfigurationFirebase(null, null, null, emptyList())
        )
    }
}
