/*
 * Converts FHIRDeviceRequestRequester to and from JSON with Moshi. fromJson reads keys into locals
 * and records in a bit mask which defaulted parameters were seen. It then calls the constructor
 * directly if all of them were present, or a cached reflective default-argument constructor if
 * not. toJson writes the five known fields in a fixed order through child adapters built once from
 * the Moshi instance. The resourceType key is neither read nor written.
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

/**
 * GeneratedJsonAdapter for [FHIRDeviceRequestRequester]
 */
@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "MayBeConstant",
    "RedundantVisibilityModifier",
    "RedundantVisibilityModifier",
    "RedundantWhenStatement",
    "SpellCheckingInspection",
    "UnnecessaryOptInAnnotation",
    "unused"
)
class FHIRDeviceRequestRequesterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRDeviceRequestRequester>() {
    /**
     * Parses one JSON object. If a key is repeated, its later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): FHIRDeviceRequestRequester {
        var agent: FHIRCBReference? = null
        var onBehalfOf: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and bit n stands for constructor parameter n. Clearing a bit
        // records that the value came from JSON, so Kotlin must not apply that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // The index follows the order of names in options. -1 means an unlisted name, such as
            // resourceType, whose value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for agent fails here, while a missing key fails later
                    // with missingProperty.
                    agent = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent",
                            reader)
                }

                1 -> {
                    onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // Clears bit 1 for onBehalfOf. Bit 0 is for agent, which has no default, so it
                    // is never cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has bits 1 through 4 clear. That happens only when onBehalfOf,
        // modifierExtension, extension and id were all present, so the plain constructor can run
        // with classResourceType at its default.
        if (mask0 == 0xffffffe1.toInt()) {
            return FHIRDeviceRequestRequester(
                agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
                onBehalfOf = onBehalfOf,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // Otherwise the synthetic constructor that takes the mask is looked up once and kept.
            // For example, JSON with only agent and id leaves mask0 at 0xffffffef, so onBehalfOf
            // and both extension arrays take their defaults.
            val localConstructor = this.constructorRef ?: FHIRDeviceRequestRequester::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }
            // The null for classResourceType is ignored because bit 5 is still set. The final null
            // fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                agent ?: throw Util.missingProperty("agent", "agent", reader),
                onBehalfOf,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null,
            )
        }
    }

    /**
     * Nullable fields go through adapters that accept null. A null value_ itself is rejected
     * unless the adapter is wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, `value_`: FHIRDeviceRequestRequester?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent")
        fHIRCBReferenceAdapter.toJson(writer, value_.agent)
        writer.name("onBehalfOf")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.onBehalfOf)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("FHIRDeviceRequestRequester").append(')')
        }

    /**
     * Its order must match the when branches in fromJson, because selectName returns a position in
     * this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent", "onBehalfOf",
            "modifierExtension", "extension", "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java,
            emptySet(), "agent")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRDeviceRequestRequester>? = null
}
