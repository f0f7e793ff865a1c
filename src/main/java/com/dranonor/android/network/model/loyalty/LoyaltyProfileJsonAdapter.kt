/*
 * Converts LoyaltyProfile to and from JSON with Moshi, handing each field to an adapter taken from
 * the Moshi instance at construction. Reading walks the object once, matches each key against a
 * prepared options table, and builds the profile only after the closing brace. Writing emits all
 * six fields in a fixed order. Every field is required and non-null, so a missing or null value
 * stops decoding with an exception.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyProfile>() {
    /**
     * The index of each name here must match the when branches in fromJson: selectName returns
     * that index, for example 2 for cardNumber, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance",
            "redeemableValue", "cardNumber", "pickedOffersCount", "tiers", "programs")

    /**
     * Shared by both Int fields, balance and pickedOffersCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "balance")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "redeemableValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    private val listOfLoyaltyTierAdapter: JsonAdapter<List<LoyaltyTier>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyTier::class.java),
            emptySet(), "tiers")

    private val listOfLoyaltyProgramAdapter: JsonAdapter<List<LoyaltyProgram>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyProgram::class.java),
            emptySet(), "programs")

    override fun fromJson(reader: JsonReader): LoyaltyProfile {
        // Each slot stays null until its key is read, so a null after the loop means the key never
        // appeared; a repeated key overwrites the earlier value.
        var balance: Int? = null
        var redeemableValue: Float? = null
        var cardNumber: String? = null
        var pickedOffersCount: Int? = null
        var tiers: List<LoyaltyTier>? = null
        var programs: List<LoyaltyProgram>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields do not break
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here through unexpectedNull, which is a different
                // error from an absent key; that case fails later through missingProperty.
                0 -> balance = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balance", "balance", reader)
                1 -> redeemableValue = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redeemableValue", "redeemableValue", reader)
                2 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                3 -> pickedOffersCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pickedOffersCount", "pickedOffersCount", reader)
                4 -> tiers = listOfLoyaltyTierAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tiers", "tiers", reader)
                5 -> programs = listOfLoyaltyProgramAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programs", "programs", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so if both balance and tiers are absent,
        // the error names balance.
        return LoyaltyProfile(
                balance = balance ?: throw Util.missingProperty("balance",
                        "balance", reader),
                redeemableValue = redeemableValue ?: throw Util.missingProperty("redeemableValue",
                        "redeemableValue", reader),
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber",
                        "cardNumber", reader),
                pickedOffersCount = pickedOffersCount ?: throw Util.missingProperty("pickedOffersCount",
                        "pickedOffersCount", reader),
                tiers = tiers ?: throw Util.missingProperty("tiers", "tiers", reader),
                programs = programs ?: throw Util.missingProperty("programs", "programs", reader))
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyProfile?) {
        // A null profile throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in; the two lists
        // are written through their element adapters.
        writer.beginObject()
        writer.name("balance")
        intAdapter.toJson(writer, value.balance)
        writer.name("redeemableValue")
        floatAdapter.toJson(writer, value.redeemableValue)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("pickedOffersCount")
        intAdapter.toJson(writer, value.pickedOffersCount)
        writer.name("tiers")
        listOfLoyaltyTierAdapter.toJson(writer, value.tiers)
        writer.name("programs")
        listOfLoyaltyProgramAdapter.toJson(writer, value.programs)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label that names the adapted type.
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(")
                .append("LoyaltyProfile")
                .append(')')
                .toString()
    }
}
