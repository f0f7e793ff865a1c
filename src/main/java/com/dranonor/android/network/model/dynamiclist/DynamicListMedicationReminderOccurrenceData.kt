/*
 * Describes one medication reminder occurrence in a dynamic list, parsed from the JSON keys named
 * by the @Json annotations. It exposes the occurrence through deep-link, tracking and status-flag
 * interfaces. The deep link backs itemDeepLink, deepLink(), objectId and the tracking call, while
 * the status enum backs the integer status.
 */
package com.dranonor.android.network.model.dynamiclist

import app.analytics.AnalyticsManager
import com.dranonor.android.analytics.AnalyticsDynamicListTileTypeEnum
import com.dranonor.android.database.flags.StatusItem
import com.dranonor.android.network.adapter.JsonDeepLink
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRMedicationDrugFormEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DynamicListMedicationReminderOccurrenceData(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "form")
    val form: FHIRMedicationDrugFormEnum?,
    @Json(name = "dueEpoch")
    val dueEpoch: Long?,
    @Json(name = "deepLink")
    @JsonDeepLink
    val actionDeepLink: String?,
    @Json(name = "status")
    private var medicationReminderOccurrenceStatus: MedicationReminderOccurrenceStatus?,
    @Json(name = "dataType")
    val dynamicListDataType: DynamicListDataType?,

    override var withinDynamicList: DynamicList?,

    override var withinSection: DynamicListSection?,
) : DeepLinkItem, Trackable, DynamicListTrackable, StatusItem {

    /**
     * The integer status is this enum's ordinal, so reordering the
     * MedicationReminderOccurrenceStatus constants changes the value that every StatusItem
     * consumer sees.
     */
    fun getStatusValue(): MedicationReminderOccurrenceStatus? = medicationReminderOccurrenceStatus

    // Ordinal of the occurrence status, that of UNDEFINED when no status is set.
    override val status: Int
        get() = (getStatusValue() ?: MedicationReminderOccurrenceStatus.UNDEFINED).ordinal

    override val itemDeepLink: String?
        get() = actionDeepLink

    // Flags of the occurrence are kept under its deep link.
    override val objectId: String
        get() = deepLinkOrEmpty()

    override fun deepLink(): String? = actionDeepLink

    /**
     * Reports a tile click tagged as a medication reminder occurrence, passing the occurrence's id
     * and deep link.
     */
    override fun track(dranonorTracker: AnalyticsManager) = DynamicListTrackable.DynamicListTracking.trackTileClick(
        dranonorTracker,
        this,
        id,
        actionDeepLink,
        AnalyticsDynamicListTileTypeEnum.DYNAMIC_LIST_TILE_MEDICATION_REMINDER_OCCURRENCE,
    )

    /**
     * A null deep link yields "", and objectId returns the same value for such an occurrence.
     */
    override fun deepLinkOrEmpty(): String = actionDeepLink ?: ""
}
