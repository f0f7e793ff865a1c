/*
 * A Moshi adapter for FHIRDeviceUdi. fromJson collects up to ten optional keys and records in
 * mask0 which ones were present. It then picks either the direct constructor or a cached
 * reflective default-argument constructor. toJson writes the same ten keys in a fixed order. Child
 * adapters for String, FHIRUDIEntryType and FHIRExtension arrays are created once, when the
 * adapter is built.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [FHIRDeviceUdi]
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
class FHIRDeviceUdiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRDeviceUdi>() {
    /**
     * No field is required, so an empty object gives an instance with every property null. Unknown
     * keys are skipped, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): FHIRDeviceUdi {
        var carrierAIDC: String? = null
        var carrierHRF: String? = null
        var deviceIdentifier: String? = null
        var entryType: FHIRUDIEntryType? = null
        var issuer: String? = null
        var jurisdiction: String? = null
        var name: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit n stands for constructor parameter n, from carrierAIDC at 0 to id at 9. A cleared
        // bit means the value was read, so its default must not be applied.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for unlisted keys such as
            // resourceType.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    carrierAIDC = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    carrierHRF = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    deviceIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    entryType = nullableFHIRUDIEntryTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    issuer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    jurisdiction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // The JSON key is extension, but the constructor parameter is fhirExtension.
                    // Bit 8 matches that parameter's position.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly bits 0 through 9 clear, so this path needs all ten keys present.
        // Bit 10, for classResourceType, stays set, and that parameter keeps its default.
        if (mask0 == 0xfffffc00.toInt()) {
            return FHIRDeviceUdi(
                carrierAIDC = carrierAIDC,
                carrierHRF = carrierHRF,
                deviceIdentifier = deviceIdentifier,
                entryType = entryType,
                issuer = issuer,
                jurisdiction = jurisdiction,
                name = name,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // If any key is missing, the synthetic constructor is used. For JSON holding only
            // name, mask0 is 0xffffffbf: bit 6 is clear, so name comes from the arguments, and
            // every other parameter falls back to its default.
            val localConstructor = this.constructorRef ?: FHIRDeviceUdi::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, FHIRUDIEntryType::class.java, String::class.java,
            String::class.java, String::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }
            // The arguments must follow the parameter types in the lookup above: eleven values,
            // then the mask, then null for the DefaultConstructorMarker.
            return localConstructor.newInstance(
                carrierAIDC,
                carrierHRF,
                deviceIdentifier,
                entryType,
                issuer,
                jurisdiction,
                name,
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
     * Writes all ten properties in the order of options and never emits resourceType.
     */
    public override fun toJson(writer: JsonWriter, `value_`: FHIRDeviceUdi?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carrierAIDC")
        nullableStringAdapter.toJson(writer, value_.carrierAIDC)
        writer.name("carrierHRF")
        nullableStringAdapter.toJson(writer, value_.carrierHRF)
        writer.name("deviceIdentifier")
        nullableStringAdapter.toJson(writer, value_.deviceIdentifier)
        writer.name("entryType")
        nullableFHIRUDIEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value_.issuer)
        writer.name("jurisdiction")
        nullableStringAdapter.toJson(writer, value_.jurisdiction)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the result: 21 characters of prefix, 13 of class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("FHIRDeviceUdi").append(')')
        }

    /**
     * Inserting a name here means renumbering the when branches in fromJson and the mask constants
     * that follow them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carrierAIDC", "carrierHRF",
            "deviceIdentifier", "entryType", "issuer", "jurisdiction", "name", "modifierExtension",
            "extension", "id")

    /**
     * One instance serves all seven String properties, not only carrierAIDC.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "carrierAIDC")

    private val nullableFHIRUDIEntryTypeAdapter: JsonAdapter<FHIRUDIEntryType?> =
            moshi.adapter(FHIRUDIEntryType::class.java, emptySet(), "entryType")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRDeviceUdi>? = null
}
