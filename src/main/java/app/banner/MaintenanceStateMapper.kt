/*
 * Maps each maintenance configuration to a MaintenanceBannerState through
 * MaintenanceBannerState.FACTORY, passing along the scheduler given at construction.
 */
package app.banner

import io.reactivex.Scheduler
import com.dranonor.android.network.model.maintenance.MaintenanceConfigurationFirebase

internal class MaintenanceStateMapper(private val scheduler: Scheduler) :
    (MaintenanceConfigurationFirebase) -> MaintenanceBannerState {

    override fun invoke(config: MaintenanceConfigurationFirebase): MaintenanceBannerState =
        MaintenanceBannerState.FACTORY.create(config, scheduler)
}
