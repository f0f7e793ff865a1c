/*
 * Converts FHIREncounterHospitalization objects to and from JSON with Moshi. Nested adapters are
 * built once per Moshi instance, and properties of the same type share one adapter. fromJson reads
 * keys by their index in options and tracks in a bit mask which of the twelve keys were present.
 * It builds the object with the primary constructor when all twelve were present, and otherwise
 * through a cached defaults constructor. toJson writes the same twelve keys in a fixed order, and
 * since no key is required, an empty JSON object yields an instance with every property at its
 * default.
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

class FHIREncounterHospitalizationJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIREncounterHospitalization>() {
    @Volatile

    private var constructorRef: Constructor<FHIREncounterHospitalization>? = null

    /**
     * Index order here sets the branch numbers and mask bits in fromJson: index n clears bit 1 shl
     * n. "resourceType" is absent, so that key is skipped on read and never written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("admitSource",
            "destination",
            "dietPreference",
            "dischargeDisposition",
            "origin",
            "preAdmissionIdentifier",
            "reAdmission",
            "specialArrangement",
            "specialCourtesy",
            "modifierExtension",
            "extension",
            "id")

    /**
     * Reused for admitSource, dischargeDisposition and reAdmission. The name argument is the first
     * of those keys.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "admitSource")

    /**
     * Serves both destination and origin.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "destination")

    /**
     * Serves dietPreference, specialArrangement and specialCourtesy.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(),
            "dietPreference")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
        moshi.adapter(FHIRIdentifier::class.java, emptySet(), "preAdmissionIdentifier")

    /**
     * Serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FHIREncounterHospitalization {
        var admitSource: FHIRCodeableConcept? = null
        var destination: FHIRCBReference? = null
        var dietPreference: Array<FHIRCodeableConcept>? = null
        var dischargeDisposition: FHIRCodeableConcept? = null
        var origin: FHIRCBReference? = null
        var preAdmissionIdentifier: FHIRIdentifier? = null
        var reAdmission: FHIRCodeableConcept? = null
        var specialArrangement: Array<FHIRCodeableConcept>? = null
        var specialCourtesy: Array<FHIRCodeableConcept>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        // Holds the "extension" value, which is passed to the fhirExtension parameter and written
        // back from fhirExtension.
        var RfhirBackboneElement: Array<FHIRExtension>? = null
        var id: String? = null
        // All 32 bits start set. A key that is read clears its bit even when its value is JSON
        // null, so a present null stays null, while an absent key takes the constructor default
        // (null for every parameter of this class).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are discarded with their whole value, so unknown
                    // properties do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, here and in each later branch,
                    // and the mask bit is simply cleared again.
                    admitSource = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    destination = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dietPreference = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    dischargeDisposition = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    origin = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    preAdmissionIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    reAdmission = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    specialArrangement = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    specialCourtesy = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    RfhirBackboneElement = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 11 from -1 leaves 0xfffff000, so the direct call runs only when all
        // twelve keys appeared. Example: JSON with only admitSource and id gives -1 and not 1 and
        // not 0x800 = 0xfffff7fe, so the reflective path runs with ten bits still set.
        if (mask0 == 0xfffff000.toInt()) {
            // resourceType is left out of this call, so it takes its default.
            return FHIREncounterHospitalization(
                    admitSource,
                    destination,
                    dietPreference,
                    dischargeDisposition,
                    origin,
                    preAdmissionIdentifier,
                    reAdmission,
                    specialArrangement,
                    specialCourtesy,
                    modifierExtension,
                    RfhirBackboneElement,
                    id)
        } else {
            // The parameter list mirrors the primary constructor: thirteen objects (the twelve
            // properties plus resourceType), then the Int mask and the marker type of the Kotlin
            // defaults constructor. If these types stop matching the model's parameters,
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<FHIREncounterHospitalization> =
                this.constructorRef ?: FHIREncounterHospitalization::class.java.getDeclaredConstructor(
                        FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java,
                        Array<FHIRCodeableConcept>::class.java,
                        FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java,
                        FHIRIdentifier::class.java,
                        FHIRCodeableConcept::class.java,
                        Array<FHIRCodeableConcept>::class.java,
                        Array<FHIRCodeableConcept>::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // resourceType goes in as null with bit 12 still set, so the model's default is used.
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    admitSource,
                    destination,
                    dietPreference,
                    dischargeDisposition,
                    origin,
                    preAdmissionIdentifier,
                    reAdmission,
                    specialArrangement,
                    specialCourtesy,
                    modifierExtension,
                    RfhirBackboneElement,
                    id,
                    null,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all twelve keys in options order, and null properties are emitted or dropped
     * according to the writer's serializeNulls setting. resourceType is never written. A null
     * value_ throws, so nullable use goes through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FHIREncounterHospitalization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("admitSource")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.admitSource)
        writer.name("destination")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.destination)
        writer.name("dietPreference")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.dietPreference)
        writer.name("dischargeDisposition")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.dischargeDisposition)
        writer.name("origin")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.origin)
        writer.name("preAdmissionIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.preAdmissionIdentifier)
        writer.name("reAdmission")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reAdmission)
        writer.name("specialArrangement")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.specialArrangement)
        writer.name("specialCourtesy")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.specialCourtesy)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * A capacity of 50 matches the length of "GeneratedJsonAdapter(FHIREncounterHospitalization)".
     */
    override fun toString(): String =
        buildString(50) {

            append("GeneratedJsonAdapter(").append("FHIREncounterHospitalization")

            append(')')

        }

}
