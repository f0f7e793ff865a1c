/*
 * Converts JSON objects to and from FHIRExplanationOfBenefitAddItem with Moshi. fromJson reads
 * names in any order through a fixed option table and hands each value to a delegate adapter
 * obtained from the Moshi instance at construction. It records in a bit mask which of the twelve
 * known names appeared. When all twelve appeared it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic default-argument constructor by reflection, so absent properties keep
 * their declared defaults, and caches that constructor in a volatile field. toJson writes the same
 * twelve names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class provides generated concrete JsonAdapter for [FHIRExplanationOfBenefitAddItem].
 */
class FHIRExplanationOfBenefitAddItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExplanationOfBenefitAddItem>() {
    /**
     * Filled on the first read that lacks some name; concurrent first reads may each look the
     * constructor up and store it, and later reads reuse whichever was stored.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitAddItem>? = null

    /**
     * Each name's index is what selectName returns, what the when branches in fromJson match, and
     * the mask bit that branch clears, so reordering this list means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            /* 0 */ "adjudication", /* 1 */ "category", /* 2 */ "detail",
            /* 3 */ "fee", /* 4 */ "modifier", /* 5 */ "noteNumber",
            /* 6 */ "revenue", /* 7 */ "sequenceLinkId", /* 8 */ "service",
            /* 9 */ "modifierExtension", /* 10 */ "extension", /* 11 */ "id"
    )
    /**
     * Delegates are resolved once per adapter instance and one adapter serves every property of
     * the same type: categoryAdapter also handles revenue and service, noteNumbersAdapter also
     * sequenceLinkId, and modifierExtensionAdapter also extension.
     */
    private val adjudicationsAdapter: JsonAdapter<Array<FHIRExplanationOfBenefitItemAdjudication>> = moshi.adapter(
            Types.arrayOf(FHIRExplanationOfBenefitItemAdjudication::class.java), emptySet(), "adjudication")
    private val categoryAdapter: JsonAdapter<FHIRCodeableConcept> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")
    private val detailsAdapter: JsonAdapter<Array<FHIRExplanationOfBenefitAddItemDetail>> = moshi.adapter(
            Types.arrayOf(FHIRExplanationOfBenefitAddItemDetail::class.java), emptySet(), "detail")
    private val feeAdapter: JsonAdapter<FHIRMoney> = moshi.adapter(FHIRMoney::class.java, emptySet(), "fee")
    private val modifiersAdapter: JsonAdapter<Array<FHIRCodeableConcept>> = moshi.adapter(Types.arrayOf(
            FHIRCodeableConcept::class.java), emptySet(), "modifier")
    private val noteNumbersAdapter: JsonAdapter<Array<Int>> = moshi.adapter(Types.arrayOf(
            Int::class.javaObjectType), emptySet(), "noteNumber")
    private val modifierExtensionAdapter: JsonAdapter<Array<FHIRExtension>> = moshi.adapter(
            Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitAddItem {
        reader.beginObject()
        var adjudications: Array<FHIRExplanationOfBenefitItemAdjudication>? = null
        var category: FHIRCodeableConcept? = null
        var details: Array<FHIRExplanationOfBenefitAddItemDetail>? = null
        var fee: FHIRMoney? = null
        var modifiers: Array<FHIRCodeableConcept>? = null
        var noteNumbers: Array<Int>? = null
        var revenue: FHIRCodeableConcept? = null
        var sequenceLinkIds: Array<Int>? = null
        var service: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set; reading the name at index n clears bit n (1 shl n) whatever
        // the value is, so an explicit JSON null is passed on as null instead of falling back to
        // the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names outside the option table, including resourceType, are dropped together
                    // with their whole value, however deeply nested.
                    reader.skipValue()
                }
                0 -> {
                    adjudications = adjudicationsAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    category = categoryAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    details = detailsAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    fee = feeAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    modifiers = modifiersAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    noteNumbers = noteNumbersAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    revenue = categoryAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    sequenceLinkIds = noteNumbersAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    service = categoryAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    modifierExtension = modifierExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    fhirExtension = modifierExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with its low twelve bits cleared, so this holds only when all twelve names
        // were read. Example: with only category and fee present, mask0 becomes -1 and not 2 and
        // not 8 = -11, so the reflective branch runs.
        if (mask0 == -4096) {
            return FHIRExplanationOfBenefitAddItem(
                    adjudications = adjudications,
                    category = category,
                    details = details,
                    fee = fee,
                    modifiers = modifiers,
                    noteNumbers = noteNumbers,
                    revenue = revenue,
                    sequenceLinkIds = sequenceLinkIds,
                    service = service,
                    modifierExtension = modifierExtension,
                    fhirExtension = fhirExtension,
                    id = id)
        } else {
            // The synthetic constructor takes the thirteen declared parameters, then an int mask
            // and the default-constructor marker; each set mask bit makes it use that parameter's
            // declared default instead of the passed value.
            val localConstructor: Constructor<FHIRExplanationOfBenefitAddItem> = this.constructorRef ?:
                    FHIRExplanationOfBenefitAddItem::class.java.getDeclaredConstructor(
                            Array<FHIRExplanationOfBenefitItemAdjudication>::class.java, FHIRCodeableConcept::class.java,
                            Array<FHIRExplanationOfBenefitAddItemDetail>::class.java, FHIRMoney::class.java, Array<FHIRCodeableConcept>::class.java,
                            Array<Int>::class.java, FHIRCodeableConcept::class.java, Array<Int>::class.java,
                            FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The thirteenth argument is null with mask bit 12 still set, so that parameter always
            // takes its default here; the final null fills the marker slot.
            return localConstructor.newInstance(adjudications,
                    category,
                    details,
                    fee,
                    modifiers,
                    noteNumbers,
                    revenue,
                    sequenceLinkIds,
                    service,
                    modifierExtension,
                    fhirExtension,
                    id,
                    null,
                    mask0,
                    null)
        }
    }

    /**
     * A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, nullableValue_: FHIRExplanationOfBenefitAddItem?) {
        if (nullableValue_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // value_ is kept non null by local smart cast to avoid passing restriction of nullable values to some functions
        val value_ = nullableValue_
        // The names go out in the option-table order, each value handed to its adapter even when
        // null; the thirteenth constructor property is never written, matching fromJson, which
        // never reads it.
        writer.beginObject()
        writer.name("adjudication")
        adjudicationsAdapter.toJson(writer, value_.adjudications)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("detail")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("fee")
        feeAdapter.toJson(writer, value_.fee)
        writer.name("modifier")
        modifiersAdapter.toJson(writer, value_.modifiers)
        writer.name("noteNumber")
        noteNumbersAdapter.toJson(writer, value_.noteNumbers)
        writer.name("revenue")
        categoryAdapter.toJson(writer, value_.revenue)
        writer.name("sequenceLinkId")
        noteNumbersAdapter.toJson(writer, value_.sequenceLinkIds)
        writer.name("service")
        categoryAdapter.toJson(writer, value_.service)
        writer.name("modifierExtension")
        modifierExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        modifierExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 is only the builder's initial capacity and does not change the resulting text.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitAddItem").append(')')
        }
    }
}
