/*
 * Turns a patient's prescription data from a FHIR server, scoped to one third-party link, into
 * medication record items, and posts new requests back to that server. fetchMedicationRecords
 * sends one transaction bundle of three searches and caches the response. convertBundlesToList
 * decodes that response through results, joins dispenses to their orders, and sets each item's
 * status and section through updateItemStatus, updateItemStatusAndSection and computeItemStatus.
 * getMedicationItem fetches one order with its latest dispense under the same cache key as the
 * list. The submit and request methods each build a draft DocumentReference or MedicationRequest,
 * create it, and then call refreshAfterChange, which reloads the list with refresh set and ignores
 * its errors.
 */
package com.dranonor.android.network.providers

import android.content.Context

import app.letsbewell.android.R
import com.dranonor.android.core.utils.exception.Anomaly
import app.util2.RxBus
import app.network.api.ApiServices
import app.cache.ApiCache
import app.banner.UserProfileManager
import app.errors.FhirError
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getDispenseOrderId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceFor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.filterEntries
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.hasRefills
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.isRenewable
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getContainedMedication
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getNumberOfRepeatsAvailable
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceValue
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.subjectOrPatientParam
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAttachment
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntry
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntryRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCoding
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentReferenceContent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentReferenceStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRHTTPVerb
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIssueSeverity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationDispense
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationDispenseStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequestIntent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequestStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medicationrecord.FillRequestMetadata
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import com.dranonor.android.network.model.medicationrecord.ManualRefillPrescriptionDetailsMetaData
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItemStatus
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordListSection
import com.dranonor.android.network.model.medicationrecord.PrescriptionOrderItem
import com.dranonor.android.network.model.medicationrecord.RefillRequestMetadata
import com.dranonor.android.network.model.medicationrecord.TransferRequestMetadata
import com.dranonor.android.network.model.transfer.TransferInformation
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ImmunizationStyle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import app.banner.ExperienceRepository
import io.reactivex.Single
import app.user.profile.getProfileId
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date

/**
 * Each public call takes the patient id, and usually the third-party link id, as arguments. Beyond
 * its collaborators, the class keeps no per-call state; shared data lives in the cache entries
 * addressed through CacheKey.
 */
