/*
 * Stands in for SharedPreferences by holding values in a HashMap in memory, with nothing written
 * to storage. Getters read the map and fall back to the default when a key is missing or holds
 * another type. Puts are staged in an editor's own map and copied in on commit or apply, while
 * clear and remove change the stored map at once. Change listeners are accepted but never called.
 */
package app.util2

import android.content.SharedPreferences

class InMemoryPreferences : SharedPreferences {

    /**
     * Each editor from edit() writes to this same map, and getAll returns it directly, so callers
     * see later changes.
     */
    private val entries = HashMap<String, Any?>()

    override fun contains(key: String): Boolean {
        return entries.containsKey(key)
    }

    override fun edit(): SharedPreferences.Editor {
        return MemoryEditor(entries)
    }

    override fun getAll(): Map<String, *> {
        return entries
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // The safe cast makes a missing key or a value of another type give defValue; for example,
        // an Int 1 stored under the key returns defValue here.
        return entries[key] as? Boolean ?: defValue
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return entries[key] as? Float ?: defValue
    }

    override fun getInt(key: String, defValue: Int): Int {
        return entries[key] as? Int ?: defValue
    }

    override fun getLong(key: String, defValue: Long): Long {
        return entries[key] as? Long ?: defValue
    }

    override fun getString(key: String, defValue: String?): String? {
        return entries[key] as? String ?: defValue
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return entries[key] as? Set<*> as MutableSet<String>? ?: defValues
    }

    override fun registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // NOP
    }

    override fun unregisterOnSharedPreferenceChangeListener(
        onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        // NOP
    }

    class MemoryEditor(private val preferencesMap: HashMap<String, Any?>) : SharedPreferences.Editor {

        /**
         * Holds puts until commit; if a key is put twice, the last value is kept.
         */
        private val pending = HashMap<String, Any?>()

        override fun apply() {
            commit()
        }

        override fun clear(): SharedPreferences.Editor {
            pending.clear()
            preferencesMap.clear()
            return this
        }

        override fun commit(): Boolean {
            // Staged values overwrite existing keys. Pending isn't emptied, so a second commit
            // writes the same values again.
            preferencesMap.putAll(pending)
            return true
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            pending[key] = value
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            pending[key] = value
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            pending[key] = value
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            pending[key] = value
            return this
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            // A null value is ignored and does not remove the key.
            if (value != null) {
                pending[key] = value
            }
            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
            if (values != null) {
                pending[key] = values
            }
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            pending.remove(key)
            preferencesMap.remove(key)
            return this
        }
    }
}
