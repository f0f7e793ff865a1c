/*
 * Converts FHIRTestScriptMetadataCapability to and from JSON with Moshi. fromJson maps each key
 * through options to a per-type delegate adapter and clears a mask bit for each optional key it
 * reads. capabilities is tracked only by being non-null, and a missing or null value aborts
 * parsing with an exception. With every optional key present it calls the primary constructor by
 * name. Otherwise it uses the defaults constructor, found once by reflection and cached in
 * constructorRef. toJson writes ten keys in a fixed order.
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

class FHIRTestScriptMetadataCapabilityJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptMetadataCapability>() {
    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptMetadataCapability>? = null

    /**
     * Index n here is the when branch in fromJson that clears bit n, so the order must stay
     * aligned; resourceType is not listed and is skipped as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "capabilities",
            "destination",
            "description",
            "link",
            "origin",
            "required",
            "validated",
            "modifierExtension",
            "extension",
            "id"
        )

    /**
     * Non-nullable type: capabilities has no default, so fromJson rejects a null from this
     * adapter.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(
        FHIRCBReference::class.java, emptySet(), "capabilities"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "destination"
    )
    /**
     * Used for both description and id, though its error-message name is fhirDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "fhirDescription"
    )
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(
        Types.arrayOf(String::class.java), emptySet(), "link"
    )
    private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> = moshi.adapter(
        Types.arrayOf(Int::class.javaObjectType), emptySet(), "origin"
    )
    /**
     * Shared by required and validated.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "required"
    )
    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(
        Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension"
    )

    /**
     * 54 is the exact length: a 21-character prefix, a 32-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FHIRTestScriptMetadataCapability").append(')') }

    override fun fromJson(reader: JsonReader): FHIRTestScriptMetadataCapability? {
        // Kept nullable so that absence can be detected after the loop, even though the
        // constructor needs a non-null value.
        var capabilities: FHIRCBReference? = null
        var destination: Int? = null
        var description: String? = null
        var link: Array<String>? = null
        var origin: Array<Int>? = null
        var required: Boolean? = null
        var validated: Boolean? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Each cleared bit marks an optional parameter that was read; bits still set fall back to defaults.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws the exception built by Util.unexpectedNull at once;
                // no mask bit is cleared because this parameter has no default.
                0 -> capabilities = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "capabilities",
                    "capabilities",
                    reader
                )

                1 -> {
                    destination = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    link = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    origin = nullableArrayOfIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    required = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    validated = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                -1 -> {
                    // Consuming both name and value keeps the reader aligned for the next hasNext
                    // check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Clearing bits 1 to 9 from -1 leaves 0xfffffc01, since bit 0 is never cleared. Example:
        // an object with only capabilities and id leaves 0xfffffdff, so the reflective path runs
        // and bits 1 to 8 default those parameters.
        return if (mask == 0xfffffc01.toInt()) {
            // A missing capabilities throws via Util.missingProperty, only after the whole object
            // has been consumed.
            FHIRTestScriptMetadataCapability(
                capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
                destination = destination,
                fhirDescription = description,
                link = link,
                origin = origin,
                required = required,
                validated = validated,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id,
            )
        } else {
            // Types list the eleven constructor parameters in order, then the int mask and the
            // marker type of Kotlin's defaults constructor. The lookup runs only while
            // constructorRef is null.
            val localConstructor: Constructor<FHIRTestScriptMetadataCapability> = this.constructorRef ?:
            FHIRTestScriptMetadataCapability::class.java.getDeclaredConstructor(
                FHIRCBReference::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Array<String>::class.java,
                Array<Int>::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The capabilities check runs after the constructor lookup. The null after id fills
            // classResourceType, whose bit 10 stays set so it takes its default, and the last null
            // is the marker.
            localConstructor.newInstance(
                capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
                destination,
                description,
                link,
                origin,
                required,
                validated,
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
     * A null value throws instead of writing JSON null; callers that need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptMetadataCapability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are named even for null values, and the writer's serializeNulls setting
        // decides whether those appear; resourceType is never written.
        writer.beginObject()
        writer.name("capabilities")
        fHIRCBReferenceAdapter.toJson(writer, value_.capabilities)

        writer.name("destination")
        nullableIntAdapter.toJson(writer, value_.destination)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)

        writer.name("link")
        nullableArrayOfStringAdapter.toJson(writer, value_.link)

        writer.name("origin")
        nullableArrayOfIntAdapter.toJson(writer, value_.origin)

        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.required)

        writer.name("validated")
        nullableBooleanAdapter.toJson(writer, value_.validated)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

}
