/*
 * Converts FHIRExplanationOfBenefitItemDetail objects to and from JSON objects with Moshi, reading
 * and writing each property through an adapter taken from the Moshi instance at construction;
 * properties of the same declared type share one adapter. fromJson matches each key against a
 * fixed name table and stores its value in a local. It also clears one bit of an int mask for each
 * optional key it sees, while sequence and type are required and fail the read when null or
 * absent. When every optional key was seen, the primary constructor is called directly; otherwise
 * a defaults constructor, found by reflection and cached in a field, receives the mask so that
 * absent properties take their declared defaults. toJson writes all eighteen keys in one fixed
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRExplanationOfBenefitItemDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExplanationOfBenefitItemDetail>() {
    /**
     * selectName returns a name's position in this table, and fromJson branches on that number, so
     * reordering or inserting a name shifts every branch and its mask bit; the JSON key
     * "extension" feeds the extensions local.
     */
    private val options = JsonReader.Options.of("adjudication", "category", "factor", "modifier", "net",
            "noteNumber", "programCode", "quantity", "revenue", "sequence", "service", "subDetail", "type",
            "udi", "unitPrice", "modifierExtension", "extension", "id")
    private val adjudicationAdapter = moshi.adapter<Array<FHIRExplanationOfBenefitItemAdjudication>?>(Types.arrayOf(FHIRExplanationOfBenefitItemAdjudication::class.java), emptySet(), "adjudication")
    private val categoryAdapter = moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "category")
    private val factorAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "factor")
    /**
     * Also serves programCode, since both are arrays of FHIRCodeableConcept; in the same way
     * categoryAdapter serves revenue and service, netAdapter serves unitPrice, and
     * modifierExtensionAdapter serves extension.
     */
    private val modifierAdapter = moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "modifier")
    private val netAdapter = moshi.adapter<FHIRMoney?>(FHIRMoney::class.java, emptySet(), "net")
    private val noteNumberAdapter = moshi.adapter<Array<Int>?>(Types.arrayOf(Int::class.javaObjectType), emptySet(), "noteNumber")
    private val quantityAdapter = moshi.adapter<FHIRQuantity?>(FHIRQuantity::class.java, emptySet(), "quantity")
    /**
     * Requested for the primitive int type with a non-null type argument, as is typeAdapter below,
     * matching the two required properties.
     */
    private val sequenceAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "sequence")
    private val subDetailAdapter = moshi.adapter<Array<FHIRExplanationOfBenefitItemDetailSubDetail>?>(Types.arrayOf(FHIRExplanationOfBenefitItemDetailSubDetail::class.java),
            emptySet(), "subDetail")
    private val typeAdapter = moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "type")
    private val udiAdapter = moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "udi")
    private val modifierExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val idAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitItemDetail>? = null

    /**
     * 56 is only the initial builder capacity; the text is fixed.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitItemDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitItemDetail {
        reader.beginObject()
        // Starts with all 32 bits set; bit n is cleared when the key at options index n is read,
        // for n from 0 to 17 except 9 and 12. A set bit makes the defaults constructor use that
        // parameter's default, so a key present with JSON null still clears its bit and passes
        // null instead of the default.
        var mask = -1
        var adjudication: Array<FHIRExplanationOfBenefitItemAdjudication>? = null
        var category: FHIRCodeableConcept? = null
        var factor: Float? = null
        var modifier: Array<FHIRCodeableConcept>? = null
        var net: FHIRMoney? = null
        var noteNumber: Array<Int>? = null
        var programCode: Array<FHIRCodeableConcept>? = null
        var quantity: FHIRQuantity? = null
        var revenue: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var service: FHIRCodeableConcept? = null
        var subDetail: Array<FHIRExplanationOfBenefitItemDetailSubDetail>? = null
        var type: FHIRCodeableConcept? = null
        var udi: Array<FHIRCBReference>? = null
        var unitPrice: FHIRMoney? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // A repeated key is read again and its later value replaces the earlier one, clearing the
        // same bit.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are consumed to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adjudication = adjudicationAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111111110.toInt()
                }
                1 -> {
                    category = categoryAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    factor = factorAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111111011.toInt()
                }
                3 -> {
                    modifier = modifierAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    net = netAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111101111.toInt()
                }
                5 -> {
                    noteNumber = noteNumberAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111011111.toInt()
                }
                6 -> {
                    programCode = modifierAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111110111111.toInt()
                }
                7 -> {
                    quantity = quantityAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111101111111.toInt()
                }
                8 -> {
                    revenue = categoryAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111011111111.toInt()
                }
                9 -> {
                    sequence = sequenceAdapter.fromJson(reader)
                    // sequence is required, so no mask bit is cleared for it; this check rejects
                    // an explicit JSON null, while an absent key is caught by missingProperty at
                    // construction.
                    if (sequence == null) {
                        throw Util.unexpectedNull("sequence", "sequence", reader)
                    }
                }
                10 -> {
                    service = categoryAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111101111111111.toInt()
                }
                11 -> {
                    subDetail = subDetailAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111011111111111.toInt()
                }
                12 -> {
                    type = typeAdapter.fromJson(reader)
                    // Same rule as sequence: explicit null fails here, absence fails at
                    // construction.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                13 -> {
                    udi = udiAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111101111111111111.toInt()
                }
                14 -> {
                    unitPrice = netAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111011111111111111.toInt()
                }
                15 -> {
                    modifierExtension = modifierExtensionAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111110111111111111111.toInt()
                }
                16 -> {
                    extensions = modifierExtensionAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111101111111111111111.toInt()
                }
                17 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111011111111111111111.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was present (only "sequence" and "type" bits remain set)
        if (mask == 0b11111111111111000001001000000000.toInt()) {
            // Example: all sixteen optional keys present clears bits 0 to 8, 10, 11 and 13 to 17,
            // leaving 0xFFFC1200, the constant tested above, so the object is built without
            // reflection.
            @Suppress("UNCHECKED_CAST")
            return FHIRExplanationOfBenefitItemDetail(
                adjudication,
                category,
                factor,
                modifier,
                net,
                noteNumber,
                programCode,
                quantity,
                revenue,
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                service,
                subDetail,
                type ?: throw Util.missingProperty("type", "type", reader),
                udi,
                unitPrice,
                modifierExtension,
                extensions,
                id)
        } else {
            // Reached when any optional key was absent; the parameter types list the 18
            // properties, one further String, the mask int and the marker type, and the lookup
            // throws NoSuchMethodException if the class's constructor no longer has that shape.
            val localConstructor = constructorRef ?:
                FHIRExplanationOfBenefitItemDetail::class.java.getDeclaredConstructor(Array<FHIRExplanationOfBenefitItemAdjudication>::class.java,
                        FHIRCodeableConcept::class.java, Float::class.javaObjectType,
                        Array<FHIRCodeableConcept>::class.java, FHIRMoney::class.java,
                        Array<Int>::class.java, Array<FHIRCodeableConcept>::class.java,
                        FHIRQuantity::class.java, FHIRCodeableConcept::class.java,
                        Int::class.javaPrimitiveType, FHIRCodeableConcept::class.java,
                        Array<FHIRExplanationOfBenefitItemDetailSubDetail>::class.java,
                        FHIRCodeableConcept::class.java, Array<FHIRCBReference>::class.java,
                        FHIRMoney::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // The extra String is passed null with its bit 18 still set, so it takes its default;
            // the mask follows it and the last null fills the marker slot. Example: JSON holding
            // only sequence and type leaves mask at -1, so every optional parameter gets its
            // default.
            return localConstructor.newInstance(
                adjudication,
                category,
                factor,
                modifier,
                net,
                noteNumber,
                programCode,
                quantity,
                revenue,
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                service,
                subDetail,
                type ?: throw Util.missingProperty("type", "type", reader),
                udi,
                unitPrice,
                modifierExtension,
                extensions,
                id,
                null,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitItemDetail?) {
        if (value_ == null) {
            // Writes only non-null values; wrapping this adapter with nullSafe() is how callers
            // accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted whether or not its value is null; Moshi's JsonWriter drops a null
        // value together with its pending name unless serializeNulls is enabled on the writer.
        writer.beginObject()
        writer.name("adjudication")
        adjudicationAdapter.toJson(writer, value_.adjudication)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("factor")
        factorAdapter.toJson(writer, value_.factor)
        writer.name("modifier")
        modifierAdapter.toJson(writer, value_.modifier)
        writer.name("net")
        netAdapter.toJson(writer, value_.net)
        writer.name("noteNumber")
        noteNumberAdapter.toJson(writer, value_.noteNumber)
        writer.name("programCode")
        modifierAdapter.toJson(writer, value_.programCode)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("revenue")
        categoryAdapter.toJson(writer, value_.revenue)
        writer.name("sequence")
        // sequence is a non-null Int, so this key always carries a number.
        sequenceAdapter.toJson(writer, value_.sequence)
        writer.name("service")
        categoryAdapter.toJson(writer, value_.service)
        writer.name("subDetail")
        subDetailAdapter.toJson(writer, value_.subDetail)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("udi")
        udiAdapter.toJson(writer, value_.udi)
        writer.name("unitPrice")
        netAdapter.toJson(writer, value_.unitPrice)
        writer.name("modifierExtension")
        modifierExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // fhirExtension is written under the "extension" key, the same name fromJson reads into
        // extensions, and no resourceType key is written.
        modifierExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
