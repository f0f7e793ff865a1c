/*
 * Converts a FHIRClaimResponseError to and from a JSON object with Moshi, reading each key through
 * a nested adapter chosen in init. fromJson matches keys against options, stores each value in a
 * local variable, and records in mask0 which optional keys were present. If every optional key was
 * seen, it calls the public constructor directly. Otherwise it builds the object through a
 * reflective constructor that takes the mask, which is looked up once and cached in
 * constructorRef. toJson writes the same seven keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRClaimResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimResponseError>() {
    /**
     * The order of the names in options sets the index that selectName returns: "code" is 0 and
     * "id" is 6, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Shared across calls and threads, so it is volatile; two threads may both do the lookup, and
     * either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimResponseError>? = null

    init {
        options = JsonReader.Options.of("code", "detailSequenceLinkId", "sequenceLinkId", "subdetailSequenceLinkId", "modifierExtension", "extension", "id")
        fHIRCodeableConceptAdapter = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")
        nullableIntAdapter = moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "detailSequenceLinkId"
        )
        nullableArrayOfFHIRExtensionAdapter = moshi.adapter(
            Types.arrayOf(
                FHIRExtension::class.java
            ), emptySet(),
            "modifierExtension"
        )
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    }

    override fun fromJson(reader: JsonReader): FHIRClaimResponseError {
        reader.beginObject()
        // All 32 bits start set; reading optional key n (1 to 6) clears bit 1 shl n. Bit 0, for
        // code, is never cleared here.
        var mask0 = -1
        var code: FHIRCodeableConcept? = null
        var sequenceLinkId: Int? = null
        var subdetailSequenceLinkId: Int? = null
        var id: String? = null
        var detailSequenceLinkId: Int? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = fHIRCodeableConceptAdapter!!.fromJson(reader)
                    // A JSON null for code fails here; a missing code key is only caught after the
                    // loop, through missingProperty.
                    if (code == null) throw Util.unexpectedNull("code", "code",
                        reader
                    )
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the null counts as supplied
                    // and is passed on rather than defaulted. A repeated key overwrites the
                    // earlier value.
                    detailSequenceLinkId = nullableIntAdapter!!.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sequenceLinkId = nullableIntAdapter!!.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subdetailSequenceLinkId = nullableIntAdapter!!.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter!!.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter!!.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    id = nullableStringAdapter!!.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

            }
        }
        reader.endObject()
        // A cleared bit marks a property that was read; set bits select defaults in the synthetic constructor.
        return if (mask0 == -127) {
            // -127 is -1 with bits 2, 4, 8, 16, 32 and 64 cleared (126 in total), so this branch
            // runs only when all six optional keys appeared.
            FHIRClaimResponseError(
                code ?: throw Util.missingProperty("code", "code", reader),
                detailSequenceLinkId,
                sequenceLinkId,
                subdetailSequenceLinkId,
                modifierExtension,
                extensions,
                id
            )
        } else {
            // Example: a body with only "code" and "id" leaves mask0 = -1 and not 64 = -65, which
            // lands here.
            var localConstructor: Constructor<FHIRClaimResponseError>? = constructorRef
            if (localConstructor == null) {
                // The Kotlin synthetic defaults constructor: the declared parameters, then an int
                // bitmask, then the Util.DEFAULT_CONSTRUCTOR_MARKER marker type.
                localConstructor = FHIRClaimResponseError::class.java.getDeclaredConstructor(
                    FHIRCodeableConcept::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // The null after id fills the second String parameter. Its mask bit, 128, is never
            // cleared, so that parameter takes its default. The final null fills the marker slot.
            localConstructor.newInstance(code ?: throw Util.missingProperty("code", "code", reader),
                detailSequenceLinkId,
                sequenceLinkId,
                subdetailSequenceLinkId,
                modifierExtension,
                extensions,
                id, null, mask0, null)
        }
    }

    /**
     * Every key is written, even for null values; whether a null pair actually appears depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        fHIRCodeableConceptAdapter!!.toJson(writer, value_.code)
        writer.name("detailSequenceLinkId")
        nullableIntAdapter!!.toJson(writer, value_.detailSequenceLinkId)
        writer.name("sequenceLinkId")
        nullableIntAdapter!!.toJson(writer, value_.sequenceLinkId)
        writer.name("subdetailSequenceLinkId")
        nullableIntAdapter!!.toJson(writer, value_.subdetailSequenceLinkId)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter!!.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter!!.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter!!.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is exactly the length of "GeneratedJsonAdapter(FHIRClaimResponseError)".
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter").append('(').append("FHIRClaimResponseError").append(')')
        return sb.toString()
    }
}
