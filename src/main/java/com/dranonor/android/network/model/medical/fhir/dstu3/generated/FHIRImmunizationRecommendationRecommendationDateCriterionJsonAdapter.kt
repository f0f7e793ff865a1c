/*
 * Reads and writes FHIRImmunizationRecommendationRecommendationDateCriterion JSON with Moshi's
 * streaming API. fromJson matches each key against a fixed options list and hands the value to a
 * delegate adapter, built once from the shared Moshi instance. It also records in a bitmask which
 * optional keys appeared. If all of them appeared it calls the public constructor; otherwise it
 * calls the synthetic default-argument constructor, found by reflection and cached, and passes the
 * mask so absent parameters get their defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor

class FHIRImmunizationRecommendationRecommendationDateCriterionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImmunizationRecommendationRecommendationDateCriterion>() {
    /**
     * Indexes 0 to 4 match the when branches in fromJson, so the order matters; "resourceType" is
     * not listed, so that key is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "value", "modifierExtension", "extension", "id")

    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> = moshi.adapter(
        FHIRCodeableConcept::class.java,
        emptySet(), "code"
    )

    private val fHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime> = moshi.adapter(
        FHIRCBDateTime::class.java,
        emptySet(),
        "value"
    )

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
            Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    @Volatile
    private var constructorRef: Constructor<FHIRImmunizationRecommendationRecommendationDateCriterion>? = null

    override fun fromJson(reader: JsonReader): FHIRImmunizationRecommendationRecommendationDateCriterion {
        var code: FHIRCodeableConcept? = null
        var value: FHIRCBDateTime? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A bit still set marks an optional parameter that was absent and takes its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = fHIRCodeableConceptAdapter.fromJson(reader)
                    if (code == null) {
                        // A JSON null for a required field fails here, while an absent key fails
                        // later with missingProperty.
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                1 -> {
                    value = fHIRCBDateTimeAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Bit positions follow the constructor's parameter order, so bits 0, 1 and 5
                    // are never cleared; a key present with a null value still clears its bit.
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                -1 -> {
                    // Unknown keys, including "resourceType", are consumed whole so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: JSON with only code, value and extension leaves mask0 at 0xfffffff7, with only
        // bit 3 cleared. That is not 0xffffffe3, where bits 2, 3 and 4 are clear, so the
        // reflective path runs and modifierExtension and id keep their defaults.
        reader.endObject()
        // All optional fields were present
        if (mask0 == 0xffffffe3.toInt()) {
            if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            }
            if (value == null) {
                throw Util.missingProperty("value__", "value", reader)
            }
            return FHIRImmunizationRecommendationRecommendationDateCriterion(
                code = code,
                value = value,
                modifierExtension = modifierExtension, extension = extension, id = id,
            )
        }
        // The synthetic constructor takes the six declared parameters plus the int mask and a
        // DefaultConstructorMarker.
        val localConstructor = this.constructorRef
            ?: FHIRImmunizationRecommendationRecommendationDateCriterion::class.java.getDeclaredConstructor(
                FHIRCodeableConcept::class.java,
                FHIRCBDateTime::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        // The bit for resourceType stays set, so the null passed here is replaced by its declared
        // default.
        return localConstructor.newInstance(
            code,
            value,
            modifierExtension,
            extension,
            id,
            /* resourceType */ null,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: FHIRImmunizationRecommendationRecommendationDateCriterion?) {
        if (value == null) {
            // A null value is handled only when this adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        fHIRCodeableConceptAdapter.toJson(writer, value.code)
        writer.name("value")
        fHIRCBDateTimeAdapter.toJson(writer, value.value)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        // The "extension" key is written from the inherited fhirExtension property, and
        // resourceType is not written at all.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FHIRImmunizationRecommendationRecommendationDateCriterion)"
}
