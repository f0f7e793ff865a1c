/*
 * Supplies the Dagger bindings for process-wide objects: Context, a shared counter, a dispatcher
 * and scope, two SharedPreferences stores, the Places client, analytics trackers and the
 * network-backed providers. Most bindings are @Singleton, so one instance is built and handed to
 * every dependant; the unscoped ones give a new object per injection. Dagger orders construction
 * from parameter lists, e.g. UserProfileProvider needs LMSProvider, which needs
 * PrescriptionProvider and StoreProvider, which needs the nullable PlacesClient. The master key
 * alias flows into the secured preferences and both caches.
 */
package com.dranonor.android

import app.analytics.AmplitudeTracker
import app.analytics.AppsFlyerTracker
import app.analytics.DeepLinkListener
import app.analytics.EventFlusher
import app.analytics.FirebaseTracker
import app.analytics.PushTokenListener
import app.analytics.AnalyticsTracker
import app.analytics.UserPropertyTracker
import android.app.Application
import android.content.Context
import app.activity.ActivityContentSetter
import app.analytics.AnalyticsManager
import app.banner.FirestoreMaintenanceManager
import app.banner.EnvironmentProvider
import app.banner.MaintenanceManager
import app.banner.UserProfileManager
import app.chat.UnitConverter
import app.config.ContentSetterFactory
import app.util2.FeedListPresenter
import com.dranonor.android.manager.FirestoreUserManager
import com.dranonor.android.network.providers.CalendarProvider
import com.dranonor.android.network.providers.ChatProvider
import com.dranonor.android.network.providers.CommunicationProvider
import com.dranonor.android.network.providers.DocumentProvider
import com.dranonor.android.network.providers.ExperienceProvider
import com.dranonor.android.network.providers.FeedProvider
import com.dranonor.android.network.providers.FileProvider
import com.dranonor.android.network.providers.FirestoreProvider
import com.dranonor.android.network.providers.HealthMetricsProvider
import com.dranonor.android.network.providers.HealthRecordProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.LoyaltyProvider
import com.dranonor.android.network.providers.MedicationOccurrenceProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import com.dranonor.android.network.providers.ReminderProvider
import com.dranonor.android.network.providers.RiskProvider
import com.dranonor.android.network.providers.StoreProvider
import com.dranonor.android.network.providers.SupportContactProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import loyalty.local.LoyaltyDataSource
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.trackers.SourceRegistry
import app.banner.BannerManager
import app.banner.ExperienceRepository
import app.banner.TelviRenBannerController
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.network.providers.AppSettingsProvider
import com.dranonor.android.network.providers.UserProfileProvider
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import timber.log.Timber
import app.network.api.ApiServices
import app.cache.ApiCache
import app.cache.FileCache
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.util2.InMemoryPreferences
import app.util2.RxBus
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

    /** Hilt's ApplicationContextModule gives the Application; the modules take it as their Context. */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * One AtomicInteger starting at 0 is shared by every injection point, so an increment by any
     * holder is seen by all, with atomic updates across threads.
     */
    @Provides
    @Singleton
    fun provideAtomicInteger(): AtomicInteger = AtomicInteger(0)

    /**
     * Unscoped, but Dispatchers.Default is itself a shared pool, so every holder still runs on the
     * same threads.
     */
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    @Named("secured")
    fun provideSecuredSharedPreferences(context: Context, @Named("masterKeyAlias") masterKeyAlias: String): SharedPreferences {
        // File name of the encrypted store; changing it makes this binding open a different file,
        // and values saved under the old name are no longer read through it.
        val sharedPreferencesName = "secured_shared_prefs"
        // provideMasterKeyAlias returns an empty alias when the master key cannot be made, and in
        // that case encryption is skipped and an InMemoryPreferences is returned instead of a
        // file-backed store.
        return if (masterKeyAlias.isEmpty()) {
            InMemoryPreferences()
        } else {
            try {
                // Preference keys are encrypted deterministically with AES256-SIV so lookups by
                // name still work, and values with AES256-GCM; create can throw on keystore or
                // file errors.
                EncryptedSharedPreferences.create(
                    sharedPreferencesName,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (throwable: Exception) {
                // Any failure is logged as an anomaly and the same in-memory fallback is returned,
                // so injecting this binding does not throw.
                Anomaly.SECURED_SHARED_PREF.log("Unable to create the secured shared pref: $throwable")
                InMemoryPreferences()
            }
        }
    }

    /**
     * Gathers ten objects behind the Clearable interface into one singleton list so a holder can
     * call clear() on each in a loop. The entries bound as singletons in this module are the same
     * instances other classes receive, and the list is a mutable ArrayList, so an addition by one
     * holder is seen by all.
     */
    @Provides
    @Singleton
    fun provideClearables(
        lruCache: ApiCache,
        fileCache: FileCache,
        apiHolder: ApiServices,
        flagRepository: FlagRepository,
        settingsProvider: AppSettingsProvider,
        bffExperienceManager: ExperienceRepository,
        bannerManager: BannerManager,
        userPreferenceManager: UserPreferenceManager,
        userProfileProvider: UserProfileProvider,
        telviRenManager: TelviRenBannerController
    ): ArrayList<Clearable> {
        // An object that must be cleared with the others needs a parameter and an entry here, and
        // its type must implement Clearable or this line does not compile.
        return ArrayList(
            listOf<Clearable>(
                lruCache,
                fileCache,
                apiHolder,
                flagRepository,
                settingsProvider,
                bffExperienceManager,
                bannerManager,
                userPreferenceManager,
                userProfileProvider,
                telviRenManager
            )
        )
    }

    /**
     * Named "masterKeyAlias" so it can be injected as a String without clashing with other String
     * bindings; it is computed once, and the secured preferences, ApiCache and FileCache all
     * receive the same value.
     */
    @Provides
    @Singleton
    @Named("masterKeyAlias")
    fun provideMasterKeyAlias(): String {
        return try {
            // getOrCreate returns the keystore alias of an AES-256-GCM master key, creating the
            // key on first use.
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        } catch (throwable: Exception) {
            // On failure only an empty alias is returned, and consumers that test for emptiness,
            // like the secured preferences above, then avoid encryption.
            Anomaly.SECURED_MASTER_KEY.log("Unable to create the master key - keep-me sign in won't work")
            ""
        }
    }

    /**
     * Nullable by design of this binding: StoreProvider receives null when client creation fails,
     * so it has to cope with a missing Places client.
     */
    @Provides
    @Singleton
    fun providePlacesClient(context: Context): PlacesClient? {
        // Places is initialized process-wide, and this guard skips initialization when it has
        // already been done.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, "YOUR_GOOGLE_PLACES_API_KEY")
        }

        // A failure in createClient is logged through Timber and turned into null rather than
        // aborting graph construction.
        return try {
            Places.createClient(context)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            null
        }
    }

    /**
     * Binds the CrashReporter interface to DefaultCrashReporter, so switching implementations
     * touches only this line.
     */
    @Provides
    @Singleton
    fun provideCrashReporter(): CrashReporter = DefaultCrashReporter()

    /**
     * Every manager and provider in this module receives this one RxBus instance.
     */
    @Provides
    @Singleton
    fun provideRxBus(context: Context): RxBus = RxBus(context)

    /**
     * The unqualified SharedPreferences binding: AnalyticsManager, BannerManager,
     * AppSettingsProvider, FeedListPresenter and the providers that take SharedPreferences all get
     * this default, unencrypted store.
     */
    @Provides
    @Singleton
    fun provideDefaultSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Builds the tracker registry by adding each tracker to one list per role it plays, so one
     * object can appear in several lists.
     */
    @Provides
    @Singleton
    fun provideSourceRegistry(context: Context): SourceRegistry {
        val adjustEnabled = "".isNotEmpty()

        // Five role lists: trackers that receive events, event flushers, user-property trackers,
        // push-token listeners and deep-link listeners.
        val analyticsTrackers = arrayListOf<AnalyticsTracker<*, *>>()
        val eventFlushersList = arrayListOf<EventFlusher>()
        val userPropertyTrackersList = arrayListOf<UserPropertyTracker>()
        val pushTokenListenersList = arrayListOf<PushTokenListener>()
        val deepLinkListenersList = arrayListOf<DeepLinkListener>()

        // When this branch runs, a single AppsFlyerTracker fills three roles: event tracking, push
        // tokens and deep links.
        if (adjustEnabled) {
            val appsFlyerTracker = AppsFlyerTracker(DranonorApplication.from(context))
            analyticsTrackers += appsFlyerTracker
            pushTokenListenersList += appsFlyerTracker
            deepLinkListenersList += appsFlyerTracker
        }

        // FirebaseTracker is registered only as an event tracker, so through this registry it gets
        // no flushes, user properties, tokens or links.
        analyticsTrackers += FirebaseTracker(context)

        // One AmplitudeTracker instance serves as event tracker, flusher and user-property
        // tracker, so any state it keeps is shared across those roles.
        val amplitudeTracker = AmplitudeTracker(DranonorApplication.from(context))
        analyticsTrackers += amplitudeTracker
        eventFlushersList += amplitudeTracker
        userPropertyTrackersList += amplitudeTracker

        // Each list keeps insertion order: AppsFlyer first when present, then Firebase, then
        // Amplitude.
        return SourceRegistry(
            analyticsTrackers,
            eventFlushersList,
            userPropertyTrackersList,
            pushTokenListenersList,
            deepLinkListenersList
        )
    }

    /**
     * The analytics fan-out and the providers behind the screens: one instance each for the whole
     * application, built from the network, cache and session objects above.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(rxBus: RxBus, settingsProvider: AppSettingsProvider, sharedPreferences: SharedPreferences,
                                bffExperienceManager: ExperienceRepository, trackers: SourceRegistry): AnalyticsManager =
        AnalyticsManager(rxBus, settingsProvider, sharedPreferences, bffExperienceManager, trackers)

    /**
     * Unscoped: each injection builds a new CoroutineScope, and the CoroutineScope factory adds
     * its own Job, so cancelling one holder's scope leaves the others running.
     */
    @Provides
    fun provideCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Unscoped: a new factory and a new content setter are created for every injection.
     */
    @Provides
    fun provideContentSetter(): ActivityContentSetter = ContentSetterFactory().createContentSetter()

    /**
     * ApiCache and FileCache receive the same master key alias as the secured preferences,
     * including the empty alias produced when key creation fails.
     */
    @Provides
    @Singleton
    fun provideApiCache(context: Context, @Named("masterKeyAlias") masterKeyAlias: String): ApiCache = ApiCache(context, masterKeyAlias)

    @Provides
    @Singleton
    fun provideFileCache(context: Context, @Named("masterKeyAlias") masterKeyAlias: String): FileCache = FileCache(context, masterKeyAlias)

    /**
     * One UserPreferenceManager is shared by AppSettingsProvider, FirestoreUserManager and
     * FeedProvider, and it is also an entry in the clearables list.
     */
    @Provides
    @Singleton
    fun provideUserPreferenceManager(rxBus: RxBus): UserPreferenceManager = UserPreferenceManager(rxBus)

    /**
     * AnalyticsManager takes this provider as a dependency, so Dagger builds it first; it is also
     * an entry in the clearables list.
     */
    @Provides
    @Singleton
    fun provideAppSettingsProvider(json: Moshi, context: Context, rxBus: RxBus, sharedPreferences: SharedPreferences,
                                   userPreferenceManager: UserPreferenceManager): AppSettingsProvider =
        AppSettingsProvider(json, context, rxBus, sharedPreferences, userPreferenceManager)

    /**
     * Unscoped, so each holder gets its own UnitConverter, while all of them read the one
     * AppSettingsProvider.
     */
    @Provides
    fun provideUnitConverter(settingsProvider: AppSettingsProvider): UnitConverter = UnitConverter(settingsProvider)

    /**
     * Unscoped presenter built over the default preferences and the shared AnalyticsManager.
     */
    @Provides
    fun provideFeedListPresenter(sharedPreferences: SharedPreferences, tracker: AnalyticsManager): FeedListPresenter =
        FeedListPresenter(sharedPreferences, tracker)

    /**
     * The same BannerManager goes to TelviRenBannerController and into the clearables list.
     */
    @Provides
    @Singleton
    fun provideBannerManager(rxBus: RxBus, json: Moshi, sharedPreferences: SharedPreferences, tracker: AnalyticsManager): BannerManager =
        BannerManager(rxBus, json, sharedPreferences, tracker)

    /**
     * FirestoreUserManager is built on this provider, and it is the only provider here that takes
     * EnvironmentProvider.
     */
    @Provides
    @Singleton
    fun provideFirestoreProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                 rxBus: RxBus, context: Context, environmentProvider: EnvironmentProvider): FirestoreProvider =
        FirestoreProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, environmentProvider)

    /**
     * Construction chain: FirestoreProvider, then FirestoreUserManager, then MaintenanceManager
     * and TelviRenBannerController, each built once.
     */
    @Provides
    @Singleton
    fun provideFirestoreUserManager(rxBus: RxBus, userProfileManager: UserProfileManager, userPreferenceManager: UserPreferenceManager,
                                    firestoreProvider: FirestoreProvider): FirestoreUserManager =
        FirestoreUserManager(rxBus, userProfileManager, userPreferenceManager, firestoreProvider)

    /**
     * Callers injecting the MaintenanceManager interface get the FirestoreMaintenanceManager
     * implementation.
     */
    @Provides
    @Singleton
    fun provideMaintenanceManager(firestoreManager: FirestoreUserManager, context: Context): MaintenanceManager =
        FirestoreMaintenanceManager(firestoreManager, context)

    /**
     * Built from FirestoreUserManager and BannerManager; LoyaltyProvider and the clearables list
     * take this same instance.
     */
    @Provides
    @Singleton
    fun provideTelviRenBannerController(firestoreManager: FirestoreUserManager, bannerManager: BannerManager, context: Context): TelviRenBannerController =
        TelviRenBannerController(firestoreManager, bannerManager, context)

    /**
     * LoyaltyProvider and UserProfileProvider take this instance as their bffProvider parameter.
     */
    @Provides
    @Singleton
    fun provideExperienceProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                  bffExperienceManager: ExperienceRepository, rxBus: RxBus, context: Context): ExperienceProvider =
        ExperienceProvider(apiServices, json, userProfileManager, apiCache, bffExperienceManager, rxBus, context)

    /**
     * Most providers share ApiServices, Moshi, UserProfileManager, ApiCache, RxBus and Context.
     * Argument order differs in several constructors (ExperienceProvider, StoreProvider,
     * LMSProvider, LoyaltyProvider, UserProfileProvider), so any edit must follow each
     * constructor's own order.
     */
    @Provides
    @Singleton
    fun provideCalendarProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                rxBus: RxBus, context: Context, flagRepository: FlagRepository): CalendarProvider =
        CalendarProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, flagRepository)

    /**
     * UserProfileProvider depends on this instance as well.
     */
    @Provides
    @Singleton
    fun provideCommunicationProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                     rxBus: RxBus, context: Context, sharedPreferences: SharedPreferences): CommunicationProvider =
        CommunicationProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, sharedPreferences)

    /**
     * Receives the default, unencrypted preferences, not the secured store.
     */
    @Provides
    @Singleton
    fun provideSupportContactProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache, rxBus: RxBus,
                                      context: Context, sharedPreferences: SharedPreferences, experienceRepository: ExperienceRepository): SupportContactProvider =
        SupportContactProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, sharedPreferences, experienceRepository)

    /**
     * FileProvider is built on top of this provider, so Dagger constructs DocumentProvider first;
     * both use the one FileCache.
     */
    @Provides
    @Singleton
    fun provideDocumentProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                rxBus: RxBus, context: Context, flagRepository: FlagRepository, fileCache: FileCache): DocumentProvider =
        DocumentProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, flagRepository, fileCache)

    /**
     * Shares the FileCache singleton with DocumentProvider, which it also takes directly.
     */
    @Provides
    @Singleton
    fun provideFileProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                            rxBus: RxBus, context: Context, fileCache: FileCache, documentProvider: DocumentProvider): FileProvider =
        FileProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, fileCache, documentProvider)

    @Provides
    @Singleton
    fun provideFeedProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache, rxBus: RxBus,
                            context: Context, userPreferenceManager: UserPreferenceManager, flagRepository: FlagRepository): FeedProvider =
        FeedProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, userPreferenceManager, flagRepository)

    @Provides
    @Singleton
    fun provideChatProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                            rxBus: RxBus, context: Context): ChatProvider =
        ChatProvider(apiServices, json, userProfileManager, apiCache, rxBus, context)

    @Provides
    @Singleton
    fun provideHealthMetricsProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                     rxBus: RxBus, context: Context): HealthMetricsProvider =
        HealthMetricsProvider(apiServices, json, userProfileManager, apiCache, rxBus, context)

    @Provides
    @Singleton
    fun provideHealthRecordProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                    rxBus: RxBus, context: Context): HealthRecordProvider =
        HealthRecordProvider(apiServices, json, userProfileManager, apiCache, rxBus, context)

    @Provides
    @Singleton
    fun provideMedicationOccurrenceProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                            rxBus: RxBus, context: Context, flagRepository: FlagRepository): MedicationOccurrenceProvider =
        MedicationOccurrenceProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, flagRepository)

    /**
     * LMSProvider depends on this instance.
     */
    @Provides
    @Singleton
    fun providePrescriptionProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                    rxBus: RxBus, context: Context, experienceRepository: ExperienceRepository): PrescriptionProvider =
        PrescriptionProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, experienceRepository)

    @Provides
    @Singleton
    fun provideReminderProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                rxBus: RxBus, context: Context): ReminderProvider =
        ReminderProvider(apiServices, json, userProfileManager, apiCache, rxBus, context)

    @Provides
    @Singleton
    fun provideRiskProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                            rxBus: RxBus, context: Context): RiskProvider =
        RiskProvider(apiServices, json, userProfileManager, apiCache, rxBus, context)

    /**
     * placesClient comes first and may be null when the Places client could not be created.
     */
    @Provides
    @Singleton
    fun provideStoreProvider(placesClient: PlacesClient?, apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager,
                             apiCache: ApiCache, rxBus: RxBus, context: Context): StoreProvider =
        StoreProvider(placesClient, apiServices, json, userProfileManager, apiCache, rxBus, context)

    /**
     * Needs PrescriptionProvider and StoreProvider, so those and the Places client are built
     * first; UserProfileProvider in turn depends on it.
     */
    @Provides
    @Singleton
    fun provideLMSProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache, rxBus: RxBus,
                           context: Context, bffExperienceManager: ExperienceRepository, sharedPreferences: SharedPreferences,
                           prescriptionProvider: PrescriptionProvider, storeProvider: StoreProvider): LMSProvider =
        LMSProvider(apiServices, json, userProfileManager, apiCache, rxBus, context, bffExperienceManager, sharedPreferences,
            prescriptionProvider, storeProvider)

    /**
     * Has the widest dependency list here: requesting it pulls in AnalyticsManager with the
     * tracker registry, ExperienceProvider and the Firestore chain behind
     * TelviRenBannerController.
     */
    @Provides
    @Singleton
    fun provideLoyaltyProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                               tracker: AnalyticsManager, bffProvider: ExperienceProvider, rxBus: RxBus, sharedPreferences: SharedPreferences,
                               flagRepository: FlagRepository, context: Context, telviRenManager: TelviRenBannerController,
                               localLoyaltyDataSource: LoyaltyDataSource): LoyaltyProvider =
        LoyaltyProvider(apiServices, json, userProfileManager, apiCache, tracker, bffProvider, rxBus, sharedPreferences, flagRepository,
            context, telviRenManager, localLoyaltyDataSource)

    /**
     * Ends the longest chain here (LMSProvider, then PrescriptionProvider and StoreProvider, then
     * PlacesClient), and because it is in the clearables list, requesting that list builds this
     * whole chain.
     */
    @Provides
    @Singleton
    fun provideUserProfileProvider(apiServices: ApiServices, json: Moshi, userProfileManager: UserProfileManager, apiCache: ApiCache,
                                   lmsProvider: LMSProvider, tracker: AnalyticsManager, rxBus: RxBus, context: Context,
                                   bffProvider: ExperienceProvider, communicationProvider: CommunicationProvider): UserProfileProvider =
        UserProfileProvider(apiServices, json, userProfileManager, apiCache, lmsProvider, tracker, rxBus, context, bffProvider,
            communicationProvider)

    companion object
}
