/*
 * Converts FHIRClinicalImpressionInvestigation objects to and from JSON objects with the keys
 * code, item, modifierExtension, extension and id, passing each value to a Moshi adapter obtained
 * once in the constructor. Reading fills local variables and records in a bit mask which optional
 * keys appeared. It then builds the object with its plain constructor, or, when any optional key
 * was absent, with a reflected default-arguments constructor that is cached across calls. Writing
 * emits the same five keys in a fixed order, and the extension key maps to the fhirExtension
 * property.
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

public class FHIRClinicalImpressionInvestigationJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRClinicalImpressionInvestigation>() {
    /**
     * Each name's position in this list is the number matched in the when branches of fromJson, so
     * reordering the names would change which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "item", "modifierExtension",
            "extension", "id")

    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "code")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
            "item")

    /**
     * Both the modifierExtension and the extension keys use this one adapter.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Caches the reflected constructor so that getDeclaredConstructor runs only on the first read
     * that lacks an optional key; concurrent first reads may each look it up and store an
     * equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClinicalImpressionInvestigation>? = null

    override fun fromJson(reader: JsonReader): FHIRClinicalImpressionInvestigation {
        var code: FHIRCodeableConcept? = null
        var item: Array<FHIRCBReference>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set. Bits 1 to 4 are cleared when item, modifierExtension,
        // extension or id is read, even if the value is null, and bit 0 for code is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for code throws here rather than at construction, and a repeated
                    // key simply overwrites the earlier value.
                    code = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                }
                1 -> {
                    item = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: the default-arguments constructor can be skipped.
        if (mask0 == -31) {
            // Example: when all four optional keys are read, -1 has 2, 4, 8 and 16 cleared, which
            // gives -31. A missing code still throws here.
            return FHIRClinicalImpressionInvestigation(code = code ?: throw Util.missingProperty("code", "code",
                    reader), item = item, modifierExtension = modifierExtension, fhirExtension = extensions, id = id)
        } else {
            val localConstructor: Constructor<FHIRClinicalImpressionInvestigation> =
                    this.constructorRef ?:
                    FHIRClinicalImpressionInvestigation::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
                    Array<FHIRCBReference>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set mask bits tell the synthetic constructor to use defaults for the absent
            // parameters. The sixth String argument has no JSON key, so it is passed as null and
            // keeps bit 5 set, and the trailing null fills the marker slot.
            return localConstructor.newInstance(code ?: throw Util.missingProperty("code", "code", reader), item,
                    modifierExtension, extensions, id, null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRClinicalImpressionInvestigation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // All five names are written on every call; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("code")
        fHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("item")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.item)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("FHIRClinicalImpressionInvestigation").append(')')
        }
}
