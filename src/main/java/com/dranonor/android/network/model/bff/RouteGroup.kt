/*
 * Lists backend route groups as a code plus a version number, where some groups share a code and
 * differ only by version.
 */
package com.dranonor.android.network.model.bff

import io.reactivex.Observable

/**
 * BFF route groups
 */
internal enum class RouteGroup(
    val code: String,

    /**
     * Route version, 0 if the group has none.
     */
    val version: Int = 0,
) {
    CALENDAR("calendar", 1),
    FEED("feed", 1),
    HEALTH("health", 1),
    HEALTH_V2("health", 2),
    IDENTITY("identity"),
    LMS_API("lms", 2),
    LOYALTY("loyalty", 2),
    PROFILE("profile", 2),
    REMINDER("reminder", 1),
    STORE_V1("store", 1),
    STORE_V2("store", 2),
    SUPPORT("support", 1),
    SURVEY("survey", 2),
    WALLET("wallet", 1),
    COMMUNICATION_API("communication", 1),
    MEDICATION_RECORD("medication-record", 1),
    DOCUMENT_STORE("document-store", 1),
    ;

    companion object {
        /**
         * Keyed by code alone, so shared codes collide: filling in declaration order leaves
         * "health" mapped to HEALTH_V2 and "store" to STORE_V2.
         */
        private val sValues = CodeMap()

        /**
         * Both parts must match, e.g. find("health", 2) gives HEALTH_V2 and find("identity", 0)
         * gives IDENTITY; no match gives null.
         */
        fun find(code: String, version: Int): RouteGroup? = values().find { it.code == code && it.version == version }
    }

    private class CodeMap : HashMap<String, RouteGroup>() {
        override fun get(name: String): RouteGroup? {
            return super.get(name)
        }

        init {
            Observable.fromArray(*values()).forEach { put(it.code, it) }
        }
    }
}
