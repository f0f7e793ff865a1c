/*
 * Converts between JSON objects and LoyaltyTransaction values with Moshi. The constructor resolves
 * one child adapter per value type from the supplied Moshi, and the class keeps no per-call state
 * in fields. fromJson streams the object once, matches each key against the options table and
 * holds each decoded value in a local. Only after the closing brace does it build the transaction,
 * throwing if a required key was absent. toJson writes all fourteen keys in the same fixed order
 * through the same child adapters.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class LoyaltyTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyTransaction>() {
    /**
     * Key table for selectName. A key's position here is the index that the when in fromJson
     * branches on, so inserting or reordering a name shifts every later index, and the branches
     * must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "date",
        "purchaseAmount",
        "totalEarnedPoints",
        "baseEarnedPoints",
        "bonusEarnedPoints",
        "bonusEarnedPointsDetails",
        "targetedEarnedPoints",
        "targetedEarnedPointsDetails",
        "redeemedPoints",
        "storeNumber",
        "store",
        "onlineStore"
    )

    /**
     * Resolved once at construction. The third argument is only a label Moshi uses in its lookup
     * messages. This String adapter serves only the id field; storeNumber uses the separate
     * nullable adapter below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val loyaltyTransactionTypeAdapter: JsonAdapter<LoyaltyTransactionType> =
        moshi.adapter(LoyaltyTransactionType::class.java, emptySet(), "type")
    /**
     * Looked up with a JsonTzDateTime qualifier instance, so Moshi picks the Date adapter
     * registered for that qualifier rather than any plain Date adapter. Construction fails if the
     * supplied Moshi has none.
     */
    private val dateAtJsonTzDateTimeAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            kotlin.collections.setOf(JsonTzDateTime()),
            "date"
        )
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "purchaseAmount")
    /**
     * One Int adapter is shared by all five point counts: total, base, bonus, targeted and
     * redeemed.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalEarnedPoints")
    /**
     * The list type is built with Types.newParameterizedType because a Class object alone cannot
     * carry the element type. The declared type is nullable because this field may hold null.
     */
    private val nullableListOfLoyaltyBonusEarnedPointsDetailsAdapter: JsonAdapter<List<LoyaltyBonusEarnedPointsDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LoyaltyBonusEarnedPointsDetails::class.java
            ),
            emptySet(),
            "bonusEarnedPointsDetails"
        )
    private val nullableListOfLoyaltyTargetedEarnedPointsDetailsAdapter: JsonAdapter<List<LoyaltyTargetedEarnedPointsDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LoyaltyTargetedEarnedPointsDetails::class.java
            ),
            emptySet(),
            "targetedEarnedPointsDetails"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storeNumber")
    private val nullableLoyaltyTransactionStoreAdapter: JsonAdapter<LoyaltyTransactionStore?> =
        moshi.adapter(
            LoyaltyTransactionStore::class.java,
            emptySet(),
            "store"
        )
    private val nullableLoyaltyTransactionOnlineStoreAdapter: JsonAdapter<LoyaltyTransactionOnlineStore?> =
        moshi.adapter(
            LoyaltyTransactionOnlineStore::class.java,
            emptySet(),
            "onlineStore"
        )

    /**
     * Every local starts null, so after the loop a null means the key never appeared or, for the
     * optional fields, appeared as JSON null. Example: in {"id":"t1","extra":5,...} the key
     * "extra" goes to the -1 branch and is dropped. A repeated key simply overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): LoyaltyTransaction {
        var transactionId: String? = null
        var type: LoyaltyTransactionType? = null
        var date: Date? = null
        var purchaseAmount: Double? = null
        var totalEarnedPoints: Int? = null
        var baseEarnedPoints: Int? = null
        var bonusEarnedPoints: Int? = null
        var bonusEarnedPointsDetails: List<LoyaltyBonusEarnedPointsDetails>? = null
        var targetedEarnedPoints: Int? = null
        var targetedEarnedPointsDetails: List<LoyaltyTargetedEarnedPointsDetails>? = null
        var redeemedPoints: Int? = null
        var storeNumber: String? = null
        var store: LoyaltyTransactionStore? = null
        var onlineStore: LoyaltyTransactionOnlineStore? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown key. Both the name and its whole
                    // value, including any nested object or array, must be consumed before the
                    // next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    // A required key present with an explicit JSON null is rejected here. A key
                    // that is absent is caught after the loop by missingProperty. Both paths
                    // throw, but with different messages.
                    if (transactionId == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = loyaltyTransactionTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    date = dateAtJsonTzDateTimeAdapter.fromJson(reader)
                    if (date == null) {
                        throw unexpectedNull("date", "date", reader)
                    }
                }
                3 -> {
                    purchaseAmount = doubleAdapter.fromJson(reader)
                    if (purchaseAmount == null) {
                        throw unexpectedNull("purchaseAmount", "purchaseAmount", reader)
                    }
                }
                4 -> {
                    totalEarnedPoints = intAdapter.fromJson(reader)
                    if (totalEarnedPoints == null) {
                        throw unexpectedNull(
                            "totalEarnedPoints",
                            "totalEarnedPoints",
                            reader
                        )
                    }
                }
                5 -> {
                    baseEarnedPoints = intAdapter.fromJson(reader)
                    if (baseEarnedPoints == null) {
                        throw unexpectedNull(
                            "baseEarnedPoints",
                            "baseEarnedPoints",
                            reader
                        )
                    }
                }
                6 -> {
                    bonusEarnedPoints = intAdapter.fromJson(reader)
                    if (bonusEarnedPoints == null) {
                        throw unexpectedNull(
                            "bonusEarnedPoints",
                            "bonusEarnedPoints",
                            reader
                        )
                    }
                }
                // Optional field: an explicit null is stored as is and raises no exception, unlike
                // the Int fields around it.
                7 -> bonusEarnedPointsDetails =
                    nullableListOfLoyaltyBonusEarnedPointsDetailsAdapter.fromJson(reader)
                8 -> {
                    targetedEarnedPoints = intAdapter.fromJson(reader)
                    if (targetedEarnedPoints == null) {
                        throw unexpectedNull(
                            "targetedEarnedPoints",
                            "targetedEarnedPoints",
                            reader
                        )
                    }
                }
                9 -> targetedEarnedPointsDetails =
                    nullableListOfLoyaltyTargetedEarnedPointsDetailsAdapter.fromJson(reader)
                10 -> {
                    redeemedPoints = intAdapter.fromJson(reader)
                    if (redeemedPoints == null) {
                        throw unexpectedNull(
                            "redeemedPoints",
                            "redeemedPoints",
                            reader
                        )
                    }
                }
                11 -> storeNumber = nullableStringAdapter.fromJson(reader)
                12 -> store = nullableLoyaltyTransactionStoreAdapter.fromJson(reader)
                13 -> onlineStore = nullableLoyaltyTransactionOnlineStoreAdapter.fromJson(reader)
            }
        }
        // endObject must run before the result is built, so the reader is left positioned past
        // this object for the caller.
        reader.endObject()

        // Optional fields (details lists, store number and stores) may stay null
        return LoyaltyTransaction(
            transactionId ?: throw missingProperty("id", "id", reader),
            type ?: throw missingProperty("type", "type", reader),
            date ?: throw missingProperty("date", "date", reader),
            purchaseAmount ?: throw missingProperty(
                "purchaseAmount",
                "purchaseAmount",
                reader
            ),
            totalEarnedPoints ?: throw missingProperty(
                "totalEarnedPoints",
                "totalEarnedPoints",
                reader
            ),
            baseEarnedPoints ?: throw missingProperty(
                "baseEarnedPoints",
                "baseEarnedPoints",
                reader
            ),
            bonusEarnedPoints ?: throw missingProperty(
                "bonusEarnedPoints",
                "bonusEarnedPoints",
                reader
            ),
            bonusEarnedPointsDetails,
            targetedEarnedPoints ?: throw missingProperty(
                "targetedEarnedPoints",
                "targetedEarnedPoints",
                reader
            ),
            targetedEarnedPointsDetails,
            redeemedPoints ?: throw missingProperty(
                "redeemedPoints",
                "redeemedPoints",
                reader
            ),
            storeNumber,
            store,
            onlineStore
        )
    }

    /**
     * Writes every key, in options order, through the same adapters that fromJson uses. A null
     * value_ is refused; callers who want null output wrap the adapter with nullSafe(). For the
     * five nullable properties, a null reaches the writer as a JSON null, which a writer with
     * serializeNulls off drops together with its name.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltyTransaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        loyaltyTransactionTypeAdapter.toJson(writer, value_.type)
        writer.name("date")
        dateAtJsonTzDateTimeAdapter.toJson(writer, value_.date)
        writer.name("purchaseAmount")
        doubleAdapter.toJson(writer, value_.purchaseAmount)
        writer.name("totalEarnedPoints")
        intAdapter.toJson(writer, value_.totalEarnedPoints)
        writer.name("baseEarnedPoints")
        intAdapter.toJson(writer, value_.baseEarnedPoints)
        writer.name("bonusEarnedPoints")
        intAdapter.toJson(writer, value_.bonusEarnedPoints)
        writer.name("bonusEarnedPointsDetails")
        nullableListOfLoyaltyBonusEarnedPointsDetailsAdapter.toJson(
            writer, value_.bonusEarnedPointsDetails
        )
        writer.name("targetedEarnedPoints")
        intAdapter.toJson(writer, value_.targetedEarnedPoints)
        writer.name("targetedEarnedPointsDetails")
        nullableListOfLoyaltyTargetedEarnedPointsDetailsAdapter.toJson(
            writer, value_.targetedEarnedPointsDetails
        )
        writer.name("redeemedPoints")
        intAdapter.toJson(writer, value_.redeemedPoints)
        writer.name("storeNumber")
        nullableStringAdapter.toJson(writer, value_.storeNumber)
        writer.name("store")
        nullableLoyaltyTransactionStoreAdapter.toJson(writer, value_.store)
        writer.name("onlineStore")
        nullableLoyaltyTransactionOnlineStoreAdapter.toJson(writer, value_.onlineStore)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed; it reflects no state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LoyaltyTransaction)"
    }
}
