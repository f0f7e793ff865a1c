/*
 * Reads and writes AccessToken JSON through Moshi: a full answer and its round trip, the defaults
 * for absent keys, and the error for an explicit null expiry.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The token answer of connect/token, read by the tree's own AccessTokenJsonAdapter (found by @JsonClass). */
class AccessTokenJsonTest {
    /**
     * No adapters are added to the builder, so the adapter comes from Moshi's own lookup for the
     * class.
     */
    private val adapter = Moshi.Builder().build().adapter(AccessToken::class.java)

    @Test
    fun readsAndWritesATokenAnswer() {
        val json = """{"access_token":"a1","token_type":"Bearer","refresh_token":"r1","expires_in":3600,"scope":"x"}"""
        val token = adapter.fromJson(json)!!
        assertEquals("a1", token.token)
        assertEquals("r1", token.refreshToken)
        assertEquals(3600, token.expiresIn)
        // Written and read back, the expiry survives unchanged.
        assertEquals(3600, adapter.fromJson(adapter.toJson(token))!!.expiresIn)
    }

    @Test
    fun missingKeysTakeTheirDefaults() {
        val token = adapter.fromJson("""{"access_token":"a2"}""")!!
        assertEquals("a2", token.token)
        assertNull(token.refreshToken)
        // An absent expires_in becomes 0, while an absent refresh_token stays null.
        assertEquals(0, token.expiresIn)
    }

    @Test
    fun nullExpiryIsRefusedNamingTheKey() {
        // Unlike absence, an explicit null for expires_in is rejected.
        val e = runCatching { adapter.fromJson("""{"access_token":"a3","expires_in":null}""") }.exceptionOrNull()
        assertTrue(e is JsonDataException)
        assertTrue(e!!.message!!.contains("expires_in"))
    }
}
