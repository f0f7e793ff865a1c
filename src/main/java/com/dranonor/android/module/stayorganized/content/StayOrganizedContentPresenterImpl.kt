/*
 * Builds the "stay organized" list for the currently selected profile by merging five section
 * streams: prescriptions, health services, wellness, health records and health metrics.
 * requestData wraps each stream so that it starts with a loading placeholder and turns a failure
 * into an error item. It joins the latest lists from all five streams in that fixed order and
 * hands the result to the base list presenter. profileId is shared state that every loader reads,
 * so it must be set before a reload starts. A separate one-shot bus subscription opens the profile
 * once prescriptions become ready after a pharmacy is picked.
 */
package com.dranonor.android.module.stayorganized.content

import com.dranonor.android.DrawableIds
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.medical.MedicalConstants
import com.dranonor.android.network.model.medicationrecord.sectionComparator
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.providers.HealthMetricsProvider
import com.dranonor.android.network.providers.HealthRecordProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import app.util2.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import observation.ObservationUtils
import app.thirdparty.link.ThirdPartyViewModel

class StayOrganizedContentPresenterImpl :
    BaseListPresenter<StayOrganizedContentItem, StayOrganizedContentView>(),
    StayOrganizedContentPresenter {
    /**
     * Key passed to subscribeEnum in requestData and to handleEnumEvent in shouldHandleEvent, so
     * the load subscription and the event check refer to the same entry.
     */
    private enum class RxSubscription {
        LOAD
    }

    @Inject
    lateinit var lmsProvider: LMSProvider

    @Inject
    lateinit var healthMetricsProvider: HealthMetricsProvider

    @Inject
    lateinit var healthRecordProvider: HealthRecordProvider

    @Inject
    lateinit var medicationRecordProvider: PrescriptionProvider

    /**
     * Kept so onViewDetached can dispose a wait that is still pending for the prescriptions-ready
     * event.
     */
    private var prescriptionSubscription: Disposable? = null

    /**
     * Read lazily by every loader and by the sequence builders, so a null here makes the metrics
     * and records sections fall back to their static items.
     */
    private var profileId: String? = null

    override fun onPharmacySelected(pharmacy: ThirdPartyType) {
        // Takes only the first bus event with the prescriptions-ready key and then finishes. If
        // the bus ends without such an event, firstOrError signals an error, which is logged. The
        // profile is opened only through runOnViewActive, on the main thread.
        prescriptionSubscription = eventBus
            .events()
            .filter { it.key == ViewIds.event_prescriptions_ready }
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { runOnViewActive { view -> view.openProfile(profileId) } },
                { logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "launchPrescriptionList", it) }
            )
    }

    override fun onProfileChanged(currentProfileId: String?) {
        // Runs before profileId is replaced and the reload starts, so the list is not left showing
        // the previous profile's items while the new load runs.
        replaceItems(null)
        // Must be assigned before reloadContent, because the loaders read this field when they
        // build their streams.
        profileId = currentProfileId
        reloadContent(false)
    }

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        // Because && binds tighter than ||, the condition reads: stay-organized-updated OR
        // (lastXItemsInHealth > 0 AND one of the three health events). That whole result is then
        // combined with the handleEnumEvent(LOAD) check. For example, a health-records event with
        // the flag at 0 is not handled.
        return (
                event.key == ViewIds.event_stay_organized_updated
                        || FeatureFlags.FlagValues.lastXItemsInHealth > 0
                        && (
                        event.key == ViewIds.event_health_metrics_updated
                                || event.key == ViewIds.event_health_records_updated
                                || event.key == ViewIds.event_medication_records_updated
                        )
                ) && !handleEnumEvent(RxSubscription.LOAD)
    }

    private fun buildConnectAppsAndDevices(): Sequence<StayOrganizedContentButtonItem> = sequence {
        // Shown only for the active profile when fitness trackers are enabled. It is appended
        // after the metrics entry in both the empty case and the populated case.
        if (userProfileManager.isActiveProfileId(profileId) && FeatureFlags.FlagValues.fitnessTrackersEnabled) {
            yield(
                StayOrganizedContentButtonItem(
                    StringResources.connect_apps_action,
                    action = StayOrganizedContentFragment.Action.OPEN_CONNECTIONS
                )
            )
        }
    }

    private fun buildItemForHealthMetrics(): Sequence<StayOrganizedContentItem> = sequence {
        yield(
            StayOrganizedContentEmptyItem(
                StringResources.health_metrics_title,
                DrawableIds.ic_health_metrics,
                StringResources.health_metrics_action,
                action = StayOrganizedContentFragment.Action.OPEN_HEALTH_METRICS
            )
        )
        yieldAll(buildConnectAppsAndDevices())
    }

    private fun buildHealthRecordsItems(): Sequence<StayOrganizedContentItem> {
        return sequenceOf(
            StayOrganizedContentEmptyItem(
                StringResources.health_records_title,
                DrawableIds.ic_health_records,
                StringResources.health_records_action,
                action = StayOrganizedContentFragment.Action.OPEN_HEALTH_RECORDS
            )
        )
    }

    private fun buildPrescriptionItem(data: StayOrganizedViewModel): StayOrganizedContentEmptyItem {
        return StayOrganizedContentEmptyItem(
            StringResources.prescriptions_title,
            DrawableIds.ic_prescriptions,
            StringResources.prescriptions_description,
            data,
            StayOrganizedContentFragment.Action.OPEN_PRESCRIPTIONS
        )
    }

    private fun canShowConnectPrompt(): Boolean {
        // True for the active profile, or for any profile when the third-party connect flag is on.
        // This controls both the pharmacy connect prompt and the prescriptions loading
        // placeholder.
        return userProfileManager.isActiveProfileId(profileId) || FeatureFlags.FlagValues.connectThirdPartyEnabled
    }

    private fun verifyPharmacies(
        activePharmacies: List<ThirdPartyViewModel>?,
        data: StayOrganizedViewModel,
        profileId: String?,
        force: Boolean
    ): ObservableSource<Sequence<StayOrganizedContentItem>> = when (activePharmacies?.size) {
        // No link list, or an empty one, means there is no linked pharmacy. The section then shows
        // either the connect prompt or nothing.
        null,
        0 -> {
            if (canShowConnectPrompt()) {
                Observable.just(
                    sequenceOf(
                        StayOrganizedContentEmptyItem(
                            StringResources.connect_pharmacy_title,
                            DrawableIds.ic_prescriptions,
                            StringResources.connect_pharmacy_description,
                            data,
                            StayOrganizedContentFragment.Action.CONNECT_THIRD_PARTY
                        )
                    )
                )
            } else {
                Observable.just(emptySequence())
            }
        }
        1 -> {
            // A single pharmacy can have its recent records fetched, but only if its link carries
            // a uid.
            val pharmacyId = activePharmacies[0].thirdPartyLink?.uid
            // All three conditions must hold to fetch records. Otherwise the generic prescriptions
            // entry is shown. For example, a flag of 3 with a null uid gives the single static
            // item.
            if (FeatureFlags.FlagValues.lastXItemsInHealth > 0 && profileId != null && pharmacyId != null) {
                loadLastXPrescriptions(
                    data,
                    force,
                    profileId,
                    pharmacyId
                )
            } else {
                Observable.just(sequenceOf(buildPrescriptionItem(data)))
            }
        }
        else -> {
            // With two or more pharmacies there is no one pharmacy to fetch from, so only the
            // generic entry is shown.
            Observable.just(sequenceOf(buildPrescriptionItem(data)))
        }
    }

    private fun loadHealthMetrics(force: Boolean): Observable<Sequence<StayOrganizedContentItem>> {
        return profileId?.let { profileId ->
            if (FeatureFlags.FlagValues.lastXItemsInHealth > 0) {
                // The loading item shows until the fetch emits. This stream's own placeholder
                // comes after the one added by mapSection.
                Observable.concat(
                    Observable.just(sequenceOf(StayOrganizedContentLoadingItem())),
                    loadLastXHealthMetrics(force, profileId)
                )
            } else {
                Observable.just(buildItemForHealthMetrics())
            }
        } ?: Observable.just(buildItemForHealthMetrics())
    }

    private fun loadHealthRecords(force: Boolean): Observable<Sequence<StayOrganizedContentItem>> {
        return profileId?.let { profileId ->
            if (FeatureFlags.FlagValues.lastXItemsInHealth > 0) {
                Observable.concat(
                    Observable.just(sequenceOf(StayOrganizedContentLoadingItem())),
                    loadLastXHealthRecords(force, profileId)
                )
            } else {
                Observable.just(buildHealthRecordsItems())
            }
        } ?: Observable.just(buildHealthRecordsItems())
    }

    private fun loadHealthServices(): Observable<Sequence<StayOrganizedContentItem>> = Observable
        .just(
            sequence<StayOrganizedContentItem> {
                // The sequence block is lazy, so this check runs when the combiner iterates the
                // sequence, not when the Observable is created.
                if (
                    userProfileManager.isActiveProfileId(profileId)
                    && FeatureFlags.FlagValues.healthServicesInStayOrganized
                ) {
                    yield(
                        StayOrganizedContentEmptyItem(
                            StringResources.health_services_title,
                            DrawableIds.ic_health_services,
                            StringResources.health_services_description,
                            action = StayOrganizedContentFragment.Action.OPEN_HEALTH_SERVICES
                        )
                    )
                }
            }
        )

    private fun loadLastXHealthMetrics(
        force: Boolean,
        profileId: String
    ): Observable<Sequence<StayOrganizedContentItem>> {
        return healthMetricsProvider.fetchRecordsByKind(
            profileId,
            MedicalConstants.SupportedFHIRObservationKind.BIOMETRIC,
            force
        ).map { list ->
            sequence<StayOrganizedContentItem> {
                // Entries without a record are dropped before ObservationUtils.process runs.
                val filteredList = list.filter { it.record != null }
                val fullList = ObservationUtils.process(filteredList)
                if (fullList.isEmpty()) {
                    yieldAll(buildItemForHealthMetrics())
                } else {
                    yieldAll(
                        fullList.takeLast(FeatureFlags.FlagValues.lastXItemsInHealth).map {
                            StayOrganizedContentHealthMetricsItem(
                                it
                            )
                        }
                    )
                    yield(
                        StayOrganizedContentButtonItem(
                            StringResources.health_metrics_action,
                            action = StayOrganizedContentFragment.Action.OPEN_HEALTH_METRICS
                        )
                    )
                    yieldAll(buildConnectAppsAndDevices())
                }
            }
        }
    }

    private fun loadLastXHealthRecords(
        force: Boolean,
        profileId: String
    ): Observable<Sequence<StayOrganizedContentItem>> {
        return healthRecordProvider.fetchLastHealthRecords(
            profileId,
            force
        ).map {
            sequence<StayOrganizedContentItem> {
                // An empty result falls back to the same static entry that is used when the flag
                // is off.
                if (it.isEmpty()) {
                    yieldAll(buildHealthRecordsItems())
                } else {
                    // Keeps the last N records in the provider's order. For example, 4 records
                    // with N = 3 shows records 2 to 4, followed by the open-records button.
                    yieldAll(
                        it.takeLast(FeatureFlags.FlagValues.lastXItemsInHealth)
                            .map { item ->
                                StayOrganizedContentHealthRecordsItem(
                                    item
                                )
                            }
                    )
                    yield(
                        StayOrganizedContentButtonItem(
                            StringResources.health_records_action,
                            action = StayOrganizedContentFragment.Action.OPEN_HEALTH_RECORDS
                        )
                    )
                }
            }
        }
    }

    private fun loadLastXPrescriptions(
        data: StayOrganizedViewModel,
        force: Boolean,
        profileId: String,
        pharmacyId: String
    ): Observable<Sequence<StayOrganizedContentItem>> {
        return medicationRecordProvider.fetchMedicationRecords(profileId, pharmacyId, force)
            .map { items ->
                sequence<StayOrganizedContentItem> {
                    if (items.isEmpty()) {
                        yield(buildPrescriptionItem(data))
                    } else {
                        yieldAll(
                            items.sortedWith(sectionComparator())
                                .takeLast(FeatureFlags.FlagValues.lastXItemsInHealth)
                                .map { StayOrganizedContentPrescriptionItem(it) }
                        )
                        // The button carries the view model, so the action can open the
                        // prescriptions screen with the linked pharmacy data.
                        yield(
                            StayOrganizedContentButtonItem(
                                StringResources.prescriptions_action,
                                data,
                                StayOrganizedContentFragment.Action.OPEN_PRESCRIPTIONS
                            )
                        )
                    }
                }
            }
    }

    private fun loadPrescriptions(force: Boolean): Observable<Sequence<StayOrganizedContentItem>> {
        // With prescriptions disabled, the section emits one empty sequence, so combineLatest
        // still gets a value from it.
        return if (FeatureFlags.FlagValues.prescriptionsEnabled) {
            Observable.concat(
                if (canShowConnectPrompt()) {
                    // The loading item appears only when the section could show something.
                    // Otherwise an empty sequence keeps the section blank while the links load.
                    Observable.just(sequenceOf(StayOrganizedContentLoadingItem()))
                } else {
                    Observable.just(emptySequence<StayOrganizedContentItem>())
                },
                lmsProvider.getThirdPartyLinks(
                    force,
                    listOf(ThirdPartyType.PHARMACY),
                    anchorUid = profileId
                )
                    .take(1)
                    .map { StayOrganizedViewModel(it) }
                    .flatMap {
                        verifyPharmacies(
                            it.linkedPharmacies,
                            it,
                            profileId,
                            force
                        )
                    }
            )
        } else {
            Observable.just(emptySequence<StayOrganizedContentItem>())
        }
    }

    private fun loadWellness(): Observable<Sequence<StayOrganizedContentItem>> =
        Observable.just(
            sequence<StayOrganizedContentItem> {
                // Evaluated lazily like the services check: shown only for the active profile with
                // the wellness flag on.
                if (
                    userProfileManager.isActiveProfileId(profileId)
                    && FeatureFlags.FlagValues.wellnessInStayOrganized
                ) {
                    yield(
                        StayOrganizedContentEmptyItem(
                            StringResources.wellness_title,
                            DrawableIds.ic_wellness,
                            StringResources.wellness_description,
                            action = StayOrganizedContentFragment.Action.OPEN_WELLNESS
                        )
                    )
                }
            }
        )

    override fun requestData(force: Boolean) {
        // Registered under LOAD through subscribeEnum, with success, error and completion
        // callbacks routed to the base list presenter.
        subscribeEnum(
            RxSubscription.LOAD,
            Observables
                .combineLatest(
                    loadPrescriptions(force).mapSection(StayOrganizedContentItemSection.PRESCRIPTION),
                    loadHealthServices().mapSection(StayOrganizedContentItemSection.SERVICE_PROVIDERS),
                    loadWellness().mapSection(StayOrganizedContentItemSection.WELLNESS),
                    loadHealthRecords(force).mapSection(StayOrganizedContentItemSection.HEALTH_RECORDS),
                    loadHealthMetrics(force).mapSection(StayOrganizedContentItemSection.HEALTH_METRICS)
                ) { t1, t2, t3, t4, t5 -> (t1 + t2 + t3 + t4 + t5).toList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { onLoadSuccess(it) },
            { onLoadError(it) },
            { onDataLoaded() }
        )
    }

    // Starts with a loading placeholder, turns errors into an error item and tags every item with its section.
    private fun Observable<Sequence<StayOrganizedContentItem>>.mapSection(section: StayOrganizedContentItemSection): Observable<Sequence<StayOrganizedContentItem>> {
        // onErrorReturn turns a failure into a single error item and ends that section's stream
        // normally. This keeps one failing section from terminating the combined stream. The
        // tagging is inside onEach, so it happens only when the sequence is iterated.
        return Observable.concat(
            Observable.just(sequenceOf(StayOrganizedContentLoadingItem())),
            onErrorReturn { sequenceOf(StayOrganizedContentErrorItem(it)) }
                .map { sequence -> sequence.onEach { it.section = section } }
        ).subscribeOn(Schedulers.io())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops a pending prescriptions-ready wait, so openProfile is not requested after the view
        // has detached.
        prescriptionSubscription?.dispose()
    }

}
