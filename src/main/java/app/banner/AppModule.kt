package app.banner

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import app.util2.RxBus
import com.dranonor.android.network.providers.AuthPreferences
import java.util.Locale

/**
 * Every factory method is open, so a subclass can substitute any dependency.
 */
open class AppModule {

    /**
     * The cast throws if the system service is unavailable.
     */
    open fun getAlarmManager(applicationContext: Context): AlarmManager =
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    open fun createUserProfileManager(
        rxBus: RxBus,
        sharedPreferencesProvider: AuthPreferences
    ): UserProfileManager {
        return UserProfileManager(rxBus, sharedPreferencesProvider)
    }

    open fun createSyncManager(
        rxBus: RxBus,
        sharedPreferences: SharedPreferences,
        userProfileManager: UserProfileManager,
        workManager: WorkManager,
        applicationContext: Context,
        alarmManager: AlarmManager
    ): ReminderSyncManager =
        ReminderSyncManager(workManager, rxBus, userProfileManager, sharedPreferences, applicationContext, alarmManager)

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
     * Returns the process-wide WorkManager instance.
     */
    open fun getWorkManager(applicationContext: Context): WorkManager = WorkManager.getInstance(applicationContext)
}
