/*
 * Holds maintenance settings read from Firestore as raw strings and turns them into Dates and
 * MaintenancePlatform values on request. Every field is mutable and has a default, so the class
 * has a no-argument constructor and setters for Firestore to fill; fromMap fills the same fields
 * from a plain map instead and returns this same instance. @Exclude keeps the derived getters and
 * fromMap out of Firestore's property mapping, and a single companion DateAdapter does the UTC
 * parsing.
 */
package com.dranonor.android.network.model.maintenance

import androidx.annotation.Keep
import com.dranonor.android.network.adapter.DateAdapter
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import java.util.Date

@Keep
@IgnoreExtraProperties
data class MaintenanceConfigurationFirebase(
    var contentUrl: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var platforms: List<String>? = emptyList()
) {
    companion object {
        /**
         * One DateAdapter shared by every instance.
         */
        private val adapter = DateAdapter()

        fun getAdapter(): DateAdapter {
            return adapter
        }

        fun parseUtcDate(date: String?): Date? {
            return date?.let { getAdapter().fromJsonUtcDateTime(it) }
        }

        /**
         * Strings that match no platform are dropped and a null list gives an empty list, e.g.
         * ["Mobile", "TV"] becomes [MOBILE].
         */
        fun toMaintenancePlatforms(platforms: List<String>?): List<MaintenancePlatform> {
            return platforms
                ?.mapNotNull { MaintenancePlatform.fromValue(it) }
                ?: emptyList()
        }

        const val CONTENT_URL_KEY: String = "contentUrl"
        const val START_DATE: String = "startDate"
        const val END_DATE: String = "endDate"
        const val PLATFORMS: String = "platforms"
    }

    @Exclude
    fun fromMap(map: Map<String, Any?>?): MaintenanceConfigurationFirebase {
        // Keys other than the four constants are ignored, a value of the wrong type sets its field
        // to null instead of throwing, and a null map leaves the object unchanged.
        map?.forEach {
            when (it.key) {
                START_DATE -> {
                    this.startDate = it.value as? String
                }
                END_DATE -> {
                    this.endDate = it.value as? String
                }
                CONTENT_URL_KEY -> {
                    this.contentUrl = it.value as? String
                }
                PLATFORMS -> {
                    this.platforms = it.value as? List<String>
                }
            }
        }
        return this
    }

    @Exclude
    fun getEndDateAsDate(): Date? {
        // A null endDate gives null without calling the adapter.
        return parseUtcDate(endDate)
    }

    @Exclude
    fun getStartDateAsDate(): Date? {
        return parseUtcDate(startDate)
    }

    @Exclude
    fun getMaintenancePlatforms(): List<MaintenancePlatform> {
        return toMaintenancePlatforms(platforms)
    }
}
