/*
 * Converts FHIRPractitionerQualification objects to and from JSON objects with Moshi. Each
 * property goes through a typed sub-adapter that is taken from the Moshi instance when the adapter
 * is built. fromJson matches keys against a fixed option table and records in a bit mask which
 * optional keys it has seen. If all six optional keys were present, it calls the primary
 * constructor; otherwise it uses the Kotlin defaults constructor, found by reflection and then
 * cached. toJson writes all seven keys in a fixed order. "code" is required, so a null or absent
 * value throws instead of producing an object.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRPractitionerQualificationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRPractitionerQualification>() {
    /**
     * The order of the keys here fixes the indices that selectName returns, so the when branches
     * in fromJson must stay in step with it: 0 is code and 6 is id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "identifier", "issuer", "period",
        "modifierExtension", "extension", "id"
    )

    /**
     * Typed as non-null, unlike the other sub-adapters, because code is the one required property.
     */
    private val codeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(),
            "code")

    private val identifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
            "identifier")

    private val issuerAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(),
            "issuer")

    private val periodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(),
            "period")

    // Shared by "modifierExtension" and "extension".
    private val modifierExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<FHIRPractitionerQualification>? = null

    /**
     * Reads one JSON object. Each key that appears overwrites its local, so a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): FHIRPractitionerQualification {
        var code: FHIRCodeableConcept? = null
        var identifier: Array<FHIRIdentifier>? = null
        var issuer: FHIRCBReference? = null
        var period: FHIRPeriod? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and reading an optional key clears its bit: identifier 2,
        // issuer 4, period 8, modifierExtension 16, extension 32, id 64. code has no bit because
        // it has no default, and bit 7 (classResourceType) is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for code throws here at once, instead of waiting for
                    // the missing-property check after the loop.
                    code = codeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                1 -> {
                    identifier = identifierAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    issuer = issuerAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    period = periodAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    modifierExtension = modifierExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    fhirExtension = modifierExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the next hasNext/selectName would
                    // land on that value instead of on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x7e is -1 with bits 1–6 cleared, which happens only when all six optional keys
        // appeared. For example, a body with only code and id leaves mask0 = ~0x40, so the else
        // branch runs.
        if (mask0 == 0x0000007e.inv()) {
            return FHIRPractitionerQualification(
                code
                    ?: throw Util.missingProperty("code",
                        "code", reader), identifier, issuer, period, modifierExtension,
                fhirExtension, id
            )
        } else {
            // Some fields were absent: use the defaults constructor with the mask of absent fields.
            val localConstructor: Constructor<FHIRPractitionerQualification> = this.constructorRef
                ?: FHIRPractitionerQualification::class.java.getDeclaredConstructor(
                    FHIRCodeableConcept::class.java, Array<FHIRIdentifier>::class.java,
                    FHIRCBReference::class.java, FHIRPeriod::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the defaults constructor which parameters take their
            // declared defaults. The bit for classResourceType is always set, so the null passed
            // for it is replaced by that parameter's default.
            return localConstructor.newInstance(
                code
                    ?: throw Util.missingProperty("code",
                        "code", reader), identifier, issuer, period, modifierExtension,
                fhirExtension, id,
                /* classResourceType */ null,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Unlike fromJson, this writes every key and hands null properties to the sub-adapters as
     * well; only a null object itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRPractitionerQualification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeableConceptAdapter.toJson(writer, value_.code)
        writer.name("identifier")
        identifierAdapter.toJson(writer, value_.identifier)
        writer.name("issuer")
        issuerAdapter.toJson(writer, value_.issuer)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("modifierExtension")
        modifierExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        modifierExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 51 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 29 for
        // the class name and 1 for the closing parenthesis.
        val sb = StringBuilder(51)
        sb.append("GeneratedJsonAdapter(").append("FHIRPractitionerQualification").append(')')
        return sb.toString()
    }
}