class PrescriptionProvider(
    dranonorMobileApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    private val experienceRepository: ExperienceRepository
) : FHIRProvider(dranonorMobileApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    /**
     * The enum has a single key prefix. cacheKey combines it with a patient id and a link id. As a
     * result, fetchMedicationRecords, getMedicationItem and invalidateCachedPrescription all
     * address the same entry whenever those ids match.
     */
    private enum class CacheKey {
        /**
         * The last active prescription profile.
         * Used in conjunction with a patient ID and a third party link ID.
         */
        LIST_LAST_ACTIVE_MEDICATION_PROFILE
    }

    /**
     * Decodes the resources of the entries, failing on an OperationOutcome or on an entry of another type
     */
    private inline fun <reified T> Iterable<FHIRBundleEntry>?.results(): List<T> {
        // The function is inline and reified so that T::class.java is available at run time for
        // resourceAs. Entries whose resource is null are skipped, and a null receiver yields an
        // empty list.
        val results = ArrayList<T>()
        // This variable is kept outside the loop only to carry the failing entry's HTTP status
        // into FhirError. It stays null when the entry has no response status or the status is not
        // a bare integer; for example, "404 Not Found" gives null through toIntOrNull.
        var status: Int? = null
        this?.forEach { entry ->
            entry.resource?.let { resource ->
                if (resource.resourceType == ResourceType.OPERATION_OUTCOME.value) {
                    val outcome = resource.resourceAs(FHIROperationOutcome::class.java)
                    entry.response?.status?.let { status = it.toIntOrNull() }
                    throw FhirError(outcome, status)
                }
                // Every other resource must convert to T. A mismatch throws
                // IllegalArgumentException instead of being dropped, so one stray entry type fails
                // the whole bundle.
                results.add(
                    resource.resourceAs(T::class.java)
                        ?: throw IllegalArgumentException("Bundle entry type error")
                )
            }
        }
        return results
    }

    /**
     * Creates a prescription item from a PrescriptionRequestBundle
     */
    private fun createPrescriptionItem(
        medicationRequest: FHIRMedicationRequest?, medicationDispense: FHIRMedicationDispense?
    ): MedicationItem? {
        //If the medication request is null, there is no item and we return null
        return medicationRequest?.let {
            // The three-argument constructor attaches the dispense before updateItemStatus runs.
            // Status is computed once, from whatever dispense is present at that moment, so
            // attaching the dispense afterwards would leave a stale status.
            MedicationItem(
                medicationRequest.getContainedMedication(),
                medicationRequest,
                medicationDispense
            )
        }?.let { preCollatedPrescriptions ->
            updateItemStatus(preCollatedPrescriptions)
            // The item is returned after its status and section have been set in place.
            preCollatedPrescriptions
        }
    }

    /**
     * Convert the Bundle of Prescriptions in a list of MedicationRecordItem
     */
    private fun convertBundlesToList(prescriptionsBundle: FHIRBundle): List<MedicationRecordItem> {
        //First Bundle Level of the BundlePrescription
        val bundles = prescriptionsBundle.filterEntries(FHIRIssueSeverity.ERROR, true).results<FHIRBundle>()
        // The response must hold exactly three nested bundles, in the order the list request asked
        // for them: orders, dispenses, documents. Any other count raises FhirError with no outcome
        // and status 0. The positional reads below depend on this order.
        if (bundles.size != 3) {
            throw FhirError(null, 0)
        }
        // The Prescription items stored as map by MedicationRequest id
        val prescriptionMap = HashMap<String, MedicationItem>()
        //Second Bundle Level for the prescription orders
        bundles[0].filterEntries(FHIRIssueSeverity.ERROR, true).results<FHIRMedicationRequest>()
            .forEach { medicationRequest ->
                val medication = medicationRequest.getContainedMedication()
                // Orders without an id are dropped, because dispenses can only be joined by id; a
                // repeated id keeps the later order. The result lists these orders in HashMap
                // iteration order, not response order, followed by all the documents.
                medicationRequest.id?.let { id ->
                    prescriptionMap[id] = MedicationItem(medication, medicationRequest)
                }
            }
        //Second Bundle Level for the prescription dispenses
        bundles[1].filterEntries(FHIRIssueSeverity.ERROR, true).results<FHIRMedicationDispense>()
            //The dispenses are set in the map prescription items
            .forEach {
                // A dispense is joined to the order named by getDispenseOrderId. When several
                // dispenses name the same order, the last one in the response overwrites the
                // others, so the item's status follows that one.
                val item = it.getDispenseOrderId()?.let { key -> prescriptionMap[key] }
                if (item == null) {
                    // An unmatched dispense is only logged and then dropped; it does not fail the
                    // list.
                    Anomaly.BACK_END_DISPENSE_WITH_NO_REQUEST.log("Dispense linked to no order ${it.id}")
                } else {
                    // This mutates the item held in the map. Statuses are computed only after
                    // every dispense has been attached, when updateItemStatuses runs at the end.
                    item.lastMedicationDispense = it
                }
            }
        //Second Bundle Level for the prescription document reference
        val medicationDocuments = bundles[2].filterEntries(FHIRIssueSeverity.ERROR, true)
            .results<FHIRDocumentReference>()
        //Merge the prescriptions orders and the prescriptions document reference and add status to items
        return (prescriptionMap.values.toList<MedicationRecordItem>() + medicationDocuments.map { medicationDocument ->
            PrescriptionOrderItem(medicationDocument, experienceRepository)
        })
            .toList()
            .also { prescriptionList ->
                updateItemStatuses(prescriptionList)
            }
            .toList()
    }

    /**
     * Find a PrescriptionDispense in a PrescriptionBundle
     */
    private fun findDispenseInBundle(
        prescriptionBundle: FHIRBundle?, medicationId: String?,
    ): FHIRMedicationDispense? =
        prescriptionBundle?.filterEntries(FHIRIssueSeverity.ERROR, true)?.results<FHIRMedicationDispense>()
            ?.firstOrNull { it.getDispenseOrderId() == medicationId }

    /**
     * Find a PrescriptionRequest in a PrescriptionDispenseRequestBundle
     */
    private fun findPrescriptionInBundle(
        prescriptionRequestDispenseBundle: FHIRBundle,
        idPrescription: String?
    ): MedicationItem? {
        //Bundle levels for the prescription orders and prescription dispenses
        val prescriptionLevels = prescriptionRequestDispenseBundle.filterEntries(FHIRIssueSeverity.ERROR, true)
            .results<FHIRBundle>()
        //First Bundle Level for the prescription orders
        val medicationRequest = prescriptionLevels[0].filterEntries(FHIRIssueSeverity.ERROR, true)
            .results<FHIRMedicationRequest>()
            .firstOrNull { it.id == idPrescription }
        // We build the prescription item with the prescription request and the associated prescription dispense
        return createPrescriptionItem(
            medicationRequest,
            //Second Bundle Level for the prescription dispenses
            findDispenseInBundle(prescriptionLevels[1], idPrescription)
        )
    }

    /**
     * Find a Prescription in a Transaction Bundle
     */
    private fun findPrescriptionInTransactionBundle(
        prescriptionRequestDispenseBundle: FHIRBundle,
        idPrescription: String?
    ): MedicationItem? {
        //The first entry is the dispense and the second one is the prescription order
        val entries = prescriptionRequestDispenseBundle.filterEntries()?.mapNotNull { it.resource }
        // The transaction response lists results in the order getMedicationItem sent its entries.
        // The first is the dispense search, which comes back as a nested bundle; the second is the
        // order read by id, which comes back as the resource itself.
        val prescriptionDispenseBundle = entries?.get(0)?.resourceAs(FHIRBundle::class.java)
        // The dispense is used only if its order id matches idPrescription. Otherwise the item
        // gets no dispense, and a draft or active order then reads IN_REVIEW.
        val medicationDispense = findDispenseInBundle(prescriptionDispenseBundle, idPrescription)
        // A null request here makes createPrescriptionItem return null, which getMedicationItem
        // turns into NoSuchElementException.
        val medicationRequest = entries?.get(1)?.resourceAs(FHIRMedicationRequest::class.java)
        // We build the prescription item with the prescription request and the associated prescription dispense
        return createPrescriptionItem(medicationRequest, medicationDispense)
    }

    /**
     * Refresh the list after a change in the health record
     */
    private fun refreshAfterChange(patientId: String, value: String): Completable = fetchMedicationRecords(
        patientId, value, true
    ).ignoreElements().onErrorComplete()

    /**
     * Compute an item status with the dispense of the prescription
     */
    private fun computeItemStatus(
        medicationRequest: FHIRMedicationRequest, medicationDispense: FHIRMedicationDispense?
    ): MedicationItemStatus = medicationDispense?.let { dispense ->
        when (dispense.status) {
            // A dispense without a status counts as under review. This is the same result as
            // having no dispense at all, through the elvis at the end of the function.
            null -> MedicationItemStatus.IN_REVIEW
            // Any dispense still being worked on, including one on hold, is IN_PROGRESS whatever
            // the refills.
            FHIRMedicationDispenseStatus.ON_HOLD, FHIRMedicationDispenseStatus.IN_PROGRESS, FHIRMedicationDispenseStatus.PREPARATION -> {
                MedicationItemStatus.IN_PROGRESS
            }
            FHIRMedicationDispenseStatus.ENTERED_IN_ERROR -> {
                //dispense is in error
                MedicationItemStatus.ERROR
            }
            // A stopped dispense is judged by what the order still allows. For example, with
            // refills and 2 repeats left it gives FILLABLE_IDLE, and with 0 left it gives ERROR.
            // Without refills, a renewable order gives RENEWABLE and any other gives COMPLETED.
            FHIRMedicationDispenseStatus.STOPPED -> {
                //dispense is stopped, return the associated state based on whether the order remains refillable
                if (medicationRequest.hasRefills()) {
                    //it is refillable, edge case when all prescriptions are consumed
                    val refillsLeft = medicationRequest.getNumberOfRepeatsAvailable()
                    // Only exactly 0 counts as used up. A null repeat count does not equal 0f, so
                    // it falls through to FILLABLE_IDLE.
                    if (refillsLeft == 0f) {
                        //no refill left on a stopped dispense is treated as an error
                        MedicationItemStatus.ERROR
                    } else {
                        MedicationItemStatus.FILLABLE_IDLE
                    }
                } else {
                    //it is not refillable but it may just be renewable
                    if (medicationRequest.isRenewable()) {
                        MedicationItemStatus.RENEWABLE
                    } else {
                        MedicationItemStatus.COMPLETED
                    }
                }
            }
            // A completed dispense is READY_FOR_PICKUP until whenHandedOver is set; after
            // hand-over, the remaining repeats decide the state.
            FHIRMedicationDispenseStatus.COMPLETED -> {
                //dispense is done, now has it been handed over?
                if (dispense.whenHandedOver == null) {
                    //not handed over yet
                    MedicationItemStatus.READY_FOR_PICKUP
                } else {
                    //already handed over
                    if (medicationRequest.hasRefills()) {
                        //it is refillable
                        medicationRequest.getNumberOfRepeatsAvailable()?.let {
                            // Repeats are floats, so fractions are possible. For example, 0 gives
                            // RENEWABLE_NO_REFILL_LEFT or REFILLABLE_NO_REFILL_LEFT depending on
                            // isRenewable, 0.5 gives REFILLABLE_PARTIAL_LEFT, 1 gives
                            // REFILLABLE_ONE_REFILL_LEFT and 3 gives REFILLABLE_IDLE. A null count
                            // gives REFILLABLE_IDLE through the elvis after the block.
                            when {
                                it == 0f -> {
                                    if (medicationRequest.isRenewable()) {
                                        MedicationItemStatus.RENEWABLE_NO_REFILL_LEFT
                                    } else {
                                        MedicationItemStatus.REFILLABLE_NO_REFILL_LEFT
                                    }
                                }
                                it > 0f && it < 1f -> MedicationItemStatus.REFILLABLE_PARTIAL_LEFT
                                it == 1f -> MedicationItemStatus.REFILLABLE_ONE_REFILL_LEFT
                                else -> MedicationItemStatus.REFILLABLE_IDLE
                            }
                        } ?: MedicationItemStatus.REFILLABLE_IDLE
                    } else {
                        // Without refills, only a count strictly between 0 and 1 maps to
                        // REFILLABLE_PARTIAL_LEFT. Any other value, or null, becomes null here and
                        // falls through to the renewable check. For example, 0.25 gives
                        // REFILLABLE_PARTIAL_LEFT, while 2 gives RENEWABLE or COMPLETED.
                        medicationRequest.getNumberOfRepeatsAvailable()?.let {
                            when {
                                it > 0f && it < 1f -> it
                                else -> null
                            }
                        }?.let {
                            MedicationItemStatus.REFILLABLE_PARTIAL_LEFT
                        } ?: if (medicationRequest.isRenewable()) {
                            MedicationItemStatus.RENEWABLE
                        } else {
                            MedicationItemStatus.COMPLETED
                        }
                    }
                }
            }
        }
    } ?: MedicationItemStatus.IN_REVIEW

    /**
     * Update an item status
     */
    private fun updateItemStatus(prescriptionData: MedicationRecordItem) {
        // This dispatches on the concrete item type. Medication items get a computed status and
        // section. Document-based PrescriptionOrderItems keep their status and are always placed
        // in SUBMITTED. Any other MedicationRecordItem is left untouched.
        if (prescriptionData is MedicationItem) {
            updateItemStatusAndSection(prescriptionData)
        } else if (prescriptionData is PrescriptionOrderItem) {
            prescriptionData.section =
                MedicationRecordListSection.SUBMITTED
        }
    }

    /**
     * Every item is mutated in place; convertBundlesToList relies on this side effect rather than
     * on a return value.
     */
    private fun updateItemStatuses(prescriptionList: List<MedicationRecordItem>) {
        prescriptionList.forEach {
            updateItemStatus(it)
        }
    }

    /**
     * Update an item status but also the section of the item
     */
    private fun updateItemStatusAndSection(prescriptionData: MedicationItem) {
        // This reads the request and dispense already attached to the item, so it must run after
        // lastMedicationDispense is set.
        val medicationRequest = prescriptionData.lastMedicationRequest
        val medicationDispense = prescriptionData.lastMedicationDispense
        // A request with no status is treated like a deactivated one and becomes INACTIVE.
        prescriptionData.status =
            medicationRequest.status?.let { request ->
                when (request) {
                    // Only draft and active orders look at the dispense; every other request
                    // status decides the result without reading it.
                    FHIRMedicationRequestStatus.DRAFT, FHIRMedicationRequestStatus.ACTIVE -> {
                        //for an active or draft prescription, we inspect dispense to know what's up
                        computeItemStatus(medicationRequest, medicationDispense)
                    }
                    // UNKNOWN is grouped with ENTERED_IN_ERROR, so an order of unknown status
                    // shows as ERROR rather than INACTIVE.
                    FHIRMedicationRequestStatus.ENTERED_IN_ERROR, FHIRMedicationRequestStatus.UNKNOWN -> {
                        //prescription is in error
                        MedicationItemStatus.ERROR
                    }
                    else -> {
                        //any other case is a deactivated prescription
                        MedicationItemStatus.INACTIVE
                    }
                }
            } ?: MedicationItemStatus.INACTIVE
        // The section follows from the status just set. IN_REVIEW, IN_PROGRESS, ERROR and
        // READY_FOR_PICKUP go to SUBMITTED. Everything else goes to IDLE, including INACTIVE,
        // COMPLETED and every refillable or renewable state.
        when (prescriptionData.status) {
            MedicationItemStatus.IN_REVIEW,
            MedicationItemStatus.IN_PROGRESS,
            MedicationItemStatus.ERROR,
            MedicationItemStatus.READY_FOR_PICKUP -> MedicationRecordListSection.SUBMITTED
            else -> MedicationRecordListSection.IDLE
        }.let {
            prescriptionData.section = it
        }

    }

    /**
     * Submit a prescription fill request as a DocumentReference, then refresh the list
     */
    fun submitFillRequest(
        patientId: String, fillRequestMetadata: FillRequestMetadata
    ): Completable {
        // A pharmacy link uid is required. When it is missing, the method throws
        // IllegalArgumentException at call time instead of returning a failing Completable, so
        // callers must catch it themselves. The uid is used both as the identifier value and in
        // the third-party-links reference of the processor extension.
        return fillRequestMetadata.getPharmacy()?.thirdPartyLink?.uid?.let { thirdPartyLinkId ->
            mutableListOf<FHIRExtension>(
                FHIRExtension(
                        url = "http://schemas.dranonor.com/v1/fhir/documentreference/extension/prescription-processor",
                        valueReference = FHIRCBReference(
                            identifier = FHIRIdentifier(
                                value = thirdPartyLinkId
                            ),
                            reference = referenceValue("third-party-links",
                                thirdPartyLinkId
                            )
                        )
                    )
            ).apply {
                // The estimated pick-up extension is added only when a date was chosen, and it is
                // sent as a full date-time.
                fillRequestMetadata.date?.let { estimatedDate ->
                    this.add(
                        FHIRExtension(
                            "http://schemas.dranonor.com/v1/fhir/documentreference/extension/estimated-pick-up",
                            valueDateTime =
                            FHIRCBDateTime(
                                estimatedDate,
                                DateType.DATETIME_FULL
                            )
                        )
                    )
                }
            }.let {
                // This builds a current DocumentReference for the patient whose single attachment
                // points at the photo URL, typed with a LOINC coding and indexed at the device's
                // current time. The list refresh is chained after creation, so it starts only once
                // the server accepts the document. The refresh swallows its own errors, so only
                // the create can fail the returned Completable.
                FHIRDocumentReference(
                    status = FHIRDocumentReferenceStatus.CURRENT,
                    content = arrayOf(FHIRDocumentReferenceContent(FHIRAttachment(
                        url = fillRequestMetadata.photoUrl
                    ))),
                    subject = referenceFor(ResourceType.PATIENT, patientId),
                    type = FHIRCodeableConcept(
                        arrayOf(
                            FHIRCoding(
                                code = "57833-6",
                                system = "http://loinc.org",
                                display = "Prescription for medication Document"
                            )
                        )
                    ),
                    indexed = FHIRCBInstant(Date()),
                    fhirExtension = it.toTypedArray()
                )
            }.let { documentReference ->
                FHIRCBResource(ResourceType.DOCUMENT_REFERENCE.value, documentReference)
            }.let { bundleEntry ->
                fhirApi.createResource(
                    "application/fhir+json",
                    bundleEntry.resourceType,
                    bundleEntry
                ).andThen(
                    refreshAfterChange(
                        patientId, thirdPartyLinkId
                    )
                )
            }
        } ?: throw IllegalArgumentException(
            IllegalStateException("Missing Uid in Third Party Link").toString()
        )
    }

    /**
     * Invalidate the cached prescription list of the current user for a third party link
     */
    fun invalidateCachedPrescription(thirdPartyLinkId: String): Completable =
        Completable.fromAction {
            // Nothing happens until the Completable is subscribed. The key puts the current
            // profile id in the patient slot. It therefore marks invalid the entry used by
            // fetchMedicationRecords and getMedicationItem only when they were called with that
            // profile id as patientId.
            apiCache.markInvalid(
                cacheKey(
                    CacheKey.LIST_LAST_ACTIVE_MEDICATION_PROFILE,
                    userProfileManager.getProfileId().orEmpty(),
                    thirdPartyLinkId
                )
            )
        }

    /**
     * Loads one order with its latest dispense for a link and turns it into a MedicationItem with
     * status and section set. Either parser below throws NoSuchElementException carrying the
     * request id when the order is not found in the bundle it reads.
     */
    fun getMedicationItem(
        patientId: String, thirdPartyLinkId: String, medicationRequestId: String
    ): Observable<MedicationItem> {
        // This uses the same key as fetchMedicationRecords, so the cache side holds the list
        // response rather than a per-item entry.
        val cacheKey = cacheKey(
            CacheKey.LIST_LAST_ACTIVE_MEDICATION_PROFILE, patientId, thirdPartyLinkId
        )
        // Entry order matters: findPrescriptionInTransactionBundle reads the first response entry
        // as the dispense search and the second as the order. The dispense search keeps one
        // result, sorted by whenHandedOver descending and filtered to this order and link.
        return FHIRBundle(
            type = FHIRBundleType.TRANSACTION,
            entry = arrayOf(
                //Only the last dispense is requested
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = referenceValue(ResourceType.MEDICATION_DISPENSE, null
                        ) + "?${
                            ResourceType.MEDICATION_DISPENSE.subjectOrPatientParam()
                        }=${
                            referenceValue(ResourceType.PATIENT,
                                patientId
                            )
                        }&_count=1&_sort=-whenHandedOver&authorizingPrescription=$medicationRequestId&medicationProcessor=${
                            referenceValue("third-party-links",
                                thirdPartyLinkId
                            )
                        }"
                    )
                ),
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = referenceValue(ResourceType.MEDICATION_REQUEST, medicationRequestId
                        )
                    )
                )
            )
        ).let {
            // The first parser reads a bundle shaped like the list response, with nested bundles
            // of orders and dispenses at positions 0 and 1, and picks the order by id. The second
            // parser reads this method's own transaction response. The network side is a Single
            // made from the first emission of submitBundle, and it fails if that stream emits
            // nothing.
            fetchWithCacheAndNetwork(
                cacheKey,
                { bundle: FHIRBundle -> findPrescriptionInBundle(bundle, medicationRequestId) ?: throw NoSuchElementException(medicationRequestId) },
                json.adapter(FHIRBundle::class.java),
                fhirApi.submitBundle("application/fhir+json", it).firstOrError(),
                { bundle: FHIRBundle -> findPrescriptionInTransactionBundle(bundle, medicationRequestId) ?: throw NoSuchElementException(medicationRequestId) },
                json.adapter(FHIRBundle::class.java)
            ).toObservable()
        }
    }

    /**
     * Build a new Bundle that will be then requested to the BE
     *
     * This function listens to the Bundle in response to notify the system that the list has been changed (by RxBus rxbus_prescription_list_changed)
     */
    fun fetchMedicationRecords(
        patientId: String, thirdPartyLinkId: String, refresh: Boolean
    ): Observable<List<MedicationRecordItem>> {
        //We request three different resources all related to medication : prescriptionRequest, dispense and document attached
        val fhirBundle = FHIRBundle(
            type = FHIRBundleType.TRANSACTION,
            entry = arrayOf(
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = referenceValue(ResourceType.MEDICATION_REQUEST, null) + "?${
                            ResourceType.MEDICATION_REQUEST.subjectOrPatientParam()
                        }=${
                            referenceValue(ResourceType.PATIENT,
                                patientId
                            )
                        }&_count=2147483646&medicationProcessor=${
                            referenceValue("third-party-links",
                                thirdPartyLinkId
                            )
                        }&_query=lastActiveOnly"
                    )
                ),
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = referenceValue(ResourceType.MEDICATION_DISPENSE, null) + "?${
                            ResourceType.MEDICATION_DISPENSE.subjectOrPatientParam()
                        }=${
                            referenceValue(ResourceType.PATIENT,
                                patientId
                            )
                        }&_count=2147483646&medicationProcessor=${
                            referenceValue("third-party-links",
                                thirdPartyLinkId
                            )
                        }&_query=lastActiveOnly"
                    )
                ),
                FHIRBundleEntry(
                    request = FHIRBundleEntryRequest(
                        method = FHIRHTTPVerb.GET,
                        url = referenceValue(ResourceType.DOCUMENT_REFERENCE, null) + "?${
                            ResourceType.DOCUMENT_REFERENCE.subjectOrPatientParam()
                        }=${
                            referenceValue(ResourceType.PATIENT,
                                patientId
                            )
                        }&_count=2147483646&medicationProcessor=${
                            referenceValue("third-party-links",
                                thirdPartyLinkId
                            )
                        }&_query=lastActiveOnly"
                    )

                )
            )
        )
        //We build the hash key with the prescriptions context, patient id and third party link id
        val cacheKey = cacheKey(
            CacheKey.LIST_LAST_ACTIVE_MEDICATION_PROFILE, patientId, thirdPartyLinkId
        )
        //We plug our cached requests on the getHealthRecordEntries and we send our fhirBundle
        return fetchValidatedWithCache(
            fhirApi.submitBundle("application/fhir+json", fhirBundle)
                .doOnComplete {
                    // We emit a notification to tell the system that the list has changed after our entries call to BE
                    notifyChangeOnBus(R.id.rxbus_prescription_list_changed)
                },
            cacheKey,
            cacheDuration(refresh)
        )
            // We convert the BE fhir bundle response in a list a prescriptionListItem
            .map { convertBundlesToList(it) }
    }

    /**
     * Request a refill of the medication item, then refresh the list
     */
    fun submitRefillRequest(
        patientId: String, medicationItem: MedicationItem,
        metadata: RefillRequestMetadata
    ): Completable {
        // The link id comes from the existing order rather than from the metadata, so the refill
        // goes to the pharmacy that processes that order. The proposal carries a refill
        // request-type extension plus a processor extension built inline with the same shape as
        // processorExtension.
        return medicationItem.lastMedicationRequest.thirdPartyLinkId().let { thirdPartyLinkId ->
            mutableListOf<FHIRExtension>(FHIRExtension(
                    url = "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/request-type",
                    valueCodeableConcept = FHIRCodeableConcept(
                        arrayOf(
                            FHIRCoding(
                                code = "refill",
                                system = "http://schemas.dranonor.com/v1/fhir/coding/medicationrequest-request-type-code"
                            )
                        )
                    )
                    ), FHIRExtension(
                    url = "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/medication-processor",
                    valueReference = FHIRCBReference(
                        identifier = FHIRIdentifier(
                            value = thirdPartyLinkId
                        ),
                        reference = referenceValue("third-party-links",
                            thirdPartyLinkId
                        )
                    )
                )
            ).apply {
                // As in submitFillRequest, the estimated pick-up date is added only when set, as a
                // full date-time.
                metadata.date?.let { estimatedDate ->
                    this.add(
                        FHIRExtension(
                            "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/estimated-pick-up",
                            valueDateTime =
                            FHIRCBDateTime(
                                estimatedDate,
                                DateType.DATETIME_FULL
                            )
                        )
                    )
                }
            }.let {
                // This creates a new draft proposal. Its id is null, so none is sent; its subject
                // is copied from the existing order; and priorPrescription references that order's
                // id.
                FHIRMedicationRequest(
                    id = null,
                    status = FHIRMedicationRequestStatus.DRAFT,
                    intent = FHIRMedicationRequestIntent.PROPOSAL,
                    subject = medicationItem.lastMedicationRequest
                        .subject,
                    fhirExtension = it.toTypedArray(),
                    authoredOn = FHIRCBDateTime(Date(), DateType.DATETIME_FULL),
                    priorPrescription = FHIRCBReference(
                        reference = referenceValue(ResourceType.MEDICATION_REQUEST,
                            medicationItem.lastMedicationRequest.id
                        )
                    )
                )
            }.let { medicationRequest ->
                FHIRCBResource(ResourceType.MEDICATION_REQUEST.value, medicationRequest)
            }.let { bundleEntry ->
                fhirApi.createResource(
                    "application/fhir+json",
                    bundleEntry.resourceType,
                    bundleEntry
                ).andThen(
                    Completable.fromCallable {
                        // The event is posted from fromCallable, so it fires only on subscription
                        // and only after createResource succeeds. Listeners receive the prior
                        // order's id, not the new request's. The list refresh runs after the post.
                        rxBus.post(
                            RxBus.Event(
                                R.id.rxbus_prescription_refill_executed, medicationItem.lastMedicationRequest.id
                            )
                        )
                    }
                ).andThen(refreshAfterChange(patientId,
                                             medicationItem.lastMedicationRequest.thirdPartyLinkId()))
            }
        }
    }

    /**
     * Request a renewal of the medication item, then refresh the list
     */
    fun requestRenewal(
        patientId: String, medicationItem: MedicationItem
    ): Completable {
        // This follows the same flow as submitRefillRequest, with request type renew and no
        // pick-up date extension.
        return medicationItem.lastMedicationRequest.thirdPartyLinkId().let { thirdPartyLinkId ->
            mutableListOf<FHIRExtension>(
                FHIRExtension(
                    url = "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/request-type",
                    valueCodeableConcept = FHIRCodeableConcept(
                        arrayOf(
                            FHIRCoding(
                                code = "renew",
                                system = "http://schemas.dranonor.com/v1/fhir/coding/medicationrequest-request-type-code"
                            )
                        )
                    )
                ), FHIRExtension(
                    url = "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/medication-processor",
                    valueReference = FHIRCBReference(
                        identifier = FHIRIdentifier(
                            value = thirdPartyLinkId
                        ),
                        reference = referenceValue("third-party-links",
                            thirdPartyLinkId
                        )
                    )
                )
            ).let {
                // The proposal is built like the refill one: a draft with no id, the existing
                // order's subject, and a priorPrescription reference back to that order.
                FHIRMedicationRequest(
                    id = null,
                    status = FHIRMedicationRequestStatus.DRAFT,
                    intent = FHIRMedicationRequestIntent.PROPOSAL,
                    subject = medicationItem.lastMedicationRequest
                        .subject,
                    fhirExtension = it.toTypedArray(),
                    authoredOn = FHIRCBDateTime(Date(), DateType.DATETIME_FULL),
                    priorPrescription = FHIRCBReference(
                        reference = referenceValue(ResourceType.MEDICATION_REQUEST,
                            medicationItem.lastMedicationRequest.id
                        )
                    )
                )
            }.let { medicationRequest ->
                FHIRCBResource(ResourceType.MEDICATION_REQUEST.value, medicationRequest)
            }.let { bundleEntry ->
                fhirApi.createResource(
                    "application/fhir+json",
                    bundleEntry.resourceType,
                    bundleEntry
                ).andThen(
                    Completable.fromCallable {
                        // Renewals post the same refill-executed event id with the prior order's
                        // id, so listeners cannot tell a renewal from a refill by the event alone.
                        rxBus.post(
                            RxBus.Event(
                                R.id.rxbus_prescription_refill_executed, medicationItem.lastMedicationRequest.id
                            )
                        )
                    }
                ).andThen(refreshAfterChange(patientId,
                                             medicationItem.lastMedicationRequest.thirdPartyLinkId()))
            }
        }
    }
    /**
     * Requests a refill of each item, one after the other; the first failure stops the rest.
     */
    fun submitRefillRequests(
        patientId: String, medicationItems: List<MedicationItem>, metadata: RefillRequestMetadata
    ): Completable = Completable.concat(medicationItems.map { submitRefillRequest(patientId, it, metadata) })

    /**
     * Requests a refill of a prescription that the pharmacy has not linked yet (a manual Rx): a
     * draft proposal that names the drug and its Rx number, then refreshes the list.
     */
    fun requestRefill(
        thirdPartyLinkId: String, patientId: String, metadata: RefillRequestMetadata,
        prescription: ManualRefillPrescriptionDetailsMetaData
    ): Completable {
        // There is no existing order here, so the link id comes from the caller and the processor
        // extension from processorExtension. Whatever extensions the dispatch method yields are
        // appended after these two.
        val extensions = listOf(
            FHIRExtension(
                url = "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/request-type",
                valueCodeableConcept = FHIRCodeableConcept(arrayOf(FHIRCoding(
                    code = "refill",
                    system = "http://schemas.dranonor.com/v1/fhir/coding/medicationrequest-request-type-code"
                )))
            ),
            processorExtension(thirdPartyLinkId)
        ) + metadata.dispatchMethod.toFhirExtensions(applicationContext)
        // The subject is built from patientId, the drug is named only by free text, and the Rx
        // number becomes an identifier when present. Notes keep only non-null values, description
        // first and then the user's notes; with neither present, the note array is empty rather
        // than null. No priorPrescription is set.
        val medicationRequest = FHIRMedicationRequest(
            id = null,
            status = FHIRMedicationRequestStatus.DRAFT,
            intent = FHIRMedicationRequestIntent.PROPOSAL,
            subject = referenceFor(ResourceType.PATIENT, patientId),
            fhirExtension = extensions.toTypedArray(),
            authoredOn = FHIRCBDateTime(Date(), DateType.DATETIME_FULL),
            medicationCodeableConcept = FHIRCodeableConcept(text = prescription.prescriptionName),
            identifier = prescription.rxNumber?.let { arrayOf(FHIRIdentifier(value = it)) },
            note = listOfNotNull(prescription.prescriptionDescription, metadata.notes)
                .map { FHIRAnnotation(text = it) }.toTypedArray()
        )
        // After creation, the list is refreshed for the caller's link. Refresh errors are ignored,
        // so only the creation can fail the Completable.
        return fhirApi.createResource(
            "application/fhir+json",
            ResourceType.MEDICATION_REQUEST.value,
            FHIRCBResource(ResourceType.MEDICATION_REQUEST.value, medicationRequest)
        ).andThen(refreshAfterChange(patientId, thirdPartyLinkId))
    }

    /**
     * An immunization that a pharmacy keeps in the medication record of the link.
     */
    fun getRecord(
        dataSource: String, type: ResourceType, patientId: String, thirdPartyLinkId: String, recordId: String
    ): Single<ImmunizationItem> = getItem(type, patientId, recordId).map { resource ->
        ImmunizationItem(
            resource.resourceAs(FHIRImmunization::class.java)
                ?: throw IllegalArgumentException("$recordId of $thirdPartyLinkId is no immunization"),
            ImmunizationStyle.fromValue(dataSource)
        )
    }

    /**
     * The pharmacy of the link with its store, and what it already knows of the patient, that a
     * transfer to it starts from.
     */
    fun getTransferInfo(thirdPartyLinkId: String, patientId: String, force: Boolean): Observable<TransferInformation> =
        profileStore.getTransferComplementaryInfo(thirdPartyLinkId, patientId).map { body ->
            body.use { json.adapter(TransferInformation::class.java).fromJson(it.source()) }
                ?: throw IllegalStateException("Empty transfer information")
        }

    /**
     * Asks the selected pharmacy to transfer the patient's prescriptions from another pharmacy: a
     * draft proposal of type transfer whose notes name the source pharmacy and what to transfer.
     */
    fun submitTransfer(patientId: String, metadata: TransferRequestMetadata): Completable {
        // Unlike submitFillRequest, a missing uid is reported as a failing Completable, so the
        // error reaches the subscriber instead of being thrown at call time.
        val thirdPartyLinkId = metadata.selectedPharmacy?.thirdPartyLink?.uid
            ?: return Completable.error(IllegalStateException("Missing Uid in Third Party Link"))
        // Null pieces are dropped and the order is kept; the transfer choice line is always
        // present. For example, a source name of Corner, no phone and a choice whose name is X
        // give "source-pharmacy: Corner" and then "transfer: X", followed by any
        // specific-prescription notes and the user's notes.
        val notes = listOfNotNull(
            metadata.sourcePharmacyName?.let { "source-pharmacy: $it" },
            metadata.sourcePharmacyPhoneNumber?.let { "source-pharmacy-phone: $it" },
            "transfer: ${metadata.transferChoice.name}",
            metadata.transferSpecificPrescriptionsNotes,
            metadata.notes
        )
        // This builds a draft transfer proposal for the patient, processed by the selected
        // pharmacy's link, with no medication and no prior order.
        val medicationRequest = FHIRMedicationRequest(
            id = null,
            status = FHIRMedicationRequestStatus.DRAFT,
            intent = FHIRMedicationRequestIntent.PROPOSAL,
            subject = referenceFor(ResourceType.PATIENT, patientId),
            fhirExtension = arrayOf(
                FHIRExtension(
                    url = "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/request-type",
                    valueCodeableConcept = FHIRCodeableConcept(arrayOf(FHIRCoding(
                        code = "transfer",
                        system = "http://schemas.dranonor.com/v1/fhir/coding/medicationrequest-request-type-code"
                    )))
                ),
                processorExtension(thirdPartyLinkId)
            ),
            authoredOn = FHIRCBDateTime(Date(), DateType.DATETIME_FULL),
            note = notes.map { FHIRAnnotation(text = it) }.toTypedArray()
        )
        // The refresh uses the selected pharmacy's link, so the list reloaded is the destination
        // pharmacy's list.
        return fhirApi.createResource(
            "application/fhir+json",
            ResourceType.MEDICATION_REQUEST.value,
            FHIRCBResource(ResourceType.MEDICATION_REQUEST.value, medicationRequest)
        ).andThen(refreshAfterChange(patientId, thirdPartyLinkId))
    }

    /**
     * This helper is shared by requestRefill and submitTransfer. submitRefillRequest and
     * requestRenewal build the same extension inline, so a change to its shape must be made in all
     * three places.
     */
    private fun processorExtension(thirdPartyLinkId: String) = FHIRExtension(
        url = "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/medication-processor",
        valueReference = FHIRCBReference(
            identifier = FHIRIdentifier(value = thirdPartyLinkId),
            reference = referenceValue("third-party-links", thirdPartyLinkId)
        )
    )
}
