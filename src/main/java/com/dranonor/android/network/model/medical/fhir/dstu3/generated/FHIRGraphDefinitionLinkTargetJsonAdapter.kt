/*
 * Moshi adapter that turns a JSON object into a FHIRGraphDefinitionLinkTarget and back. fromJson
 * reads names by their index in options, fills local variables through the nested adapters, and
 * keeps a bit mask of which optional fields were present. It calls the constructor directly when
 * every optional field was present. Otherwise it calls the defaults constructor by reflection,
 * looking it up once and caching it in constructorRef. toJson writes the same seven keys in a
 * fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRGraphDefinitionLinkTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRGraphDefinitionLinkTarget>() {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson; "extension" at index 5 is stored in the fhirExtension property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "compartment",
        "link",
        "profile",
        "type",
        "modifierExtension",
        "extension",
        "id"
    )

    private val nullableArrayOfFHIRGraphDefinitionLinkTargetCompartmentAdapter:
        JsonAdapter<Array<FHIRGraphDefinitionLinkTargetCompartment>?> =
            moshi.adapter(
                Types.arrayOf(FHIRGraphDefinitionLinkTargetCompartment::class.java), emptySet(),
                "compartment"
            )

    private val nullableArrayOfFHIRGraphDefinitionLinkAdapter:
        JsonAdapter<Array<FHIRGraphDefinitionLink>?> = moshi.adapter(
            Types.arrayOf(FHIRGraphDefinitionLink::class.java),
            emptySet(),
            "link"
        )

    /**
     * Shared by "profile" and "id"; the name given is only used in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "profile"
    )

    /**
     * Non-null adapter for "type", the only field that must be present and non-null; a JSON null
     * throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Shared by "modifierExtension" and "extension", which have the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
            Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension"
        )

    @Volatile
    private var constructorRef: Constructor<FHIRGraphDefinitionLinkTarget>? = null

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): FHIRGraphDefinitionLinkTarget {
        var compartment: Array<FHIRGraphDefinitionLinkTargetCompartment>? = null
        var link: Array<FHIRGraphDefinitionLink>? = null
        var profile: String? = null
        var type: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set; each optional field read clears its bit (1, 2, 4, 16, 32, 64
        // for indexes 0, 1, 2, 4, 5, 6), so a set bit means "use the default". Bit 8 (type) is
        // never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so that reading continues with
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    compartment =
                        nullableArrayOfFHIRGraphDefinitionLinkTargetCompartmentAdapter.fromJson(
                            reader
                        )
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default rather than falling back to it.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    link = nullableArrayOfFHIRGraphDefinitionLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A present but null "type" fails here with unexpectedNull; an absent "type"
                    // fails later with missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type",
                        reader
                    )
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -120 is -1 with 119 (1+2+4+16+32+64) cleared, meaning all six optional keys were seen.
        // For example, if only "id" is missing, mask0 is -56 (bit 64 still set) and the reflective
        // branch runs.
        @Suppress("ComplexCondition")
        if (mask0 == -120) {
            // All parameters with defaults are set, invoke the constructor directly
            return FHIRGraphDefinitionLinkTarget(
                compartment,
                link,
                profile,
                type ?: throw Util.missingProperty("type", "type", reader),
                modifierExtension,
                extensions,
                id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = this.constructorRef
            // The parameter list must match the defaults constructor exactly: the declared fields,
            // one extra String, the mask Int, then the Util.DEFAULT_CONSTRUCTOR_MARKER marker.
            if (localConstructor == null) {
                // Lookup happens only on the first call that needs defaults; later calls reuse
                // constructorRef.
                localConstructor = FHIRGraphDefinitionLinkTarget::class.java.getDeclaredConstructor(
                    Array<FHIRGraphDefinitionLinkTargetCompartment>::class.java,
                    Array<FHIRGraphDefinitionLink>::class.java,
                    String::class.java,
                    String::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The null after id fills the extra String slot, mask0 tells the constructor which
            // arguments to replace with defaults, and the last null fills the marker parameter.
            return localConstructor.newInstance(
                compartment,
                link,
                profile,
                type ?: throw Util.missingProperty("type", "type", reader),
                modifierExtension,
                extensions,
                id,
                null,
                mask0,
                null
            )
        }
    }

    @Suppress("ComplexMethod")
    override fun toJson(
        writer: JsonWriter,
        value: FHIRGraphDefinitionLinkTarget?
    ) {
        // Null values are rejected instead of being written as JSON null; callers must use
        // nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on every call. Whether a null property appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("compartment")
        nullableArrayOfFHIRGraphDefinitionLinkTargetCompartmentAdapter.toJson(
            writer,
            value.compartment
        )
        writer.name("link")
        nullableArrayOfFHIRGraphDefinitionLinkAdapter.toJson(writer, value.link)
        writer.name("profile")
        nullableStringAdapter.toJson(writer, value.profile)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FHIRGraphDefinitionLinkTarget)"
}
