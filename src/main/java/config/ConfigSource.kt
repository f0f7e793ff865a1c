package config

/**
 * Gives the configuration's keys and their default values, keyed by key name.
 */
interface ConfigSource {
    fun getValues(): Map<String, Any>

    fun getKeys(): Array<ConfigKey>
}
