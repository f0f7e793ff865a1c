/*
 * Fetches a patient's newest health records and keeps them current after edits. It sends one FHIR
 * batch bundle holding a GET search per supported record type, caches the raw batch response, and
 * maps it into the three most recently updated resources across all types. Saves and deletes run
 * through the superclass and then re-fetch both the recent-records list and the list for the
 * affected type; failures of those refreshes are swallowed so the caller sees only the write's
 * outcome. Medication-statement queries get default type and source filters, and autocomplete
 * requests are routed by resource type to a named suggestion list.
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
import com.dranonor.android.network.model.health.AutoCompleteSearchResult
import com.dranonor.android.network.model.medical.MedicalConstants
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.filterEntries
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceValue
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.subjectOrPatientParam
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntry
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntryRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRHTTPVerb
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIssueSeverity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.squareup.moshi.Moshi
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import kotlin.math.min

class HealthRecordProvider(
    dranonorMobileApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context
) : FHIRProvider(
    dranonorMobileApiHolder,
    json,
    userProfileManager,
    apiCache,
    rxBus,
    context
) {

    // Turns the batch response into the newest resources across all record types, failing on an error outcome.
    private object RecentRecordsMapper : (FHIRBundle) -> Observable<List<FHIRCBResource>> {
        override fun invoke(batchBundle: FHIRBundle): Observable<List<FHIRCBResource>> {
            val bundles = batchBundle.filterEntries(FHIRIssueSeverity.ERROR, true).orEmpty()
                .mapNotNull {
                    // Entries without a resource are dropped; an OperationOutcome entry aborts the
                    // whole mapping with a FhirError carrying the entry's HTTP status, or null
                    // when the status is not numeric.
                    val resource = it.resource ?: return@mapNotNull null
                    when (resource.resourceType) {
                        ResourceType.OPERATION_OUTCOME.value -> throw FhirError(
                            resource.resourceAs(FHIROperationOutcome::class.java),
                            it.response?.status?.toIntOrNull()
                        )
                        else -> {
                            // Every other entry must decode as a nested bundle holding one
                            // per-type search result; anything else fails the stream.
                            resource.resourceAs(FHIRBundle::class.java)
                                ?: throw IllegalArgumentException("Bundle entry type error")
                        }
                    }
                }
            val resourcesList = mutableListOf<FHIRCBResource>()
            // Flattens the resources of every per-type bundle into one list so they can be ranked
            // together.
            bundles.forEach { bundle ->
                bundle.filterEntries()?.mapNotNull { it.resource }?.also {
                    resourcesList.addAll(it)
                }
            }
            if (resourcesList.size > 1) {
                resourcesList.sortWith(NewestFirstComparator)
            }
            // With seven collected resources this keeps min(3, 7) = 3; with two it keeps both, and
            // an empty batch yields an empty list. toList copies the subList view so the emitted
            // list does not share storage with resourcesList.
            val limitedList = resourcesList.subList(0, min(HEALTH_RECORDS_TO_SHOW, resourcesList.size)).toList()
            return Observable.just(limitedList)
        }

        private object NewestFirstComparator : Comparator<FHIRCBResource> {
            override fun compare(a: FHIRCBResource, b: FHIRCBResource): Int {
                // Arguments are swapped to sort newest first; compareValues treats null as smaller
                // than any date, so resources without meta.lastUpdated land at the end.
                return compareValues(b.resource.meta?.lastUpdated?.date, a.resource.meta?.lastUpdated?.date)
            }
        }
    }

    /**
     * Unsupported types fail through Single.error rather than throwing, so callers handle them in
     * the same error path as network failures.
     */
    fun searchSuggestions(type: ResourceType, title: String): Single<List<String>> {
        return when (type) {
            ResourceType.MEDICATION_STATEMENT -> searchMedicationNames(title)
            ResourceType.CONDITION -> searchHealthIssues(title)
            ResourceType.IMMUNIZATION -> searchVaccines(title)
            ResourceType.ALLERGY_INTOLERANCE -> searchAllergyReactions(title)
            ResourceType.PROCEDURE -> searchPreventionProcedures(title)
            else -> Single.error(IllegalArgumentException("Not a searchable resourceType"))
        }
    }

    fun fetchLastHealthRecords(patientId: String, forceRefresh: Boolean): Observable<List<FHIRCBResource>> {
        val batchBundle = FHIRBundle(batchBundleEntries(patientId).toTypedArray(), type = FHIRBundleType.BATCH)
        // The key is built from the list name and patientId.
        val cacheKey = cacheKey(CacheKey.LIST_LAST_HEALTH_RECORDS, patientId)
        // The bus notification is attached to completion of the network call.
        val remote =
            fhirApi.submitBundle(POST_BUNDLE_ACCEPT, batchBundle)
                .doOnComplete { notifyChangeOnBus(ViewIds.health_records_updated) }
        // forceRefresh is passed on through cacheDuration; a FhirError or IllegalArgumentException
        // thrown by RecentRecordsMapper inside flatMap reaches subscribers as an error emission.
        return withCache(remote, cacheKey, json.adapter(FHIRBundle::class.java), cacheDuration(forceRefresh))
            .flatMap(RecentRecordsMapper)
    }

    override fun deleteItem(type: ResourceType, patientId: String, itemId: String?): Completable {
        // Refreshes run only after the delete succeeds, recent list first, then the per-type list.
        return super.deleteItem(type, patientId, itemId)
            .andThen(loadRecordsIgnoringErrors(patientId))
            .andThen(loadResourceIgnoringErrors(type, patientId))
    }

    override fun getItems(
        patientId: String,
        force: Boolean,
        type: ResourceType,
        params: HashMap<String, String>?,
        rxBusKey: Int?,
        rxBusValue: Any?
    ): Observable<FHIRBundle> {
        // For medication statements the caller's map is changed in place, overwriting any "type"
        // or "source" it held; a null map is replaced by a new one.
        val amendedParams = params.withDefaultParams(type)
        return super.getItems(patientId, force, type, amendedParams, rxBusKey, rxBusValue)
    }

    override fun saveItem(patientId: String, item: FHIRCBResource): Completable {
        return super.saveItem(patientId, item)
            .andThen(loadRecordsIgnoringErrors(patientId))
            .let { source ->
                ResourceType.fromValue(item.resourceType)?.let { source.andThen(loadResourceIgnoringErrors(it, patientId)) }
                    ?: source
            }
    }

    private enum class CacheKey {
        LIST_LAST_HEALTH_RECORDS
    }

    companion object {
        /**
         * One GET entry per SupportedHealthRecords value, in enum order.
         */
        private fun batchBundleEntries(patientId: String) = MedicalConstants.SupportedHealthRecords.values()
            .map { dataType ->
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = buildSearchUrl(
                            patientId,
                            type = dataType.type
                        )
                    )
                )
            }

        private fun HashMap<String, String>?.withDefaultParams(type: ResourceType) =
            when (type) {
                ResourceType.MEDICATION_STATEMENT ->
                    (this ?: HashMap()).apply {
                        putAll(
                            mapOf(
                                "type" to MedicalConstants.MedicationStatementType.MAIN.code,
                                "source" to MedicalConstants.MedicationStatementSource.MANUAL.code
                            )
                        )
                    }
                else -> this
            }

        /**
         * Each search asks for three results sorted by lastUpdated descending; three per type is
         * enough to find the three newest overall, so _count and HEALTH_RECORDS_TO_SHOW go
         * together. Medication statements add the same type and source filters that
         * withDefaultParams applies, so the recent list matches that type's own list.
         */
        private fun buildSearchUrl(patientId: String, type: ResourceType) = when (type) {
            ResourceType.MEDICATION_STATEMENT ->
                "${referenceValue(type, null)}?${type.subjectOrPatientParam()}=${referenceValue(ResourceType.PATIENT, patientId)}" +
                        "&_count=3&_sort=-lastUpdated&type=${MedicalConstants.MedicationStatementType.MAIN.code}" +
                        "&source=${MedicalConstants.MedicationStatementSource.MANUAL.code}"
            else -> "${referenceValue(type, null)}?${type.subjectOrPatientParam()}=${referenceValue(ResourceType.PATIENT, patientId)}" +
                    "&_count=3&_sort=-lastUpdated"
        }

        /**
         * Media type handed to submitBundle together with the batch bundle.
         */
        private val POST_BUNDLE_ACCEPT = "application/fhir+json"
        /**
         * A result with no values gives an empty suggestion list.
         */
        private val AutoCompleteTitlesMapper: (AutoCompleteSearchResult) -> List<String> =
            { it.values.orEmpty() }
        /**
         * Caps the number of resources RecentRecordsMapper emits.
         */
        private const val HEALTH_RECORDS_TO_SHOW = 3
    }

    /**
     * Forces a network fetch, which also posts health_records_updated on completion; elements and
     * errors are both discarded.
     */
    private fun loadRecordsIgnoringErrors(patientId: String) =
        fetchLastHealthRecords(patientId, forceRefresh = true).ignoreElements().onErrorComplete()

    /**
     * payload carries the type so the refreshed health record list can tell which list
     * changed.
     */
    private fun loadResourceIgnoringErrors(type: ResourceType, patientId: String) =
        getItems(
            patientId,
            force = true,
            type = type,
            params = null,
            rxBusKey = ViewIds.healthRecordEventKey,
            rxBusValue = type
        )
            .ignoreElements()
            .onErrorComplete()

    private fun searchMedicationNames(title: String): Single<List<String>> {
        return fetchSuggestions(title, "MedicationNames")
    }

    private fun searchHealthIssues(title: String) = fetchSuggestions(title, "HealthIssues")

    private fun searchVaccines(title: String) = fetchSuggestions(title, "Vaccines")

    private fun searchAllergyReactions(title: String) =
        fetchSuggestions(title, "AllergyReactions")

    private fun searchPreventionProcedures(title: String) =
        fetchSuggestions(title, "PreventionProcedures")

    private fun fetchSuggestions(title: String, type: String): Single<List<String>> {
        // type names the suggestion list sent to autoComplete and title is the text to match.
        return fhirApi.autoComplete(type, title).map(AutoCompleteTitlesMapper)
    }
}
