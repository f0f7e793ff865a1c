package config

/**
 * One remote-configuration entry, looked up by its key name.
 */
interface ConfigKey {
    fun getKeyName(): String
}
