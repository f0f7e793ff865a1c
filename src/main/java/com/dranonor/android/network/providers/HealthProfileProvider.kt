/*
 * Fetches a patient's physical observations through a cached FHIR search and turns the returned
 * bundle into a HealthProfile, and uploads a HealthProfile as a FHIR batch bundle. An upload posts
 * the bundle and checks its outcome with BundleValidator. It then re-fetches that profile's
 * observations with flushCache set to true, through RefreshObservationsAfterUploadTask. RetryDelay
 * wraps that whole upload chain, so an error at any of those steps resubscribes from createBundle
 * onward.
 */
package com.dranonor.android.network.providers

import android.content.Context
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.errors.CodedError
import app.errors.FhirError
import app.network.api.ApiServices
import app.util2.RxBus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import org.reactivestreams.Publisher
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceValue
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.subjectOrPatientParam
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.checkOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.findOutcomeEntries
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.toBundleEntry
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIssueSeverity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.squareup.moshi.Moshi
import health.HealthProfile

/**
 * Every constructor argument is forwarded unchanged to FHIRProvider; nothing is stored here.
 */
class HealthProfileProvider(dranonorMobileApiHolder: ApiServices,
                            json: Moshi,
                            userProfileManager: UserProfileManager,
                            apiCache: ApiCache,
                            rxBus: RxBus,
                            context: Context) : FHIRProvider(dranonorMobileApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    fun getProfileObservations(profileId: String, flushCache: Boolean): Observable<HealthProfile> {
        // A _count of Int.MAX_VALUE - 1 asks the server for every matching observation at once,
        // filtered to the patient reference and the physical category.
        val params = mapOf(
                ResourceType.OBSERVATION.subjectOrPatientParam() to
                        referenceValue(ResourceType.PATIENT, profileId),
                "_count" to (Int.MAX_VALUE - 1).toString(),
                "category" to SupportedFHIRObservationKind.PHYSICAL.recordCategoryName
        )
        // The cache key includes profileId, so each profile is cached separately; flushCache only
        // selects the duration handed to fetchWithCache.
        return fetchWithCache(fhirApi.searchResources(ResourceType.OBSERVATION.value, params).toObservable(),
                cacheKey(CacheKey.PROFILE_OBSERVATIONS, profileId),
                cacheDuration(flushCache))
                .map { bundle ->
                    bundle.findOutcomeEntries(FHIRIssueSeverity.ERROR, recursive = true)?.asSequence()
                            ?.mapNotNull { entry ->
                                entry.resource?.let { resource ->
                                    if (resource.resourceType == ResourceType.OPERATION_OUTCOME.value) {
                                        // Any OperationOutcome found among these entries aborts
                                        // the whole mapping with a FhirError instead of yielding a
                                        // partial profile.
                                        val operationOutcome = resource.resourceAs(FHIROperationOutcome::class.java)
                                        // Only an all-digit status parses, e.g. "400" gives 400
                                        // while "400 Bad Request" gives null.
                                        val responseCode = entry.response?.status?.toIntOrNull()
                                        throw FhirError(operationOutcome, responseCode)
                                    }
                                    // Entries with no resource were already dropped by mapNotNull;
                                    // a resource that cannot be read as an observation fails the
                                    // mapping.
                                    resource.resourceAs(FHIRObservation::class.java) ?: throw IllegalArgumentException("Bundle entry type error")
                                }
                            }
                            ?.toList()
                            ?.let { observations -> HealthProfile(observations) }
                            ?: HealthProfile(emptyList())

                }
    }

    fun uploadHealthProfile(healthProfile: HealthProfile, prId: String?): Completable {
        // A missing profile ID fails at once, before any request is built.
        if (prId == null) return Completable.error(CodedError("Profile ID is not set"))
        // Each observation becomes an entry tied to prId, and the BATCH type lets the server
        // process the entries as one request.
        val bundle = FHIRBundle(
                entries = healthProfile.observations
                        .map { obs -> obs.toBundleEntry(prId) }
                        .toTypedArray(),
                type = FHIRBundleType.BATCH
        )
        val mobileContentTypeFHIRJson = "application/fhir+json"
        return fhirApi.createBundle(mobileContentTypeFHIRJson, bundle)
                .map { BundleValidator(it) }
                .flatMapCompletable { RefreshObservationsAfterUploadTask(this, prId)(it) }.retryWhen(RetryDelay)
    }

    /**
     * Only entry used to build the per-profile cache key for observations.
     */
    private enum class CacheKey {
        PROFILE_OBSERVATIONS
    }

    private object BundleValidator : (FHIRBundle) -> Unit {
        override fun invoke(p1: FHIRBundle) {
            // Throwing here fails the Completable and so hands the error to RetryDelay.
            p1.checkOutcome()
        }
    }

    // Reloads the observations with a forced refresh once the upload went through
    private class RefreshObservationsAfterUploadTask(private val provider: HealthProfileProvider,
                                                     private val prId: String) : (Unit) -> Completable {
        override fun invoke(p1: Unit): Completable {
            // Passing true forces the refresh so the cache reflects the upload; fromObservable
            // discards the emitted profile and completes when the fetch does.
            val obs = provider.getProfileObservations(prId, true)
            return Completable.fromObservable(obs)
        }
    }

    // Resubscribes on each error until the retry limit, then passes the last error on
    private object RetryDelay : (Flowable<Throwable>) -> Publisher<*> {
        override fun invoke(p1: Flowable<Throwable>): Publisher<*> {
            // Retries are bounded to three; a further error is emitted downstream.
            var attempts = 0
            // attempts is created per invoke, so the count restarts with each new subscription;
            // errors one to three resubscribe immediately, and the fourth is rethrown, giving four
            // tries in total.
            return p1.flatMap { error ->
                if (++attempts <= 3) Flowable.just(true) else Flowable.error<Boolean>(error)
            }
        }
    }

    companion object

}
