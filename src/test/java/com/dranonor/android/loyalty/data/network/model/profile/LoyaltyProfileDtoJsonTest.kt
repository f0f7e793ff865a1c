/*
 * Reads, writes and rejects loyalty profile JSON through Moshi's adapter for LoyaltyProfileDto.
 * One test parses a full answer, checks fields, the tier lookup and that a write then read gives
 * an equal object; the other removes or nulls a required key and expects a JsonDataException
 * naming it.
 */
package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The loyalty profile answer, read by the tree's own LoyaltyProfileDtoJsonAdapter (found by @JsonClass). */
class LoyaltyProfileDtoJsonTest {
    private val adapter = Moshi.Builder().build().adapter(LoyaltyProfileDto::class.java)

    /**
     * The tiers are unsorted: with a balance of 600, the current tier is 500, the highest at or
     * below it, and the next is 1000, the lowest above it. The second program has no "code", so
     * that key is optional.
     */
    private val json = """{"balance":600,"redeemableValue":6.5,"cardNumber":"6001","accountId":"acc-1",
        "pickedOffersCount":2,"tiers":[{"points":1000},{"points":0},{"points":500}],
        "programs":[{"name":"Air","code":"A","type":"Restricted","rank":2},{"name":"Gas","type":"All","rank":1}]}"""

    @Test
    fun readsAProfileAndPlacesTheBalanceBetweenTiers() {
        val profile = adapter.fromJson(json)!!
        assertEquals("6001", profile.cardNumber)
        assertEquals(6.5f, profile.redeemableValue)
        assertEquals(LoyaltyProgramTypeDto.RESTRICTED, profile.programs[0].type)
        assertEquals(500, profile.findCurrentTier()!!.threshold)
        assertEquals(1000, profile.findNextTier()!!.threshold)
        // Equality after the round trip compares the objects by value.
        assertEquals(profile, adapter.fromJson(adapter.toJson(profile)))
    }

    @Test
    fun aMissingOrNullRequiredKeyIsRefusedNamingIt() {
        // Removing the key together with its comma keeps the JSON valid, so the only fault left is
        // the missing key.
        val missing = runCatching { adapter.fromJson(json.replace("\"cardNumber\":\"6001\",", "")) }.exceptionOrNull()
        assertTrue(missing is JsonDataException)
        assertTrue(missing!!.message!!.contains("cardNumber"))
        val nulled = runCatching { adapter.fromJson(json.replace("\"balance\":600", "\"balance\":null")) }.exceptionOrNull()
        assertTrue(nulled is JsonDataException)
        assertTrue(nulled!!.message!!.contains("balance"))
    }
}
