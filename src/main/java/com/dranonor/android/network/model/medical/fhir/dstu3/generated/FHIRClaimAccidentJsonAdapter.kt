/*
 * Converts JSON objects to FHIRClaimAccident and back with Moshi, using child adapters fetched
 * once from the Moshi instance. fromJson reads names in any order into local variables and records
 * which optional properties appeared in a bitmask. It rejects a null or absent date, then builds
 * the object either through the plain constructor or, when some optional property was absent,
 * through Kotlin's synthetic defaults constructor, which it finds by reflection and caches.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRClaimAccidentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimAccident>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * numbered branches in fromJson; "resourceType" is not listed, so it is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "locationAddress", "locationReference", "type", "modifierExtension", "extension", "id")

    private val fHIRCBDateAdapter: JsonAdapter<FHIRCBDate> = moshi.adapter(FHIRCBDate::class.java, emptySet(), "date")

    private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> = moshi.adapter(FHIRAddress::class.java, emptySet(), "locationAddress")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "locationReference")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Caches the synthetic defaults constructor after its first reflective lookup; volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimAccident>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("FHIRClaimAccident").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FHIRClaimAccident {
        var date: FHIRCBDate? = null
        var locationAddress: FHIRAddress? = null
        var locationReference: FHIRCBReference? = null
        var type: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and each optional property found clears its own bit (bit 1
        // locationAddress through bit 6 id). Bit 0 (date) and bit 7 (the eighth, String
        // constructor parameter, never read) stay set, and a set bit tells the synthetic
        // constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the reader stays positioned
                    // at the next name.
                    reader.skipValue()
                }
                // date has no default, so it clears no mask bit; a JSON null fails here at once,
                // while a missing date is caught after endObject through missingProperty.
                0 -> {
                    // Won't be null
                    date = fHIRCBDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)
                }
                1 -> {
                    locationAddress = nullableFHIRAddressAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than the parameter's default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    locationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is the mask with bits 1 to 6 all cleared, meaning every optional property was
        // present. Example: JSON with only date and id leaves 0xffffffbf, which differs, so the
        // reflective branch runs with bits 1 to 5 set and those parameters take their defaults.
        return if (mask == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FHIRClaimAccident(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                locationAddress = locationAddress,
                locationReference = locationReference,
                type = type,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FHIRClaimAccident::class.java.getDeclaredConstructor(FHIRCBDate::class.java, FHIRAddress::class.java, FHIRCBReference::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: seven read values, null for the eighth
            // String parameter (bit 7 set, so its default applies), the mask, then null for the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(
                date ?: throw Util.missingProperty("date", "date", reader),
                locationAddress,
                locationReference,
                type,
                modifierExtension,
                extension,
                id,
                null,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; all seven names are written in a fixed
     * order, and "resourceType" is never written, matching its absence from options.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRClaimAccident?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        fHIRCBDateAdapter.toJson(writer, value_.date)
        writer.name("locationAddress")
        nullableFHIRAddressAdapter.toJson(writer, value_.locationAddress)
        writer.name("locationReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.locationReference)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
