/*
 * Lists the known backend services, each with a service name and a version number. A companion
 * map, filled once from values(), is keyed by the service name and lets a name string be turned
 * back into its constant.
 */
package com.dranonor.android.network.model.topology

import com.dranonor.android.core.utils.general.GeneralUtils
import io.reactivex.Observable

enum class Service(val serviceName: String, val version: Int) {
    IDENTITY_API("IdentityService", 1),
    CDN("CDN", 1),
    STORE_API("StoreService", 1),
    LOYALTY_API("LoyaltyService", 2),
    LMS_API("LinkManagerService", 2),
    PROFILE_API("ProfileService", 1),
    HEALTH_TRACKER_API("HealthTrackerService", 1),
    BFF_DRANONOR_API("BffDranonorService", 1);

    companion object {
        private val sValues: Map<String, Service> = ServiceMap()

        /**
         * The lookup key is the serviceName, not the constant name. For example, "LoyaltyService"
         * gives LOYALTY_API, while "LOYALTY_API" is not a key, and null is passed as the default.
         */
        fun fromName(value: String): Service? {
            return GeneralUtils.getOrDefault(sValues, value, null)
        }
    }

    private class ServiceMap : HashMap<String, Service>() {
        init {
            // Observable.fromArray emits synchronously when subscribed, so the map is full before
            // the constructor returns. If two services shared a serviceName, the later one would
            // replace the earlier.
            Observable.fromArray(*Service.values()).subscribe { service ->
                put(
                    service.serviceName,
                    service
                )
            }
        }
    }
}
