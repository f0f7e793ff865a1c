/*
 * Maps FHIRDevice objects to and from JSON objects through Moshi, covering 26 keys. fromJson looks
 * up each key's index in options, reads the value with the adapter for its type, and clears the
 * matching bit of mask0. It then calls the 26-argument constructor when every key was present, or
 * a cached reflective constructor that takes the mask and fills in defaults. toJson writes all 26
 * keys in the same order as options. The 14 field adapters are built once per instance, and
 * several are shared by keys of the same type.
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
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRDeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRDevice>() {
    /**
     * selectName returns positions in this list, and fromJson uses index n both as its when branch
     * and as mask bit 1 shl n. Inserting or reordering a key means renumbering both. For example,
     * "resourceType" is index 25 and clears bit 33554432.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact", "expirationDate", "identifier",
            "location", "lotNumber", "manufactureDate", "manufacturer", "model", "note", "owner", "patient", "safety",
            "status", "type", "udi", "url", "version", "contained", "extension", "modifierExtension", "text", "id",
            "implicitRules", "language", "meta", "resourceType")

    private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
            moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "contact")

    /**
     * Reads and writes both expirationDate and manufactureDate.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "expirationDate")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * Shared by the location, owner and patient references.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "location")

    /**
     * Shared by all nine string keys, from lotNumber through resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lotNumber")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
            moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

    /**
     * Array form used only for safety; the single-valued type key uses
     * nullableFHIRCodeableConceptAdapter.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "safety")

    private val nullableFHIRFHIRDeviceStatusAdapter: JsonAdapter<FHIRFHIRDeviceStatus?> =
            moshi.adapter(FHIRFHIRDeviceStatus::class.java, emptySet(), "status")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableFHIRDeviceUdiAdapter: JsonAdapter<FHIRDeviceUdi?> =
            moshi.adapter(FHIRDeviceUdi::class.java, emptySet(), "udi")

    /**
     * contained is typed as FHIRCBResource elements, so each element goes through whatever adapter
     * the Moshi instance supplies for that declared type.
     */
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by extension and modifierExtension; the name passed here is the property name
     * fhirExtension, not the JSON key.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRDevice>? = null

    /**
     * Capacity 32 equals the length of the 32-character result.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FHIRDevice").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRDevice {
        var contact: Array<FHIRContactPoint>? = null
        var expirationDate: FHIRCBDateTime? = null
        var identifier: Array<FHIRIdentifier>? = null
        var location: FHIRCBReference? = null
        var lotNumber: String? = null
        var manufactureDate: FHIRCBDateTime? = null
        var manufacturer: String? = null
        var model: String? = null
        var note: Array<FHIRAnnotation>? = null
        var owner: FHIRCBReference? = null
        var patient: FHIRCBReference? = null
        var safety: Array<FHIRCodeableConcept>? = null
        var status: FHIRFHIRDeviceStatus? = null
        var type: FHIRCodeableConcept? = null
        var udi: FHIRDeviceUdi? = null
        var url: String? = null
        var version: String? = null
        var contained: Array<FHIRCBResource>? = null
        var extensions: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // All bits start set, and the 26 keys clear bits 0 through 25, leaving the top six bits
        // set. A key present with JSON null still clears its bit, so that parameter receives null
        // rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON members
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch reads its value before clearing the bit. If a nested adapter
                    // throws, the exception leaves fromJson and no FHIRDevice is built.
                    contact = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    expirationDate = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    location = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lotNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    manufactureDate = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    manufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    // A repeated key overwrites the earlier value, and clearing its already
                    // cleared bit has no effect.
                    owner = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    safety = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    status = nullableFHIRFHIRDeviceStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    udi = nullableFHIRDeviceUdiAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    // The JSON key "extension" is stored in the local extensions, which is passed
                    // in the nineteenth constructor position.
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    // Bit 25 is the highest one used, so all 26 keys fit in one Int mask and a
                    // single mask argument is enough.
                    mask0 = mask0 and 33554432.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == 0xfc000000.toInt()) {
            return FHIRDevice(contact, expirationDate, identifier, location, lotNumber, manufactureDate, manufacturer,
                model, note, owner, patient, safety, status, type, udi, url, version, contained, extensions,
                modifierExtension, text, id, implicitRules, language, meta, resourceType)
        }
        // Example: a document with only resourceType and id clears bits 25 and 21, giving mask0 =
        // 0xFDDFFFFF. The reflective constructor receives that mask and uses defaults for the
        // other 24 parameters. The lookup lists 26 property types, then Int for the mask, then
        // DefaultConstructorMarker, which is passed as null.
        val localConstructor = this.constructorRef ?:
                FHIRDevice::class.java.getDeclaredConstructor(
                Array<FHIRContactPoint>::class.java, FHIRCBDateTime::class.java, Array<FHIRIdentifier>::class.java,
                FHIRCBReference::class.java, String::class.java, FHIRCBDateTime::class.java, String::class.java,
                String::class.java, Array<FHIRAnnotation>::class.java, FHIRCBReference::class.java,
                FHIRCBReference::class.java, Array<FHIRCodeableConcept>::class.java, FHIRFHIRDeviceStatus::class.java,
                FHIRCodeableConcept::class.java, FHIRDeviceUdi::class.java, String::class.java, String::class.java,
                Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
        // Arguments must follow the parameter list above. Several neighbouring parameters share
        // the type String or FHIRCBReference, so swapping two of them would not be caught by the
        // types.
        return localConstructor.newInstance(
            contact,
            expirationDate,
            identifier,
            location,
            lotNumber,
            manufactureDate,
            manufacturer,
            model,
            note,
            owner,
            patient,
            safety,
            status,
            type,
            udi,
            url,
            version,
            contained,
            extensions,
            modifierExtension,
            text,
            id,
            implicitRules,
            language,
            meta,
            resourceType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRDevice?) {
        if (value_ == null) {
            // Callers that may hold null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is handed to the writer even when its value is null; whether a null pair
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("contact")
        nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.contact)
        writer.name("expirationDate")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.expirationDate)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("location")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.location)
        writer.name("lotNumber")
        nullableStringAdapter.toJson(writer, value_.lotNumber)
        writer.name("manufactureDate")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.manufactureDate)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value_.manufacturer)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("owner")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.owner)
        writer.name("patient")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.patient)
        writer.name("safety")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.safety)
        writer.name("status")
        nullableFHIRFHIRDeviceStatusAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("udi")
        nullableFHIRDeviceUdiAdapter.toJson(writer, value_.udi)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        writer.name("extension")
        // fhirExtension is written under the key "extension", which matches the key that fromJson
        // reads.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value_.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value_.meta)
        writer.name("resourceType")
        // The output value comes from classResourceType, while fromJson passes the incoming
        // resourceType to the constructor's last property parameter.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
