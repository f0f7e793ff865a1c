package app.banner

import io.reactivex.Observable

/**
 * Tells whether the app is under maintenance: Enabled with the page to show while a maintenance
 * window is on, Disabled otherwise.
 */
interface MaintenanceManager {
    fun status(): Observable<FeatureState>
}
