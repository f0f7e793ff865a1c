/*
 * Loads, caches and refreshes a patient's FHIR observations for health metrics, built on the
 * shared FHIRProvider helpers. A kind's overview comes from one batch request holding two
 * searches. Its cached response is parsed by pairing metadata-category observations with the
 * newest record-category value for each code. The same cached bundle also answers single-item
 * lookups. Saves and deletes run first and then re-fetch the item history and the kind list with
 * force set, ignoring refresh errors so that the write's own result decides the outcome.
 */
package com.dranonor.android.network.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import android.content.Context

import app.banner.UserProfileManager

import app.cache.ApiCache

import app.errors.FhirError

import app.network.api.ApiServices

import app.util2.RxBus

import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.filterEntries
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceValue
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.subjectOrPatientParam
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntry
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntryRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRHTTPVerb
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIssueSeverity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType

import com.squareup.moshi.Moshi

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

import java.util.Date

class HealthMetricsProvider(
    dranonorMobileApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context
) :
    FHIRProvider(
        dranonorMobileApiHolder,
        json,
        userProfileManager,
        apiCache,
        rxBus,
        context
    ) {

    /**
     * Its one key, combined with patient id and kind name, names the cached batch response.
     * fetchRecordsByKind writes it and fetchLatestItem reads it, so both must keep building it the
     * same way.
     */
    private enum class CacheKey {
        LIST_LAST_HEALTH_METRICS
    }

    companion object

    /**
     * Turns the batch response into one wrapper per code: the first inner bundle
     * (metadata-category search) seeds the map, and the second (latest record-category values)
     * fills in records. An OperationOutcome at either level aborts with FhirError, carrying the
     * entry's status parsed as an int, or null when it is not numeric. Any other resource that is
     * not a bundle or observation raises IllegalArgumentException.
     */
    private fun parseRecordsFromBundle(bundle: FHIRBundle): List<FHIRCBObservationItemWrapper> {
        // Entries without a resource are dropped by mapNotNull, so indexes 0 and 1 below rely on
        // both searches coming back as resources in request order; fewer than two throws
        // IndexOutOfBoundsException.
        val listBundle = bundle.filterEntries(FHIRIssueSeverity.ERROR, true).orEmpty().mapNotNull {
            it.resource?.let { entry ->
                if (entry.resourceType == ResourceType.OPERATION_OUTCOME.value)
                    throw FhirError(entry.resourceAs(FHIROperationOutcome::class.java), it.response?.status?.toIntOrNull())
                entry.resourceAs(FHIRBundle::class.java) ?: throw IllegalArgumentException("Bundle entry type error")
            }
        }.toMutableList()
        val latestRecordsMap: HashMap<String, FHIRCBObservationItemWrapper> = HashMap()
        val listCategories = listBundle[0].filterEntries(FHIRIssueSeverity.ERROR, true).orEmpty().mapNotNull {
            it.resource?.let { entry ->
                if (entry.resourceType == ResourceType.OPERATION_OUTCOME.value)
                    throw FhirError(entry.resourceAs(FHIROperationOutcome::class.java), it.response?.status?.toIntOrNull())
                entry.resourceAs(FHIRObservation::class.java) ?: throw IllegalArgumentException("Bundle entry type error")
            }
        }
        listCategories.forEach { observation ->
            {
                // Keyed by code with no record yet; if two metadata observations share a code, the
                // later one wins.
                latestRecordsMap[observation.observationCode] = FHIRCBObservationItemWrapper(observation, null)
            }()
        }
        val listLatestRecords = listBundle[1].filterEntries(FHIRIssueSeverity.ERROR, true).orEmpty().mapNotNull {
            it.resource?.let { entry ->
                if (entry.resourceType == ResourceType.OPERATION_OUTCOME.value)
                    throw FhirError(entry.resourceAs(FHIROperationOutcome::class.java), it.response?.status?.toIntOrNull())
                entry.resourceAs(FHIRObservation::class.java) ?: throw IllegalArgumentException("Bundle entry type error")
            }
        }
        // Only codes already seeded from the metadata search receive a record; values for any
        // other code are discarded.
        mergeLatestObservations(latestRecordsMap, listLatestRecords)
        // Order follows HashMap iteration, not the server's sort order.
        return latestRecordsMap.values.toList()
    }


    /**
     * Searches only the first inner bundle of a cached batch response, the metadata search, and
     * returns the first observation whose code matches, wrapped on its own. Returns null when that
     * entry is not a bundle or nothing matches. An OperationOutcome entry throws FhirError as in
     * parseRecordsFromBundle, and a null entry array throws.
     */
    private fun findItemByCode(itemCode: String, bundle: FHIRBundle): FHIRCBObservationItemWrapper? {
        val listBundle = bundle.entry!!
        listBundle[0]?.resource?.resourceAs(FHIRBundle::class.java)?.let { innerBundle ->
            innerBundle.filterEntries(FHIRIssueSeverity.ERROR, true).orEmpty().mapNotNull {
                it.resource?.let { entry ->
                    if (entry.resourceType == ResourceType.OPERATION_OUTCOME.value)
                        throw FhirError(entry.resourceAs(FHIROperationOutcome::class.java), it.response?.status?.toIntOrNull())
                    entry.resourceAs(FHIRObservation::class.java) ?: throw IllegalArgumentException("Bundle entry type error")
                }
            }.firstOrNull { it.observationCode == itemCode }?.let { observation ->
                return FHIRCBObservationItemWrapper(observation)
            }
        }
        return null
    }

    /**
     * Re-fetches an item's history with force set, discarding emissions and turning any error into
     * completion, so a failed refresh never fails the caller's chain.
     */
    private fun fetchItemCompletable(
        patientId: String,
        kind: SupportedFHIRObservationKind,
        itemCode: String
    ) =
        fetchMetricsBundle(patientId, true, kind, itemCode).ignoreElements().onErrorComplete()

    /**
     * LAB and CLINICAL share one combined refresh, so changing either reloads both lists; other
     * kinds reload only their own list.
     */
    private fun fetchKindCompletable(
        patientId: String,
        kind: SupportedFHIRObservationKind
    ) =
        when (kind) {
            SupportedFHIRObservationKind.LAB,
            SupportedFHIRObservationKind.CLINICAL ->
                fetchClinicalAndLabRecords(patientId, true).ignoreElements().onErrorComplete()
            else -> fetchRecordsByKind(patientId, kind, true).ignoreElements()
                .onErrorComplete()
        }

    /**
     * Deletes first. The refreshes subscribe only after the delete completes, and a delete error
     * skips them and reaches the subscriber.
     */
    fun fetchRecordsAndItems(
        kind: SupportedFHIRObservationKind,
        patientId: String,
        itemCode: String,
        itemId: String
    ) =
        super.deleteItem(ResourceType.OBSERVATION, patientId, itemId)
            .andThen(fetchItemCompletable(patientId, kind, itemCode))
            .andThen(fetchKindCompletable(patientId, kind))

    // Replaces a code's record when it has none yet or the new one has a later effective date.
    fun mergeLatestObservations(
        values: HashMap<String, FHIRCBObservationItemWrapper>,
        records: List<FHIRObservation>
    ) {
        records.forEach { item ->

            val currentCode = item.observationCode
            val previousRecord: FHIRObservation? = values[currentCode]?.record
            val currentRecordDate: Date? = item.effectiveDateTime?.date
            // True only when both dates exist and the stored one is strictly earlier. Equal dates
            // keep the stored record, and a stored record without a date is never replaced.
            val isNewerRecord =
                item.effectiveDateTime != null && currentRecordDate != null && previousRecord?.effectiveDateTime?.date?.before(
                    currentRecordDate
                ) == true

            if (previousRecord == null || isNewerRecord) {
                // The safe call skips codes missing from values, even though previousRecord is
                // null for them and the condition passes.
                values[currentCode]?.record = item
            }
        }
    }

    /**
     * Loads one code's record-category history through FHIRProvider.getItems, passing
     * metricHistoryChanged and the code along. fetchItemCompletable calls it with force set after
     * writes.
     */
    fun fetchMetricsBundle(
        patientId: String,
        force: Boolean,
        kind: SupportedFHIRObservationKind,
        itemCode: String
    ): Observable<FHIRBundle> =
        super.getItems(
            patientId, force, ResourceType.OBSERVATION, hashMapOf(
                "category" to kind.recordCategoryName,
                "code" to itemCode
            ), ViewIds.metricHistoryChanged, itemCode
        )

    fun fetchRecordsByKind(
        patientId: String,
        kind: SupportedFHIRObservationKind,
        force: Boolean
    ): Observable<List<FHIRCBObservationItemWrapper>> {
        // Despite its name, this search selects the metadata category and becomes entry 0 of the
        // batch, which parseRecordsFromBundle and findItemByCode read as the code list;
        // _sort=-lastUpdated orders results newest first in FHIR search syntax.
        val latestRecord =
            "${referenceValue(ResourceType.OBSERVATION, null)}?${ResourceType.OBSERVATION.subjectOrPatientParam()}=${referenceValue(
                ResourceType.PATIENT, patientId
            )}&_count=2147483646&_sort=-lastUpdated&category=${kind.metadataCategoryName}"
        // Entry 1 of the batch, read by parseRecordsFromBundle as the values merged into the code
        // list.
        val listOfMetrics =
            "${referenceValue(ResourceType.OBSERVATION, null)}?${ResourceType.OBSERVATION.subjectOrPatientParam()}=${referenceValue(
                ResourceType.PATIENT, patientId
            )}&_count=2147483646&_sort=-lastUpdated&category=${kind.recordCategoryName}&onlylatestvalues=true"

        // Batch of two searches: the metadata category entries and the latest values of the record category.
        val fhirBundle = FHIRBundle(
            type = FHIRBundleType.BATCH,
            entry = arrayOf(
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = latestRecord
                    )
                ),
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = listOfMetrics
                    )
                )
            )
        )
        // Keyed by patient and kind name, so each kind of each patient caches its own raw batch
        // response. Parsing runs on every emitted bundle via map, whether it comes from cache or
        // network.
        val key = cacheKey(CacheKey.LIST_LAST_HEALTH_METRICS, patientId, kind.name)
        return withCache(
            fhirApi.submitBundle("application/fhir+json", fhirBundle).doOnComplete {
                // The list-changed event fires only when the network request completes, and it
                // carries the kind.
                notifyChangeOnBus(ViewIds.metricListChanged, kind)
            },
            key,
            json.adapter(FHIRBundle::class.java),
            cacheDuration(force)
        ).map { bundle -> parseRecordsFromBundle(bundle) }
    }

    fun fetchClinicalAndLabRecords(
        patientId: String,
        force: Boolean
    ): Observable<List<FHIRCBObservationItemWrapper>> {
        // combineLatest emits nothing until both kinds have emitted once. After that it re-emits
        // on each new list from either, always with clinical items first and lab items after. An
        // error from either ends the stream.
        return Observable.combineLatest(
            fetchRecordsByKind(patientId, SupportedFHIRObservationKind.CLINICAL, force),
            fetchRecordsByKind(patientId, SupportedFHIRObservationKind.LAB, force),
            { res1: List<FHIRCBObservationItemWrapper>, res2: List<FHIRCBObservationItemWrapper> ->
                res1.toMutableList().apply { addAll(res2) }.toList()
            }
        )
    }

    fun fetchLatestItem(
        kind: SupportedFHIRObservationKind,
        patientId: String,
        itemCode: String
    ): Single<FHIRCBObservationItemWrapper> {
        // Same key as fetchRecordsByKind, so the cached batch response for this kind is what
        // findItemByCode searches.
        val key = cacheKey(CacheKey.LIST_LAST_HEALTH_METRICS, patientId, kind.name)

        // Both mappers turn a missing item into NoSuchElementException with the code as message.
        // The network query asks for at most one metadata-category observation with this code,
        // which FirstObservationMapper takes from entry 0.
        return fetchWithCacheAndNetwork(
            key,
            { bundle: FHIRBundle -> findItemByCode(itemCode, bundle) ?: throw NoSuchElementException(itemCode) },
            json.adapter(FHIRBundle::class.java),
            fhirApi.getItems(
                ResourceType.OBSERVATION.value, mapOf(
                    ResourceType.OBSERVATION.subjectOrPatientParam() to referenceValue(
                        ResourceType.PATIENT, patientId
                    ),
                    "code" to itemCode,
                    "_count" to "1",
                    "category" to kind.metadataCategoryName
                )
            ),
            { bundle: FHIRBundle -> FirstObservationMapper(bundle) ?: throw NoSuchElementException(itemCode) },
            json.adapter(FHIRBundle::class.java)
        )
    }

    /**
     * Pairs the code's metadata from fetchLatestItem with the specific record itemId, fetched
     * afterwards; if the metadata lookup fails, the record is never requested.
     */
    fun fetchItemWithDetails(
        kind: SupportedFHIRObservationKind,
        patientId: String,
        itemCode: String,
        itemId: String
    ): Single<FHIRCBObservationItemWrapper> =
        fetchLatestItem(kind, patientId, itemCode)
            .flatMap { itemWrapper ->
                getItem(ResourceType.OBSERVATION, patientId, itemId, hashMapOf(
                    "category" to kind.recordCategoryName,
                    "code" to itemCode)
                )
                    .map {
                        // First argument is the metadata observation and the second is the record,
                        // matching how parseRecordsFromBundle and FirstObservationMapper build
                        // wrappers.
                        FHIRCBObservationItemWrapper(
                            itemWrapper.metadata,
                            it.resourceAs(FHIRObservation::class.java)
                        )
                    }
            }

    /**
     * Passes the same category and code filters as fetchMetricsBundle to FHIRProvider.loadMore,
     * along with url, which may be null.
     */
    fun fetchBundleByUrl(
        patientId: String,
        url: String?,
        kind: SupportedFHIRObservationKind,
        itemCode: String
    ): Observable<FHIRBundle> = super.loadMore(
        patientId, ResourceType.OBSERVATION, url, hashMapOf(
            "category" to kind.recordCategoryName,
            "code" to itemCode
        )
    )

    /**
     * Same order as fetchRecordsAndItems: the save must complete before the history and list are
     * reloaded, and a save error skips both reloads.
     */
    fun saveItemRecord(
        patientId: String,
        kind: SupportedFHIRObservationKind,
        itemCode: String,
        item: FHIRObservation
    ): Completable =
        super.saveItem(patientId, FHIRCBResource(ResourceType.OBSERVATION.value, item))
            .andThen(fetchItemCompletable(patientId, kind, itemCode))
            .andThen(fetchKindCompletable(patientId, kind))
}
