/*
 * Lists the maintenance platforms with their stored strings and resolves a string to its constant
 * through a map built once from all constants.
 */
package com.dranonor.android.network.model.maintenance

enum class MaintenancePlatform(val value: String) {
    MOBILE("Mobile"),
    WEB("Web");

    companion object {
        private val values = PlatformLookup()

        fun fromValue(value: String?): MaintenancePlatform? {
            // The match is exact and case-sensitive, so "mobile" gives null, as does a null input.
            return if (value != null) values[value] else null
        }
    }

    private class PlatformLookup : HashMap<String, MaintenancePlatform>() {
        init {
            MaintenancePlatform.values().forEach {
                put(it.value, it)
            }
        }
    }
}
