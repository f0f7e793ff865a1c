/*
 * Converts FHIRIdentifier objects to and from JSON objects with Moshi, handing each of the eight
 * properties to an adapter looked up once in the constructor. Reading walks the object's names
 * against a fixed option list and keeps each recognised value in a local. It also clears one bit
 * of a mask for each name it sees, then picks how to build the object from that mask. Writing
 * emits all eight names in a fixed order. The only mutable state is a cached reflective
 * constructor shared across calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("UNUSED_VARIABLE", "unused", "DuplicatedCode", "UNCHECKED_CAST", "SpellCheckingInspection",
    "LocalVariableName")
class FHIRIdentifierJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRIdentifier>() {
    /**
     * The order here fixes the indices that selectName returns, so the cases in fromJson must keep
     * the same numbering; the JSON name "extension" feeds the fhirExtension property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assigner", "period", "system",
            "type", "use", "value", "extension", "id")
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "assigner")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

    /**
     * Shared by system, value and id, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "system")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableFHIRIdentifierUseAdapter: JsonAdapter<FHIRIdentifierUse?> =
        moshi.adapter(FHIRIdentifierUse::class.java, emptySet(), "use")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    /**
     * Looked up on the first fromJson call that lacks some name, then reused; concurrent first
     * calls may each look it up, and whichever stores last wins.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRIdentifier>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FHIRIdentifier").append(')')
    }
    
    override fun fromJson(reader: JsonReader): FHIRIdentifier {
        reader.beginObject()
        var assigner: FHIRCBReference? = null
        var period: FHIRPeriod? = null
        var system: String? = null
        var type: FHIRCodeableConcept? = null
        var use: FHIRIdentifierUse? = null
        var value: String? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all 32 bits set, and bit n is cleared when the name at option index n
        // appears, even if its value is JSON null. An explicit null therefore overrides the
        // property's default, while an absent name keeps it.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assigner = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFEL.toInt() // 11111111111111111111111111111110
                }
                1 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFDL.toInt() // 11111111111111111111111111111101
                }
                2 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFBL.toInt() // 11111111111111111111111111111011
                }
                3 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFF7L.toInt() // 11111111111111111111111111110111
                }
                4 -> {
                    use = nullableFHIRIdentifierUseAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFEFL.toInt() // 11111111111111111111111111101111
                }
                5 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFDFL.toInt() // 11111111111111111111111111011111
                }
                6 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFBFL.toInt() // 11111111111111111111111110111111
                }
                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFF7FL.toInt() // 11111111111111111111111101111111
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after the name so the reader sits at the next name
                    // or the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when all eight low bits are cleared, meaning every name appeared, so the
        // plain constructor needs no defaults. For example, with just "value" and "id" present the
        // mask is 0xFFFFFF5F, which fails this test and takes the reflective path.
        if (mask == 0XFFFFFF00L.toInt()) {
            return FHIRIdentifier(
                assigner = assigner,
                period = period,
                system = system,
                type = type,
                use = use,
                value = value,
                fhirExtension = extensions,
                id = id)
        } else {
            // This constructor takes the mask and a default-constructor marker, so the class fills
            // in defaults for properties whose bit is still set.
            val localConstructor: Constructor<FHIRIdentifier> = this.constructorRef ?:
            FHIRIdentifier::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                FHIRPeriod::class.java,
                String::class.java,
                FHIRCodeableConcept::class.java,
                FHIRIdentifierUse::class.java,
                String::class.java, Array<FHIRExtension>::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            // The mask is passed through unchanged so the constructor can tell which properties
            // were absent.
            return localConstructor.newInstance(
                assigner,
                period,
                system,
                type,
                use,
                value,
                extensions,
                id,
                null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRIdentifier?) {
        // Rejects a null object instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its property is null; whether such a null pair shows up
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("assigner")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.assigner)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("system")
        nullableStringAdapter.toJson(writer, value_.system)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("use")
        nullableFHIRIdentifierUseAdapter.toJson(writer, value_.use)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
