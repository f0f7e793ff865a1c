/*
 * Converts FHIRImmunizationVaccinationProtocol to and from JSON with Moshi. It holds one delegate
 * adapter per distinct property type, built once from the Moshi instance and reused on every call.
 * fromJson walks the object key by key, matches names against a fixed option table and buffers
 * each value in a local. It then checks the two required properties before calling the
 * constructor. toJson writes the same keys in a fixed order through the same delegates, and some
 * delegates serve several properties of the same type.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FHIRImmunizationVaccinationProtocolJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRImmunizationVaccinationProtocol>() {
    /**
     * The position of each name here is the branch index in fromJson, so reordering or inserting a
     * name means renumbering the when branches. "resourceType" is absent, so that key is treated
     * as unknown and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authority", "doseSequence", "doseStatus",
        "doseStatusReason", "description", "series", "seriesDoses", "targetDisease", "modifierExtension", "extension",
        "id")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "authority")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type so the adapter can return null,
     * which the primitive int type could not. The same delegate serves both doseSequence and
     * seriesDoses.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "doseSequence")

    /**
     * There are two adapters over FHIRCodeableConcept because doseStatus is typed non-null and
     * doseStatusReason nullable. The null check for doseStatus is still done by hand in fromJson.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "doseStatus")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "doseStatusReason")

    /**
     * This one delegate serves description, series and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fhirDescription")

    /**
     * Types.arrayOf builds the Java array type, so this delegate reads and writes a JSON array of
     * codeable concepts.
     */
    private val arrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "targetDisease")

    /**
     * One array adapter serves both "modifierExtension" and "extension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * The reader must be positioned at a JSON object. Keys may come in any order, and when a key
     * repeats the last value wins, because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): FHIRImmunizationVaccinationProtocol {
        reader.beginObject()
        // Every local starts as null, even for required properties, so that after the loop null
        // means the key never appeared.
        var authority: FHIRCBReference? = null
        var doseSequence: Int? = null
        var doseStatus: FHIRCodeableConcept? = null
        var doseStatusReason: FHIRCodeableConcept? = null
        var description: String? = null
        var series: String? = null
        var seriesDoses: Int? = null
        var targetDisease: Array<FHIRCodeableConcept>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authority = nullableFHIRCBReferenceAdapter.fromJson(reader)
                1 -> doseSequence = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for doseStatus fails at once with unexpectedNull, which is
                // a different error from an absent key. For example, {"doseStatus": null} throws
                // here, while {} throws missingProperty after endObject.
                2 -> {
                    doseStatus = fHIRCodeableConceptAdapter.fromJson(reader)
                    if (doseStatus == null) {
                        throw Util.unexpectedNull("doseStatus", "doseStatus", reader)
                    }
                }
                3 -> doseStatusReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> series = nullableStringAdapter.fromJson(reader)
                6 -> seriesDoses = nullableIntAdapter.fromJson(reader)
                7 -> {
                    targetDisease = arrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    if (targetDisease == null) {
                        throw Util.unexpectedNull("targetDisease", "targetDisease", reader)
                    }
                }
                8 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                9 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                10 -> id = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, because an absent key is known only once the
        // whole object is read. They also smart-cast the locals to non-null for the constructor
        // call.
        if (doseStatus == null) {
            throw Util.missingProperty("doseStatus", "doseStatus", reader)
        }
        if (targetDisease == null) {
            throw Util.missingProperty("targetDisease", "targetDisease", reader)
        }
        // classResourceType is not passed, so the constructor default of null applies whatever the
        // input held.
        return FHIRImmunizationVaccinationProtocol(authority = authority,
                doseSequence = doseSequence, doseStatus = doseStatus, doseStatusReason = doseStatusReason,
                fhirDescription = description, series = series, seriesDoses = seriesDoses,
                targetDisease = targetDisease,
                modifierExtension = modifierExtension, fhirExtension = fhirExtension,
                id = id)
    }

    /**
     * Null is rejected rather than written, so callers that need null output wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FHIRImmunizationVaccinationProtocol?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether the writer then emits a JSON
        // null or drops the name depends on its serializeNulls setting. "resourceType" is never
        // written.
        writer.name("authority")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.authority)
        writer.name("doseSequence")
        nullableIntAdapter.toJson(writer, value.doseSequence)
        writer.name("doseStatus")
        fHIRCodeableConceptAdapter.toJson(writer, value.doseStatus)
        writer.name("doseStatusReason")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.doseStatusReason)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.fhirDescription)
        writer.name("series")
        nullableStringAdapter.toJson(writer, value.series)
        writer.name("seriesDoses")
        nullableIntAdapter.toJson(writer, value.seriesDoses)
        writer.name("targetDisease")
        arrayOfFHIRCodeableConceptAdapter.toJson(writer, value.targetDisease)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity 57 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 35 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("FHIRImmunizationVaccinationProtocol").append(')')
    }
}
