/*
 * Converts one ValueSet expansion `contains` entry between JSON and FHIRValueSetExpansionContains
 * with Moshi, using nullable child adapters looked up once when the adapter is built. fromJson
 * reads the eleven known keys in any order and records which ones were present in a bit mask. It
 * then calls the plain constructor when all eleven were seen; otherwise it calls a cached
 * reflective constructor that fills in defaults for the missing ones. toJson writes the same
 * eleven keys in a fixed order, and resourceType is never read or written here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRValueSetExpansionContainsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FHIRValueSetExpansionContains>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson clears
     * mask bit n for index n. Because "resourceType" is not in this list, that key is treated as
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "abstract",
        "code",
        "contains",
        "designation",
        "display",
        "inactive",
        "system",
        "version",
        "modifierExtension",
        "extension",
        "id",
    )

    /**
     * One Boolean adapter serves both "abstract" and "inactive", and one String adapter serves
     * code, display, system, version and id.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "abstract")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Nested `contains` arrays are decoded through the adapter Moshi supplies for this same
     * element type, so the nesting depth follows the JSON.
     */
    private val nullableArrayOfFHIRValueSetExpansionContainsAdapter: JsonAdapter<Array<FHIRValueSetExpansionContains>?> =
        moshi.adapter(Types.arrayOf(FHIRValueSetExpansionContains::class.java),
                emptySet(), "contains")

    private val nullableArrayOfFHIRValueSetComposeIncludeConceptDesignationAdapter: JsonAdapter<Array<FHIRValueSetComposeIncludeConceptDesignation>?> =
        moshi.adapter(Types.arrayOf(FHIRValueSetComposeIncludeConceptDesignation::class.java),
                emptySet(), "designation")

    /**
     * Shared by "modifierExtension" and "extension", since both hold FHIRExtension arrays.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
                "modifierExtension")

    /**
     * Holds the reflective default-arguments constructor after the first lookup, so later partial
     * objects skip getDeclaredConstructor; concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRValueSetExpansionContains>? = null

    /**
     * The capacity is 51 because "GeneratedJsonAdapter(" (21) plus "FHIRValueSetExpansionContains"
     * (29) plus ")" (1) adds up to 51.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FHIRValueSetExpansionContains").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRValueSetExpansionContains {
        var `abstract`: Boolean? = null
        var code: String? = null
        var contains: Array<FHIRValueSetExpansionContains>? = null
        var designation: Array<FHIRValueSetComposeIncludeConceptDesignation>? = null
        var display: String? = null
        var inactive: Boolean? = null
        var system: String? = null
        var version: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // -1 has every bit set, and a bit stays set only for a property that gets its constructor
        // default. A key that is present with an explicit JSON null still clears its bit, so null
        // is passed instead of the default. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `abstract` = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000001.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000002.inv()
                }
                2 -> {
                    contains = nullableArrayOfFHIRValueSetExpansionContainsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000004.inv()
                }
                3 -> {
                    designation =
                        nullableArrayOfFHIRValueSetComposeIncludeConceptDesignationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000008.inv()
                }
                4 -> {
                    display = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000010.inv()
                }
                5 -> {
                    inactive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000020.inv()
                }
                6 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000040.inv()
                }
                7 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000080.inv()
                }
                8 -> {
                    modifierExtension =
                        nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000100.inv()
                }
                9 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000200.inv()
                }
                10 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value. "resourceType" also arrives here and is dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven read fields present: only resourceType is left to its default
        return if (mask0 == 0xfffff800.toInt()) {
            FHIRValueSetExpansionContains(
		`abstract`,
		code,
		contains,
		designation,
		display,
		inactive,
		system,
		version,
		modifierExtension,
		extensions,
		id,
            )
        } else {
            // Example: {"code":"x"} leaves mask0 = -1 and ~0x2 = 0xfffffffd, which is not
            // 0xfffff800, so this branch runs. The signature is the twelve properties, then the
            // Int mask, then the marker type.
            val localConstructor: Constructor<FHIRValueSetExpansionContains> =
                this.constructorRef ?: FHIRValueSetExpansionContains::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
				String::class.java, Array<FHIRValueSetExpansionContains>::class.java,
				Array<FHIRValueSetComposeIncludeConceptDesignation>::class.java,
				String::class.java, Boolean::class.javaObjectType, String::class.java,
				String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
				String::class.java, String::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					this.constructorRef = it
                }
            // The null after id is resourceType, whose bit 11 is always still set, so the
            // constructor uses its default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
		`abstract`,
		code,
		contains,
		designation,
		display,
		inactive,
		system,
		version,
		modifierExtension,
		extensions,
		id,
		null,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property name, even when its value is null; whether null pairs reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, `value_`: FHIRValueSetExpansionContains?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abstract")
        // The value written under "abstract" comes from the abstractFlag property.
        nullableBooleanAdapter.toJson(writer, `value_`.abstractFlag)
        writer.name("code")
        nullableStringAdapter.toJson(writer, `value_`.code)
        writer.name("contains")
        nullableArrayOfFHIRValueSetExpansionContainsAdapter.toJson(writer,
                `value_`.contains)
        writer.name("designation")
        nullableArrayOfFHIRValueSetComposeIncludeConceptDesignationAdapter.toJson(writer,
                `value_`.designation)
        writer.name("display")
        nullableStringAdapter.toJson(writer, `value_`.display)
        writer.name("inactive")
        nullableBooleanAdapter.toJson(writer, `value_`.inactive)
        writer.name("system")
        nullableStringAdapter.toJson(writer, `value_`.system)
        writer.name("version")
        nullableStringAdapter.toJson(writer, `value_`.version)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.modifierExtension)
        writer.name("extension")
        // The "extension" key is fed from fhirExtension, which matches the extensions variable in
        // fromJson.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value_`.id)
        writer.endObject()
    }
}
