/*
 * Maps the loyalty profile object to LoyaltyProfileDto and back. fromJson holds each of the seven
 * fields in a nullable local, fills it whenever its key turns up, in any order, and builds the DTO
 * only after endObject, so every field must be present and non-null. toJson writes the same seven
 * keys in a fixed order through the same delegate adapters. The delegates come from the Moshi
 * instance passed in and are shared: intAdapter serves balance and pickedOffersCount, and
 * stringAdapter serves cardNumber and accountId.
 */
package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LoyaltyProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProfileDto>() {
    /**
     * The order here fixes the index that selectName returns, which the when branches in fromJson
     * rely on; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance",
        "redeemableValue",
        "cardNumber",
        "accountId",
        "pickedOffersCount",
        "tiers",
        "programs",
    )

    /**
     * The adapter uses the primitive int type, so a JSON number with a fraction, such as 2.5, is
     * rejected rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "balance",
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "redeemableValue",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardNumber",
    )

    /**
     * Types.newParameterizedType builds List<LoyaltyTierDto> at runtime, because List::class.java
     * alone would lose the element type and Moshi could not choose the element adapter.
     */
    private val listOfLoyaltyTierDtoAdapter: JsonAdapter<List<LoyaltyTierDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LoyaltyTierDto::class.java,
        ),
        emptySet(),
        "tiers",
    )

    private val listOfLoyaltyProgramDtoAdapter: JsonAdapter<List<LoyaltyProgramDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LoyaltyProgramDto::class.java,
        ),
        emptySet(),
        "programs",
    )

    override fun fromJson(reader: JsonReader): LoyaltyProfileDto {
        var balance: Int? = null
        var redeemableValue: Float? = null
        var cardNumber: String? = null
        var accountId: String? = null
        var pickedOffersCount: Int? = null
        var tiers: List<LoyaltyTierDto>? = null
        var programs: List<LoyaltyProgramDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws if its key is present with a JSON null; a key sent twice
                // keeps its last value.
                0 -> balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "balance",
                    "balance",
                    reader,
                )
                1 -> redeemableValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "redeemableValue",
                    "redeemableValue",
                    reader,
                )
                2 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardNumber",
                    "cardNumber",
                    reader,
                )
                3 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountId",
                    "accountId",
                    reader,
                )
                4 -> pickedOffersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pickedOffersCount",
                    "pickedOffersCount",
                    reader,
                )
                // An empty array is accepted as an empty list; only a null value or an absent key
                // fails.
                5 -> tiers = listOfLoyaltyTierDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tiers",
                    "tiers",
                    reader,
                )
                6 -> programs = listOfLoyaltyProgramDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "programs",
                    "programs",
                    reader,
                )
                -1 -> {
                    // Unknown keys are dropped with their whole value, nested or not, so extra
                    // fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent field, in this argument order, decides which missingProperty error is
        // thrown; for a body lacking both balance and tiers, the error names balance.
        return LoyaltyProfileDto(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            redeemableValue = redeemableValue ?: throw Util.missingProperty("redeemableValue", "redeemableValue", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            pickedOffersCount = pickedOffersCount ?: throw Util.missingProperty("pickedOffersCount", "pickedOffersCount", reader),
            tiers = tiers ?: throw Util.missingProperty("tiers", "tiers", reader),
            programs = programs ?: throw Util.missingProperty("programs", "programs", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyProfileDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        // The values written here are never null, because the DTO properties are non-null types,
        // so the delegates never receive null.
        intAdapter.toJson(writer, value_.balance)
        writer.name("redeemableValue")
        floatAdapter.toJson(writer, value_.redeemableValue)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("pickedOffersCount")
        intAdapter.toJson(writer, value_.pickedOffersCount)
        writer.name("tiers")
        listOfLoyaltyTierDtoAdapter.toJson(writer, value_.tiers)
        writer.name("programs")
        listOfLoyaltyProgramDtoAdapter.toJson(writer, value_.programs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LoyaltyProfileDto"})"
}
