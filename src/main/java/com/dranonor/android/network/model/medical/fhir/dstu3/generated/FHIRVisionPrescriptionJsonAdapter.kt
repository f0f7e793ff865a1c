/*
 * Converts FHIR VisionPrescription resources between JSON and FHIRVisionPrescription objects
 * through Moshi. The constructor gets one delegate adapter per value type from the given Moshi
 * instance, and both fromJson and toJson send each property through these delegates. fromJson
 * matches each JSON name against a fixed options list, keeps the decoded value in a local and
 * clears a matching bit in a mask. It then builds the object with the plain constructor, or, when
 * some names were absent, with a defaults constructor found by reflection and cached in a volatile
 * field. toJson writes all eighteen names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRVisionPrescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRVisionPrescription>() {
    /**
     * The index of each name here is the number matched in fromJson's when branches and the bit
     * position in mask0, so reordering this list means renumbering both; the JSON name extension
     * is stored in the fhirExtension property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateWritten", "dispense", "encounter", "identifier", "patient", "prescriber", "reasonCodeableConcept", "reasonReference", "status", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "dateWritten")

    private val nullableArrayOfFHIRVisionPrescriptionDispenseAdapter: JsonAdapter<Array<FHIRVisionPrescriptionDispense>?> = moshi.adapter<Array<FHIRVisionPrescriptionDispense>?>(Types.arrayOf(FHIRVisionPrescriptionDispense::class.java), emptySet(), "dispense")

    /**
     * Shared by the four reference properties encounter, patient, prescriber and reasonReference;
     * the last argument is only the property name passed to Moshi.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "encounter")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter<Array<FHIRIdentifier>?>(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept?> = moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "reasonCodeableConcept")

    /**
     * Shared by status, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRVisionPrescription>? = null
    override fun fromJson(reader: JsonReader): FHIRVisionPrescription? {
        reader.beginObject()
        // Starts with all 32 bits set; each parsed name clears bit n for option index n, so
        // afterwards a set bit among the low 18 marks a property absent from the JSON, while a
        // present key with a JSON null value still clears its bit.
        var mask0 = -1
        var dateWritten: FHIRCBDateTime? = null
        var dispense: Array<FHIRVisionPrescriptionDispense>? = null
        var encounter: FHIRCBReference? = null
        var identifier: Array<FHIRIdentifier>? = null
        var patient: FHIRCBReference? = null
        var prescriber: FHIRCBReference? = null
        var reasonCodeableConcept: FHIRCodeableConcept? = null
        var reasonReference: FHIRCBReference? = null
        var status: String? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the next name within options, or -1 when the name is
            // not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are consumed along with their values, so unknown
                    // elements are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateWritten = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // Clears bit 0; a later duplicate dateWritten key overwrites the value and
                    // clears the same bit again, so the last occurrence wins.
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    dispense = nullableArrayOfFHIRVisionPrescriptionDispenseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002.inv()
                }
                2 -> {
                    encounter = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004.inv()
                }
                3 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008.inv()
                }
                4 -> {
                    patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010.inv()
                }
                5 -> {
                    prescriber = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020.inv()
                }
                6 -> {
                    reasonCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040.inv()
                }
                7 -> {
                    reasonReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080.inv()
                }
                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100.inv()
                }
                9 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200.inv()
                }
                10 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400.inv()
                }
                11 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800.inv()
                }
                12 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000.inv()
                }
                13 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000.inv()
                }
                14 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000.inv()
                }
                15 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000.inv()
                }
                16 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
            }
        }
        reader.endObject()
        // All 18 fields present: call the constructor directly; otherwise use the synthetic defaults constructor
        if (mask0 == 0xfffc0000.toInt()) {
            return FHIRVisionPrescription(dateWritten, dispense, encounter, identifier, patient, prescriber, reasonCodeableConcept, reasonReference, status, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType)
        } else {
            // Example: JSON with only status and id clears bits 8 and 13, giving a mask that
            // differs from 0xfffc0000, so this branch runs; the constructor takes the 18 values
            // plus the mask as an int and a marker, and uses the property defaults for every bit
            // still set, keeping status and id as parsed.
            val localConstructor: Constructor<FHIRVisionPrescription> = constructorRef ?: FHIRVisionPrescription::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java, Array<FHIRVisionPrescriptionDispense>::class.java, FHIRCBReference::class.java, Array<FHIRIdentifier>::class.java, FHIRCBReference::class.java, FHIRCBReference::class.java, FHIRCodeableConcept::class.java, FHIRCBReference::class.java, String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot; an exception thrown
            // while constructing reaches the caller wrapped in InvocationTargetException, as
            // Constructor.newInstance does.
            return localConstructor.newInstance(dateWritten, dispense, encounter, identifier, patient, prescriber, reasonCodeableConcept, reasonReference, status, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRVisionPrescription?) {
        // A null object is rejected instead of being written as JSON null; callers that need that
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is emitted in the same fixed order, even for null properties; each null is
        // handed to its delegate adapter rather than being skipped here.
        writer.beginObject()
        writer.name("dateWritten")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value.dateWritten)
        writer.name("dispense")
        nullableArrayOfFHIRVisionPrescriptionDispenseAdapter.toJson(writer, value.dispense)
        writer.name("encounter")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.encounter)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("patient")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.patient)
        writer.name("prescriber")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.prescriber)
        writer.name("reasonCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.reasonCodeableConcept)
        writer.name("reasonReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.reasonReference)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        writer.name("extension")
        // The fhirExtension property is written under the JSON name extension, matching option
        // index 10 in fromJson.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value.text)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value.meta)
        writer.name("resourceType")
        // The output's resourceType comes from classResourceType rather than from the resourceType
        // value that fromJson passes to the constructor.
        nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed or logged.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(FHIRVisionPrescription)"
}
