/*
 * Converts FHIROrganizationContact objects to and from JSON with Moshi, reading and writing seven
 * keys through nested adapters created in the constructor. fromJson records in a bitmask which
 * keys arrived. It calls the primary constructor when all seven did, and otherwise the cached
 * reflective defaults constructor. classResourceType has no key here: a "resourceType" in the
 * input is skipped as unknown, the built object always gets that parameter's default, and toJson
 * never writes it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIROrganizationContactJsonAdapter(moshi: Moshi) : JsonAdapter<FHIROrganizationContact>() {
    /**
     * Positions 0 to 6 are the selectName results handled in fromJson and also the mask bits
     * cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "name", "purpose", "telecom",
        "modifierExtension", "extension", "id")

    private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
        moshi.adapter<FHIRAddress?>(FHIRAddress::class.java, emptySet(), "address")

    private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> =
        moshi.adapter<FHIRHumanName?>(FHIRHumanName::class.java, emptySet(), "name")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "purpose")

    private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
        moshi.adapter<Array<FHIRContactPoint>?>(Types.arrayOf(FHIRContactPoint::class.java),
            emptySet(), "telecom")

    /**
     * Reads both "modifierExtension" and "extension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    /**
     * Used only for id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Defaults constructor, looked up on first use and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<FHIROrganizationContact>? = null

    override fun fromJson(reader: JsonReader): FHIROrganizationContact {
        var address: FHIRAddress? = null
        var name: FHIRHumanName? = null
        var purpose: FHIRCodeableConcept? = null
        var telecom: Array<FHIRContactPoint>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Each property read from the JSON clears its bit; set bits fall back to defaults.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, including "resourceType", are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // Option n clears bit n, so address clears bit 0 with 0xfffffffe.
                0 -> {
                    // A JSON null also clears the bit, so the explicit null is passed rather than
                    // the default; for these seven properties both are null.
                    address = nullableFHIRAddressAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableFHIRHumanNameAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    purpose = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 to 6 clear, meaning all seven keys were read. Example:
        // {"name":{},"telecom":[]} leaves the mask at 0xfffffff5 with bits 0, 2, 4, 5 and 6 still
        // set, so address, purpose, both extension arrays and id take their defaults.
        if (mask == 0xffffff80.toInt()) {
            // classResourceType is left out, so it takes its default.
            val result = FHIROrganizationContact(
                address = address,
                name = name,
                purpose = purpose,
                telecom = telecom,
                modifierExtension = modifierExtension,
                fhirExtension = fhirExtension,
                id = id
            )
            return result
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<FHIROrganizationContact>? = this.constructorRef
            if (localConstructor == null) {
                // The eight property types, the last String being classResourceType, are followed
                // by the int mask and DefaultConstructorMarker.
                localConstructor =
                        FHIROrganizationContact::class.java.getDeclaredConstructor(FHIRAddress::class.java,
                            FHIRHumanName::class.java, FHIRCodeableConcept::class.java,
                            Array<FHIRContactPoint>::class.java, Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The null after id is classResourceType; bit 7 of the mask is never cleared, so the
            // constructor replaces it with its default, and the final null fills the marker.
            val result = localConstructor.newInstance(
                address,
                name,
                purpose,
                telecom,
                modifierExtension,
                fhirExtension,
                id,
                null,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIROrganizationContact?) {
        if (value == null) {
            // A null value throws; writing null needs this adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in options order, with fhirExtension written under "extension".
        writer.name("address")
        nullableFHIRAddressAdapter.toJson(writer, value.address)
        writer.name("name")
        nullableFHIRHumanNameAdapter.toJson(writer, value.name)
        writer.name("purpose")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.purpose)
        writer.name("telecom")
        nullableArrayOfFHIRContactPointAdapter.toJson(writer, value.telecom)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact result length: 21 for "GeneratedJsonAdapter(", 23 for
        // "FHIROrganizationContact" and 1 for ')'.
        val sbuilder = StringBuilder(45)
        sbuilder.append("GeneratedJsonAdapter(").append("FHIROrganizationContact").append(')')
        return sbuilder.toString()
    }

}
