package app.banner

import io.reactivex.Scheduler
import com.dranonor.android.network.model.maintenance.MaintenanceConfigurationFirebase
import com.dranonor.android.network.model.maintenance.MaintenancePlatform
import java.util.Date
import java.util.concurrent.TimeUnit

sealed class MaintenanceBannerState{
    object Hidden : MaintenanceBannerState()
    data class Ongoing(val endDate: Date, val url: String) : MaintenanceBannerState()
    data class Planned(val startDate: Date, val endDate: Date, val url: String) : MaintenanceBannerState()

    companion object FACTORY {
        /**
         * Returns Hidden when the url is null or blank, MOBILE is not a listed platform, or either
         * date is null.
         */
        fun create(config: MaintenanceConfigurationFirebase, scheduler: Scheduler): MaintenanceBannerState {
            return config.contentUrl
                ?.takeIf { config.getMaintenancePlatforms().contains(MaintenancePlatform.MOBILE) && it.isNotBlank() } //handle case when there is no or a blank url or platforms do not contain MOBILE -> return Hidden
                ?.let { contentUrl ->
                    val currentDate = Date(scheduler.now(TimeUnit.MILLISECONDS))
                    val startDate = config.getStartDateAsDate()
                    val endDate = config.getEndDateAsDate()

                    var bannerState: MaintenanceBannerState? = null

                    // A missing start or end date leaves bannerState null, and the trailing elvis
                    // turns that into Hidden.
                    if(startDate != null && endDate != null){
                        when {
                            startDate >= endDate -> {
                                //handle case if startDate and endDate are wrongly configured -> return Hidden because whole period between startDate and endDate is omitted
                                bannerState = Hidden
                            }
                            currentDate < startDate -> {
                                //handle case when period between start and end is in the future -> return Planned
                                bannerState = Planned(startDate, endDate, contentUrl)
                            }
                            // Start is inclusive and end exclusive: with start 10:00 and end
                            // 12:00, 10:00 is Ongoing and 12:00 is Hidden.
                            startDate <= currentDate && currentDate < endDate -> {
                                //handle case when period between start and end is now -> return Ongoing
                                bannerState = Ongoing(endDate, contentUrl)
                            }
                            else -> {
                                //handle case when period between start and end was in the past -> return Hidden
                                bannerState = Hidden
                            }
                        }
                    }

                    bannerState
                }
                ?: Hidden
        }
    }
}
