package config

import android.content.Context
import com.raldevio.android.firely.LogLevel
import timber.log.Timber

/**
 * The app's remote configuration, read by key. Values come from the ConfigSource given to setup();
 * Firebase Remote Config is not part of this build (there is no Firebase project here), so the
 * source's defaults are the values served. Before setup() every key reads as absent.
 */
object ConfigStore {

    private var values: Map<String, Any> = emptyMap()
    private var logLevel: LogLevel = LogLevel.NONE

    fun setup(context: Context, sourceType: Class<out ConfigSource>): ConfigStore {
        values = sourceType.getDeclaredConstructor().newInstance().getValues()
        return this
    }

    fun enableDeveloperMode(enabled: Boolean): ConfigStore = this

    fun enableAutoFetch(enabled: Boolean): ConfigStore = this

    fun setLogLevel(level: LogLevel): ConfigStore = apply { logLevel = level }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: ConfigKey): ConfigValue<T> = ConfigValue(key) { it as T? }

    fun <T> getValue(key: ConfigKey, type: Class<T>): ConfigValue<T> = ConfigValue(key) { type.cast(it) }

    fun of(key: ConfigKey): ConfigValue<String> = getString(key)

    fun getString(key: ConfigKey): ConfigValue<String> = ConfigValue(key) { it?.toString() }

    fun stringConfig(key: ConfigKey): ConfigValue<String> = getString(key)

    fun getRemoteConfig(key: ConfigKey): ConfigValue<String> = getString(key)

    fun getExperiment(key: ConfigKey): ConfigValue<String> = getString(key)

    fun getInt(key: ConfigKey): ConfigValue<Int> = ConfigValue(key) { (it as Number?)?.toInt() }

    fun intConfig(key: ConfigKey): ConfigValue<Int> = getInt(key)

    fun getLong(key: ConfigKey): ConfigValue<Long> = ConfigValue(key) { (it as Number?)?.toLong() }

    fun getValuesAsMap(): Map<String, Any?> = values

    internal fun read(key: ConfigKey): Any? = values[key.getKeyName()].also {
        if (it == null && logLevel.errorLogEnabled()) Timber.e("No config value for %s", key.getKeyName())
    }
}

/**
 * The value of one key, read when asked for, converted to T.
 */
class ConfigValue<T>(private val key: ConfigKey, private val convert: (Any?) -> T?) {
    val value: T? get() = convert(ConfigStore.read(key))

    fun value(): T? = value

    fun get(): T = value ?: throw IllegalStateException("No config value for ${key.getKeyName()}")

    val lazyConfig: T get() = get()
}
