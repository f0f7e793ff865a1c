/*
 * Reads and writes FHIRExpansionProfileExcludedSystem JSON objects through Moshi, with system
 * required and version, both extension arrays and id optional. fromJson rejects a null system as
 * soon as it is read and a missing one at construction. It tracks in an int mask which optional
 * properties appeared. It uses the primary constructor only when all of them did; otherwise a
 * cached reflective constructor applies Kotlin defaults to the absent ones. toJson writes all five
 * names back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRExpansionProfileExcludedSystemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExpansionProfileExcludedSystem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system", "version", "modifierExtension",
            "extension", "id")

    /**
     * Adapter for the non-null system property; a JSON null still comes back as null, and fromJson
     * turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "system")

    /**
     * Shared by version and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "version")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRExpansionProfileExcludedSystem>? = null

    override fun fromJson(reader: JsonReader): FHIRExpansionProfileExcludedSystem {
        reader.beginObject()

        // Bit n tracks options index n; bit 0 is never cleared because system has no default, so
        // the value after all optional properties are read is 0xffffffe1.
        var mask = 0xffffffff.toInt()
        var system: String? = null
        var version: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    system = stringAdapter.fromJson(reader)
                    if (system == null) {
                        // An explicit "system": null fails here, with an error that names the
                        // property and the reader's path.
                        throw Util.unexpectedNull("system", "system", reader)
                    }
                }
                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for version, so 0xffffffff becomes 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        return if (mask == 0xffffffe1.toInt()) {
            // Reached when version, both extension arrays and id were all read; system may still
            // be absent, and then the elvis expression throws.
            FHIRExpansionProfileExcludedSystem(
                system = system ?: throw Util.missingProperty("system", "system", reader),
                version = version,
                modifierExtension = modifierExtension,
                extension = extension,
                id = id)
        } else {
            // The parameter types follow the model's six constructor parameters, then the int mask
            // and the defaults-constructor marker.
            val localConstructor = this.constructorRef
                    ?: FHIRExpansionProfileExcludedSystem::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"system":"s"} keeps the mask at 0xffffffff, so every defaulted parameter
            // takes its default, including resourceType, which is passed as null; a missing system
            // throws before the constructor runs.
            localConstructor.newInstance(
                    system ?: throw Util.missingProperty("system", "system", reader),
                    version,
                    modifierExtension,
                    extension,
                    id,
                    null,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRExpansionProfileExcludedSystem?) {
        if (value_ == null) {
            // A null model is rejected; writing null needs the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("system")
        // system is non-null in the model, so the non-null adapter writes it without a null check.
        stringAdapter.toJson(writer, value_.system)

        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        // 56 is the exact length: 21 characters for the prefix, 34 for the class name and 1 for
        // the parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(")
            append("FHIRExpansionProfileExcludedSystem")
            append(')')
        }
    }
}
