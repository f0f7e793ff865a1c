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
     * The index each name gets here is the branch number in fromJson's when, so reordering or
     * inserting names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance",
            "redeemableValue", "cardNumber", "pickedOffersCount", "tiers", "programs")

    /**
     * One Int adapter serves both balance and pickedOffersCount. The trailing name only labels the
     * adapter.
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
        // These are nullable locals so that "never seen" can be told apart from a real value once
        // the object ends.
        var balance: Int? = null
        var redeemableValue: Float? = null
        var cardNumber: String? = null
        var pickedOffersCount: Int? = null
        var tiers: List<LoyaltyTier>? = null
        var programs: List<LoyaltyProgram>? = null

        reader.c()

        while (reader.i()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                // An explicit null for a non-null field fails at once, naming the field and the
                // reader's path.
                0 -> balance = intAdapter.fromJson(reader)
                        ?: throw Util.u("balance", "balance", reader)
                1 -> redeemableValue = floatAdapter.fromJson(reader)
                        ?: throw Util.u("redeemableValue", "redeemableValue", reader)
                2 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.u("cardNumber", "cardNumber", reader)
                3 -> pickedOffersCount = intAdapter.fromJson(reader)
                        ?: throw Util.u("pickedOffersCount", "pickedOffersCount", reader)
                4 -> tiers = listOfLoyaltyTierAdapter.fromJson(reader)
                        ?: throw Util.u("tiers", "tiers", reader)
                5 -> programs = listOfLoyaltyProgramAdapter.fromJson(reader)
                        ?: throw Util.u("programs", "programs", reader)
            }
        }
        reader.g()
        // Any required key that never appeared fails here, after the whole object is consumed.
        // When a key repeats, the last value wins.
        return LoyaltyProfile(
                balance = balance ?: throw Util.m("balance",
                        "balance", reader),
                redeemableValue = redeemableValue ?: throw Util.m("redeemableValue",
                        "redeemableValue", reader),
                cardNumber = cardNumber ?: throw Util.m("cardNumber",
                        "cardNumber", reader),
                pickedOffersCount = pickedOffersCount ?: throw Util.m("pickedOffersCount",
                        "pickedOffersCount", reader),
                tiers = tiers ?: throw Util.m("tiers", "tiers", reader),
                programs = programs ?: throw Util.m("programs", "programs", reader))
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyProfile?) {
        // This adapter never writes null itself, so nullable callers need nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written, all six, in the same fixed order as the options list.
        writer.c()
        writer.k("balance")
        intAdapter.toJson(writer, value.balance)
        writer.k("redeemableValue")
        floatAdapter.toJson(writer, value.redeemableValue)
        writer.k("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.k("pickedOffersCount")
        intAdapter.toJson(writer, value.pickedOffersCount)
        writer.k("tiers")
        listOfLoyaltyTierAdapter.toJson(writer, value.tiers)
        writer.k("programs")
        listOfLoyaltyProgramAdapter.toJson(writer, value.programs)
        writer.h()
    }

    override fun toString(): String {
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(")
                .append("LoyaltyProfile")
                .append(')')
                .toString()
    }
}
