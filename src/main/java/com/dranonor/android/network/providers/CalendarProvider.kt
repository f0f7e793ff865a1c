/*
 * Loads calendar weeks for a calendar type through the shared cache layer and post-processes each
 * week before subscribers get it. For medication reminders, the request carries time-format,
 * related-profile and experiment-variant parameters, and the result is cached under a key built
 * from the week start. When the network observable completes, stored medication reminder
 * occurrence flags are deleted. Each emitted week then has its days' processed lists rebuilt by a
 * mapper that accepts only list sections holding medication reminder occurrences.
 */
package com.dranonor.android.network.providers

import android.content.Context
import app.network.api.ApiServices
import app.util2.RxBus
import app.cache.ApiCache
import com.dranonor.android.RemoteConfig
import com.dranonor.android.core.utils.general.getAmPmPattern
import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.module.calendar.CalendarRouter.CalendarType
import com.dranonor.android.network.model.calendar.CalendarWeek
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import com.squareup.moshi.Moshi
import config.ConfigStore
import dynamiclist.model.buildItems
import app.user.profile.getProfileId
import app.banner.UserProfileManager

class CalendarProvider(dranonorApiHolder: ApiServices,
                                json: Moshi,
                                userProfileManager: UserProfileManager,
                                apiCache: ApiCache,
                                rxBus: RxBus,
                                context: Context,
                                private val flagRepository: FlagRepository) :
        BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {
    /**
     * Only MEDICATION_REMINDERS has a branch; force goes to cacheDuration, and startEpoch both
     * selects the week in the request and separates cache entries.
     */
    fun loadCalendarWeeks(force: Boolean, type: CalendarType, startEpoch: Long) = when (type) {
        CalendarType.MEDICATION_REMINDERS -> {
            val params = hashMapOf<String, String>(
                    "format" to (applicationContext.getAmPmPattern() ?: ""),
                    "relatedProfileUid" to (userProfileManager.getProfileId() ?: ""),
                    "variantCode" to ConfigStore.getExperiment(RemoteConfig.Experiments.CALENDAR_BANNER).get()
            )
            // doOnComplete deletes the flags only after the source completes without error, so a
            // failed request leaves them in place; doOnNext then mutates each emitted week in
            // place.
            cachedObservable(
                    cacheStore.getWeeks(type.pathValue, startEpoch, params)
                            .doOnComplete { flagMedicationReminderOccurrence(type) },
                    cacheKey(CacheKey.WEEK_LIST, startEpoch),
                    json.adapter(CalendarWeek::class.java), cacheDuration(force))
                    .doOnNext(WeekListMapper.instance)
        }
    }

    /**
     * Has an effect only for MEDICATION_REMINDERS; every other type reaches the empty branch.
     */
    private fun flagMedicationReminderOccurrence(calendarType: CalendarType) {
        when (calendarType) {
            CalendarType.MEDICATION_REMINDERS -> flagRepository.deleteByType(FlagRepository.Type.MEDICATION_REMINDER_OCCURRENCE)
            else -> {}
        }
    }

    companion object {
        /**
         * Passed with the week start epoch to cacheKey, giving each week its own entry.
         */
        private enum class CacheKey {
            WEEK_LIST
        }
    }

    // Keeps only medication reminder occurrences in each day's list
    private class WeekListMapper : (CalendarWeek) -> Unit {
        companion object {
            val instance: WeekListMapper = WeekListMapper()
        }

        /**
         * A null days list is skipped, and a day with a null dynamicList ends with a null
         * processedList.
         */
        override fun invoke(week: CalendarWeek) {
            week.days?.forEach { day ->
                day.processedList = day.dynamicList?.buildItems(supportDefault = false, customSupportedTypesFunc = MedicationOccurrencePredicate.instance)
            }
        }

        /**
         * Holds no state, so one shared instance serves every week.
         */
        private class MedicationOccurrencePredicate : ((DynamicListSectionDisplayType, DynamicListDataType?) -> Boolean) {
            companion object {
                val instance = MedicationOccurrencePredicate()
            }

            /**
             * Example: a LIST section with a MEDICATION_REMINDER_OCCURRENCE item gives true; a
             * LIST section with a null or other item type, or any non-LIST section, gives false.
             */
            override fun invoke(sectionType: DynamicListSectionDisplayType, itemType: DynamicListDataType?): Boolean {
                return when (sectionType) {
                    DynamicListSectionDisplayType.LIST -> itemType == DynamicListDataType.MEDICATION_REMINDER_OCCURRENCE
                    else -> false
                }
            }
        }
    }
}
