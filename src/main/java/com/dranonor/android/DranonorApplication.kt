/*
 * Starts the application process: it wraps every base context with FeatureFlags, then runs a fixed
 * sequence of one-time setup steps in onCreate after super.onCreate() has injected the fields
 * declared below. Several steps share the default SharedPreferences. migrateLegacyPreferences
 * reads the "product_version_name" key that syncApiVersions then overwrites, so the two must keep
 * their order. The sign-out subscription and the receivers and lifecycle callbacks registered here
 * are never removed, so they last as long as the process. Later, onTrimMemory clears the API cache
 * under memory pressure, and from() returns this instance from any Context.
 */
package com.dranonor.android

import app.analytics.AnalyticsManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import app.banner.ExperienceRepository
import app.banner.ReminderSyncManager
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.cache.FileCache
import com.raldevio.android.firely.LogLevel
import com.dranonor.android.analytics.AnalyticsSignedoutEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.network.model.bff.RouteGroup
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.createOrUpdatePushRegistrationIfNeeded
import com.dranonor.android.network.providers.removePreference
import com.dranonor.android.utils.deeplink.DeepLinkErrorReceiver
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import com.squareup.picasso.Picasso
import app.common.SafetyNetChecker
import app.config.FeatureFlags
import io.reactivex.internal.functions.Functions
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import app.util2.Logger
import app.marketing.MarketingCloudManager
import config.ConfigStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util2.RxBus
import app.util2.Version

/**
 * Configuration.Provider lets WorkManager read its settings from workManagerConfiguration below.
 */
class DranonorApplication : BaseInjectingApplication(), Configuration.Provider {

