/*
 * Checks that a Moshi adapter built with ThirdPartyLinkAdapterFactory reads UrlMetadataCompanion
 * JSON by its single top-level key. "url" and "api" each pick their own metadata class for the
 * nested object. An unrecognised key, or input that is not an object, gives null instead of an
 * exception.
 */
package com.dranonor.android.network.model.thirdparty

import com.dranonor.android.network.adapter.ThirdPartyLinkAdapterFactory
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A third party's link metadata, read by ThirdPartyLinkAdapterFactory as the program registers it in NetworkModule. */
class UrlMetadataCompanionJsonTest {
    /**
     * Only the factory is registered, so the companion type is read by the adapter the factory
     * supplies. JUnit builds a new test instance for each test, so every test gets its own
     * adapter.
     */
    private val adapter = Moshi.Builder().add(ThirdPartyLinkAdapterFactory()).build()
        .adapter(UrlMetadataCompanion::class.java)

    @Test
    fun theKeyPicksTheMetadataClass() {
        // The nested object's fields map one to one onto UrlMetadata's constructor arguments,
        // booleans included.
        val url = adapter.fromJson("""{"url":{"url":"https://partner.test/a","canConnect":true,"mustBeSecuredRedirect":false}}""")
        assertEquals(UrlMetadata("https://partner.test/a", canConnect = true, mustBeSecuredRedirect = false), url)
        // The same adapter returns an ApiMetadata here, so the declared result type must be a
        // common supertype of both classes.
        val api = adapter.fromJson("""{"api":{"url":"https://partner.test/b","method":"POST"}}""")
        assertEquals(ApiMetadata("https://partner.test/b", "POST"), api)
    }

    @Test
    fun anUnknownKeyOrANonObjectGivesNoMetadata() {
        // Callers must handle a null result: an unmapped key such as "internal" is dropped rather
        // than rejected.
        assertNull(adapter.fromJson("""{"internal":{"x":1}}"""))
        // A bare JSON string whose text equals a known key still yields null, because the key is
        // only looked for inside an object.
        assertNull(adapter.fromJson("\"url\""))
    }
}
