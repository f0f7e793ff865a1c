/*
 * Converts FHIRMessageHeaderDestination to and from JSON with Moshi. fromJson reads the known keys
 * into locals and records in a bit mask which optional ones appeared. It then builds the object
 * through the primary constructor or, when some were absent, through a defaults-aware constructor
 * that it finds by reflection and caches. toJson writes the six mapped properties in a fixed
 * order, and resourceType is neither read nor written.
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

class FHIRMessageHeaderDestinationJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRMessageHeaderDestination>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "endpoint", "name", "target", "modifierExtension", "extension", "id"
            )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "endpoint"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "name"
    )

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "target")

    /**
     * This one adapter serves both modifierExtension and extension, since they share the array
     * type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(
                    Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension"
            )

    /**
     * Filled lazily by the first partial object; concurrent first calls may each look up the
     * constructor, and the volatile write publishes whichever finishes last.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRMessageHeaderDestination>? = null

    override fun toString(): String =
            StringBuilder(50).append("GeneratedJsonAdapter(").append("FHIRMessageHeaderDestination").append(')').toString()

    override fun fromJson(reader: JsonReader): FHIRMessageHeaderDestination {
        reader.beginObject()
        var endpoint: String? = null
        var name: String? = null
        var target: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, and each optional key that is seen clears its bit (name 2, target 4,
        // modifierExtension 8, extension 0x10, id 0x20); a bit still set later tells the
        // constructor to use that parameter's default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, including resourceType, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for endpoint fails here at once, while an absent endpoint fails only
                // after the object closes; a repeated key overwrites the earlier value.
                0 ->
                    endpoint = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    target = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly
        if (mask0 == 0xffffffc1.toInt()) {
            return FHIRMessageHeaderDestination(
                    endpoint = endpoint
                            ?: throw Util.missingProperty(
                                    "endpoint", "endpoint", reader
                            ), name = name, target = target,
                    modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id
            )
        } else {
            // With only endpoint and name present, mask0 is -1 and 2.inv(), which is 0xfffffffd
            // and not 0xffffffc1. The bits 4, 8, 0x10, 0x20 and 0x40 stay set, so target, both
            // extension arrays, id and classResourceType take their defaults.
            @Suppress("UNCHECKED_CAST") val constructorRef =
                    this.constructorRef
                            ?: FHIRMessageHeaderDestination::class.java.getDeclaredConstructor(String::class.java, String::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The null after id fills classResourceType, whose bit 0x40 is never cleared, so its
            // declared default applies; the final null fills the marker slot.
            return constructorRef.newInstance(
                endpoint
                        as Any? ?: throw Util.missingProperty("endpoint", "endpoint", reader), name, target, modifierExtension, fhirExtension, id, null, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRMessageHeaderDestination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters, and the writer's serializeNulls
        // setting decides whether a JSON null is emitted.
        writer.beginObject()
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("target")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.target)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