    @Inject
    lateinit var moshi: Moshi

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(FeatureFlags.wrapContext(base))
    }

    override fun getApplicationContext() = baseContext.applicationContext

    /**
     * Each call wraps the stored base context, already wrapped in attachBaseContext, with
     * FeatureFlags.wrapContext again; getApplicationContext and getResources above both go through
     * this method.
     */
    override fun getBaseContext(): Context {
        val context = super.getBaseContext()
        return FeatureFlags.wrapContext(context)
    }

    override fun getResources() = baseContext.resources

    override fun onCreate() {
        super.onCreate()
        // Used only for the startup-duration log at the end of this method, in milliseconds.
        val startTime = System.currentTimeMillis()

        enableVectorFromResources()
        // Must run before ConfigStore and FirebaseMessaging are used, since both depend on the
        // default FirebaseApp that initializeApp creates.
        initFirebase()
        checkPlayServices()
        // super.onCreate() built the component and injected this application once; it is kept
        // here for the calls below.
        initComponent()
        // Has to come before syncApiVersions, which overwrites "product_version_name"; in the
        // other order the migration would always read the new value.
        migrateLegacyPreferences()
        syncApiVersions()
        ensureInstanceUuid()
        registerLifecycleCallbacks()
        // Reads component, which initComponent assigns just above; calling it earlier would throw
        // UninitializedPropertyAccessException from the lateinit field.
        setupPicasso()
        subscribeLmsRoutes()
        registerDeeplinkReceiver()
        registerConfigReceiver()
        createNotificationChannels()
        subscribeSignedOutEvents()
        flushDranonorTracker()
        initDependencies()
        initAnalytics()
        Trace.enable(AppTrace())
        // detectUnsafeIntentLaunch exists only from API 31 (S), so the policy is applied only on
        // those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            enableStrictMode()
        }
        Logger.d("Application started in: %d", System.currentTimeMillis() - startTime)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only these six levels clear the cache; any other level, such as TRIM_MEMORY_UI_HIDDEN,
        // leaves it intact.
        if (
            level == TRIM_MEMORY_RUNNING_LOW ||
            level == TRIM_MEMORY_BACKGROUND ||
            level == TRIM_MEMORY_RUNNING_CRITICAL ||
            level == TRIM_MEMORY_RUNNING_MODERATE ||
            level == TRIM_MEMORY_COMPLETE ||
            level == TRIM_MEMORY_MODERATE
        ) {
            apiCache.clearCaches()
        }
    }

    private fun flushDranonorTracker() = dranonorTracker.subscribeToBus()

    private fun registerDeeplinkReceiver() {
        // Registered with LocalBroadcastManager, so the receiver sees only broadcasts sent inside
        // this process with this action.
        val intentFilter = IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(DeepLinkErrorReceiver(), intentFilter)
    }

    private fun initDependencies() {
        StartupDependencies.init(AppDependencies(this))
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        ConfigStore.setup(this, RemoteConfig::class.java)
            .enableDeveloperMode(false)
            .enableAutoFetch(true)
            .setLogLevel(LogLevel.ERROR)
        // The token arrives asynchronously and is only logged; a failed fetch has no listener and
        // is ignored.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { authToken ->
            Logger.d("Public token: %s", authToken)
        }
    }

    @Inject
    lateinit var dranonorTracker: AnalyticsManager

    private fun subscribeSignedOutEvents() {
        // Passes only events whose key is ViewIds.logout_user and whose value is exactly false; a
        // true, null or non-Boolean value is dropped. The subscription is never disposed, and by
        // Rx rules the error handler ends the stream, so no later logout events arrive after an
        // error.
        rxBus.events()
            .filter { (key, value) -> key == ViewIds.logout_user && value as? Boolean == false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The signed-out event is tracked before the user id is reset on the next
                    // line.
                    dranonorTracker.trackEvent(
                        AnalyticsSignedoutEvent()
                    )
                    dranonorTracker.setUserId2(null)
                    // Each clearable is cleared on its own: an exception from one is logged, and
                    // the rest of the list is still cleared.
                    clearables.forEach {
                        try {
                            it.clear()
                        } catch (exception: Exception) {
                            Logger.e(exception)
                        }
                    }
                },
                { exception ->
                    logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "rxBus", exception
                    )
                }
            )
    }

    @Inject
    lateinit var apiCache: ApiCache

    @Inject
    lateinit var apiCacheStore: FileCache

    @Inject
    lateinit var lmsProvider: LMSProvider

    @Inject
    lateinit var appStateStore: ReminderSyncManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var clearables: ArrayList<Clearable>

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    @field:Named("secured")
    lateinit var securedSharedPreferences: SharedPreferences

    @Inject
    lateinit var configStore: UserProfileManager

    @Inject
    lateinit var settingsStore: ExperienceRepository

    /**
     * Assigned by initComponent during onCreate rather than injected.
     */
    lateinit var component: AppComponent

    private fun setupPicasso() {
        try {
            // Picasso throws IllegalStateException when a singleton instance already exists; that
            // case is logged and startup continues.
            Picasso.setSingletonInstance(component.getPicasso())
        } catch (e: IllegalStateException) {
            Logger.e(e, "Picasso already setup")
        }
    }

    private fun subscribeLmsRoutes() {
        lmsProvider.createOrUpdatePushRegistrationIfNeeded(
            false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Functions.EMPTY_ACTION,
                { t ->
                    Logger.e(t, "Unable to create or refresh push notification subscription")
                }
            )
    }

    private fun initAnalytics() {
        MarketingCloudManager.initialize(this)
    }

    /** Removes cached secured preferences written by versions up to 2.82.0. */
    private fun migrateLegacyPreferences() {
        // A missing key reads as "0.0.0", so on a first launch the check compares "0.0.0" with
        // "2.82.0".
        val storedVersion = sharedPreferences.getString("product_version_name", "0.0.0") ?: "0.0.0"
        if (Version.parse(storedVersion).compareTo(Version.parse("2.82.0")) <= 0) {
            securedSharedPreferences.removePreference("services")
            securedSharedPreferences.removePreference("current_country")
        }
    }

    private fun initComponent(): AppComponent {
        // Throws ClassCastException if the generated component is not an AppComponent.
        component = generatedComponent() as AppComponent
        return component
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.ERROR)
            .build()

    private fun enableVectorFromResources() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun createNotificationChannels() {
        val appName = getString(R.string.notification_channel_base)

        createNotificationChannel("dranonor_channel_base", appName, NotificationManager.IMPORTANCE_DEFAULT)

        // Removed only if it still exists, through the null check in deleteLegacyChannel.
        deleteLegacyChannel("dranonor_channel_programs")
    }

    private fun createNotificationChannel(channelId: String, appName: String, importance: Int) {
        val channel = NotificationChannel(channelId, appName, importance)
        channel.enableLights(true)
        channel.lightColor = ContextCompat.getColor(this, R.color.notification_light)
        channel.enableVibration(true)
        channel.vibrationPattern = AppConstants.retryBackoffMillis
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    private fun syncApiVersions() {
        // Null on the very first launch, so no cache is cleared then.
        val apiVersionsLogged = sharedPreferences.getString("api_versions", null)
        // Joins each RouteGroup's code and version with commas in enum declaration order; for
        // example, groups with code "a" version 1 and code "b" version 2 give "a1,b2". Reordering
        // the enum also changes the string.
        val apiVersionsNow = RouteGroup.values().fold(StringBuilder(), { acc, group ->
            if (acc.isNotEmpty()) {
                acc.append(",")
            }

            acc.append(group.code).append(group.version)
        }).toString()
        // Clears only when a previous value exists and differs, such as "a1,b2" stored and "a1,b3"
        // now.
        if (apiVersionsLogged != null && apiVersionsLogged != apiVersionsNow) {
            apiCache.clear()
        }

        sharedPreferences
            .edit()
            .putString("product_version_name", "2.164.0")
            .putString("api_versions", apiVersionsNow)
            .apply()
    }

    private fun deleteLegacyChannel(channelId: String) {
        // A safe cast; if the service is null, the deletion is skipped.
        val nm = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        if (nm?.getNotificationChannel(channelId) != null) {
            nm.deleteNotificationChannel(channelId)
        }
    }

    private fun ensureInstanceUuid() {
        // Generated once and then kept across launches, because the key is written only when it is
        // absent.
        if (!sharedPreferences.contains("app_instance_uuid")) {
            sharedPreferences.edit()
                .putString("app_instance_uuid", UUID.randomUUID().toString())
                .apply()
        }
    }

    private fun registerConfigReceiver() {
        // Registered on the application context and never unregistered;
        // ACTION_CONFIGURATION_CHANGED is delivered only to receivers registered at runtime like
        // this one.
        applicationContext.registerReceiver(
            ConfigReceiver(),
            IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        )
    }

    /** Sets up and registers the activity lifecycle callbacks */
    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(ApplicationLifecycleReporter())
        registerActivityLifecycleCallbacks(SafetyNetChecker(this))
        registerActivityLifecycleCallbacks(KeyboardObscuringActivityDetector(this))
    }

    private fun enableStrictMode() {
        // setVmPolicy replaces the whole VM policy with this one, which detects only unsafe intent
        // launches.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectUnsafeIntentLaunch()
                .build()
        )
    }

    /**
     * Updates the security provider through Google Play services. If the services
     * can be repaired, the Google Play services error notification is shown.
     */
    private fun checkPlayServices() {
        try {
            // Runs synchronously on the calling thread, here the main thread during onCreate.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability
                .getInstance()
                .showErrorNotification(this, e.connectionStatusCode)
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Startup continues without a provider update when Play services are absent.
            Logger.w("Device with no GMS $e")
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): DranonorApplication {
            // Works for any Context, because it casts that context's applicationContext to this
            // class.
            return context.applicationContext as DranonorApplication
        }
    }
}
