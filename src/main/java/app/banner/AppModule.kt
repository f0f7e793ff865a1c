/*
 * Dagger module that wires the app-wide managers: the user profile manager, the reminder sync
 * manager, the localized experience repository and AuthPreferences are singletons, while the alarm
 * manager, WorkManager and EnvironmentProvider are resolved on each injection.
 */
package app.banner

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import app.util2.RxBus
import com.dranonor.android.network.providers.AuthPreferences
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton

@Module
open class AppModule {

    /**
     * The cast assumes the platform returns an AlarmManager for ALARM_SERVICE.
     */
    @Provides
    open fun getAlarmManager(applicationContext: Context): AlarmManager =
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    @Singleton
    open fun createUserProfileManager(
        rxBus: RxBus,
        sharedPreferencesProvider: AuthPreferences
    ): UserProfileManager {
        return UserProfileManager(rxBus, sharedPreferencesProvider)
    }

    /**
     * Singleton so the sync manager and its collaborators share one UserProfileManager and
     * preferences instance.
     */
    @Provides
    @Singleton
    open fun createSyncManager(
        rxBus: RxBus,
        sharedPreferences: SharedPreferences,
        userProfileManager: UserProfileManager,
        workManager: WorkManager,
        applicationContext: Context,
        alarmManager: AlarmManager
    ): ReminderSyncManager =
        ReminderSyncManager(workManager, rxBus, userProfileManager, sharedPreferences, applicationContext, alarmManager)

    /**
     * Locale.getDefault() is read once here, so a locale change after the singleton is built does
     * not reach ExperienceRepository.
     */
    @Provides
    @Singleton
    open fun createLocalizedConfig(
        sharedPreferencesProvider: AuthPreferences,
        apiEnvironmentRepository: EnvironmentProvider,
        applicationContext: Context
    ): ExperienceRepository =
        ExperienceRepository(
            sharedPrefProvider = sharedPreferencesProvider,
            applicationContext = applicationContext,
            apiEnvironmentRepository = apiEnvironmentRepository,
            userLocale = Locale.getDefault()
        )

    /**
     * Unscoped: every injection point gets a new provider from the factory.
     */
    @Provides
    open fun getEnvironmentProvider(): EnvironmentProvider = ApiEnvironmentFactory().createApiEnvironmentRepository()

    /**
     * The session and profile cache that UserProfileManager reads and writes come from this single
     * instance.
     */
    @Provides
    @Singleton
    open fun createAuthPreferences(json: Moshi, sharedPreferences: SharedPreferences): AuthPreferences =
        AuthPreferences(json, sharedPreferences)

    /**
     * WorkManager.getInstance returns the process-wide instance, so leaving this unscoped still
     * yields one WorkManager.
     */
    @Provides
    open fun getWorkManager(applicationContext: Context): WorkManager = WorkManager.getInstance(applicationContext)
}
