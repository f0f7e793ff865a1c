/*
 * Converts LoyaltyOffer to and from a JSON object of eighteen keys. Five of them are required (id,
 * type, scheduleStatus, rank, status) and the other thirteen are nullable. Each value is handed to
 * a Moshi adapter fetched once in the constructor, so enum, date and nested banner formats depend
 * on the adapters the Moshi instance supplies. fromJson collects values into local nullable
 * variables and checks the required ones only after the object is closed. toJson writes every key
 * in one fixed order.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class LoyaltyOfferJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyOffer>() {
    /**
     * Index order is the contract with the when in fromJson: 0 to 4 are the required keys, 5 to 12
     * and 16 to 17 are plain strings, 13 and 14 are dates and 15 is the banner.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "scheduleStatus",
        "rank",
        "status",
        "image1Url",
        "image2Url",
        "imageAltText",
        "link",
        "title",
        "reward",
        "shortDescription1",
        "shortDescription2",
        "expirationDate",
        "effectiveDate",
        "banner",
        "longDescription",
        "legalTermsAndConditions"
    )

    /**
     * Only id uses this non-null String adapter; the third argument only names the field in
     * Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val loyaltyOfferTypeAdapter: JsonAdapter<LoyaltyOfferType> =
        moshi.adapter(LoyaltyOfferType::class.java, emptySet(), "type")

    private val loyaltyOfferScheduleStatusAdapter: JsonAdapter<LoyaltyOfferScheduleStatus> =
        moshi.adapter(LoyaltyOfferScheduleStatus::class.java, emptySet(), "scheduleStatus")

    /**
     * Int::class.java is the primitive int type, so rank is never null once it has been read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

    private val loyaltyOfferStatusAdapter: JsonAdapter<LoyaltyOfferStatus> =
        moshi.adapter(LoyaltyOfferStatus::class.java, emptySet(), "status")

    /**
     * All ten optional string fields share this adapter; a JSON null leaves the field null instead
     * of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image1Url")

    /**
     * The JsonTzDateTime qualifier makes Moshi pick the adapter registered for that annotation
     * rather than a plain Date adapter. expirationDate and effectiveDate share it.
     */
    private val nullableDateAtJsonTzDateTimeAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, setOf(JsonTzDateTime()), "expirationDate")

    private val nullableLoyaltyOfferBannerAdapter: JsonAdapter<LoyaltyOfferBanner?> =
        moshi.adapter(LoyaltyOfferBanner::class.java, emptySet(), "banner")

    override fun fromJson(reader: JsonReader): LoyaltyOffer? {
        var id: String? = null
        var type: LoyaltyOfferType? = null
        var scheduleStatus: LoyaltyOfferScheduleStatus? = null
        var rank: Int? = null
        var status: LoyaltyOfferStatus? = null
        var image1Url: String? = null
        var image2Url: String? = null
        var imageAltText: String? = null
        var link: String? = null
        var title: String? = null
        var reward: String? = null
        var shortDescription1: String? = null
        var shortDescription2: String? = null
        var expirationDate: Date? = null
        var effectiveDate: Date? = null
        var banner: LoyaltyOfferBanner? = null
        var longDescription: String? = null
        var legalTermsAndConditions: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside options hits -1 and is skipped together with its whole value, nested
            // or not. A duplicate key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A required field that is present but JSON null fails here, with the field name
                // and the reader path in the error.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )
                1 -> type = loyaltyOfferTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type", "type", reader
                )
                2 -> scheduleStatus = loyaltyOfferScheduleStatusAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "scheduleStatus", "scheduleStatus", reader
                )
                3 -> rank = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rank", "rank", reader
                )
                4 -> status = loyaltyOfferStatusAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status", "status", reader
                )
                5 -> image1Url = nullableStringAdapter.fromJson(reader)
                6 -> image2Url = nullableStringAdapter.fromJson(reader)
                7 -> imageAltText = nullableStringAdapter.fromJson(reader)
                8 -> link = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> reward = nullableStringAdapter.fromJson(reader)
                11 -> shortDescription1 = nullableStringAdapter.fromJson(reader)
                12 -> shortDescription2 = nullableStringAdapter.fromJson(reader)
                13 -> expirationDate = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
                14 -> effectiveDate = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
                15 -> banner = nullableLoyaltyOfferBannerAdapter.fromJson(reader)
                16 -> longDescription = nullableStringAdapter.fromJson(reader)
                17 -> legalTermsAndConditions = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent required key is detected only here, after endObject, so the whole object has
        // been consumed before missingProperty throws. Optional keys that never appeared stay
        // null.
        return LoyaltyOffer(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            scheduleStatus = scheduleStatus ?: throw missingProperty(
                "scheduleStatus",
                "scheduleStatus",
                reader
            ),
            rank = rank ?: throw missingProperty("rank", "rank", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            image1Url = image1Url,
            image2Url = image2Url,
            imageAltText = imageAltText,
            link = link,
            title = title,
            reward = reward,
            shortDescription1 = shortDescription1,
            shortDescription2 = shortDescription2,
            expirationDate = expirationDate,
            effectiveDate = effectiveDate,
            banner = banner,
            longDescription = longDescription,
            legalTermsAndConditions = legalTermsAndConditions
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        loyaltyOfferTypeAdapter.toJson(writer, value.type)
        writer.name("scheduleStatus")
        loyaltyOfferScheduleStatusAdapter.toJson(writer, value.scheduleStatus)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("status")
        loyaltyOfferStatusAdapter.toJson(writer, value.status)
        // Nullable fields are still given a name, but whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("image1Url")
        nullableStringAdapter.toJson(writer, value.image1Url)
        writer.name("image2Url")
        nullableStringAdapter.toJson(writer, value.image2Url)
        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, value.imageAltText)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("reward")
        nullableStringAdapter.toJson(writer, value.reward)
        writer.name("shortDescription1")
        nullableStringAdapter.toJson(writer, value.shortDescription1)
        writer.name("shortDescription2")
        nullableStringAdapter.toJson(writer, value.shortDescription2)
        writer.name("expirationDate")
        nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value.expirationDate)
        writer.name("effectiveDate")
        nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value.effectiveDate)
        writer.name("banner")
        nullableLoyaltyOfferBannerAdapter.toJson(writer, value.banner)
        writer.name("longDescription")
        nullableStringAdapter.toJson(writer, value.longDescription)
        writer.name("legalTermsAndConditions")
        nullableStringAdapter.toJson(writer, value.legalTermsAndConditions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact length: 21 characters of prefix, 12 for LoyaltyOffer and 1 for
        // the parenthesis.
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter(")
            append("LoyaltyOffer")
            append(')')
        }.toString()
    }
}
