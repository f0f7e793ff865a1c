/*
 * Checks ConfigStore after setup with the RemoteConfig class. Each typed accessor (generic get,
 * getLong, getString, getValue and the whole-map view) is checked to return RemoteConfig's default
 * for a key. A key with no value gives null from value but makes get() throw. Robolectric supplies
 * the application context that setup takes.
 */
package config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranonor.android.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The remote-config values the app reads: RemoteConfig's defaults, typed as each caller asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigStoreTest {

    @Test
    fun defaultsAreReadByKeyAndType() {
        // setup has to run before the reads below; it is handed the context and the class whose
        // keys and defaults the store answers from.
        ConfigStore.setup(ApplicationProvider.getApplicationContext(), RemoteConfig::class.java)

        // The generic get returns a wrapper whose value is read as a property here and called as a
        // function on the next line; both forms return the default.
        assertEquals(1, ConfigStore.get<Int>(RemoteConfig.Config.STORE_API_VERSION).value)
        assertEquals(false, ConfigStore.get<Boolean>(RemoteConfig.Config.ENABLE_MFA).value())
        // getLong returns the default as a Long, so the expected value is written 120L.
        assertEquals(120L, ConfigStore.getLong(RemoteConfig.Config.TELVIREN_RETRY_DELTA_IN_DAYS).get())
        assertEquals("none", ConfigStore.getString(RemoteConfig.Experiments.NOTIFICATION_OPT_IN_METHOD).get())
        // The boxed java.lang.Integer class is passed to pick the value's type.
        assertEquals(5, ConfigStore.getValue(RemoteConfig.Config.REMINDER_SYNC_INTERVAL_IN_DAYS, Int::class.javaObjectType).get())
        // The map is keyed by the raw key name string, not by ConfigKey.
        assertEquals(-1, ConfigStore.getValuesAsMap()["telviren_max_retries"])
    }

    @Test
    fun aKeyWithoutValueIsAbsentAndGetRefusesIt() {
        // An anonymous ConfigKey whose name has no default, to reach the absent-value path.
        val unknown = object : ConfigKey { override fun getKeyName() = "no_such_key" }
        assertNull(ConfigStore.getInt(unknown).value)
        // The exact exception class is compared, so a subclass of IllegalStateException would fail
        // the test.
        val error = runCatching { ConfigStore.getInt(unknown).get() }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, error?.javaClass)
    }
}
