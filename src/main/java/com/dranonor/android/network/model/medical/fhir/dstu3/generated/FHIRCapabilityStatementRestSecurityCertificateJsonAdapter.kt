/*
 * Converts FHIRCapabilityStatementRestSecurityCertificate objects to and from JSON with Moshi. One
 * string adapter serves blob, type and id, and one array adapter serves both extension lists.
 * fromJson collects the five keys into locals and marks in a bit mask which ones appeared. Every
 * field is optional, so no missing or null key throws. The mask selects the plain constructor when
 * all five keys appeared and otherwise a cached reflective defaults constructor. toJson writes the
 * same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRCapabilityStatementRestSecurityCertificateJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementRestSecurityCertificate>() {
    /**
     * The index of each key here is the when branch that handles it in fromJson.
     */
    private val options = JsonReader.Options.of(
        "blob",
        "type",
        "modifierExtension",
        "extension",
        "id"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "blob"
    )

    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(
        Types.arrayOf(FHIRExtension::class.java),
        emptySet(), "modifierExtension"
    )

    /**
     * Looked up only on the first read that misses a key, then reused for later reads.
     */
    @Volatile
    private var constructorRef:
        Constructor<FHIRCapabilityStatementRestSecurityCertificate>? = null

    override fun toString() =
        "GeneratedJsonAdapter(${"FHIRCapabilityStatementRestSecurityCertificate"})"

    override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRestSecurityCertificate {
        var blob: String? = null
        var type: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit n is cleared when the key at index n is read, which matches constructor parameter n.
        // Bit 5, for the sixth parameter, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blob = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> type = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> id = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffffef.toInt() }
                -1 -> {
                    // Unknown keys, resourceType among them, are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly;
        // otherwise the defaults constructor fills in the ones whose mask bit is still set.
        return if (mask0 == 0xffffffe0.toInt()) {
            FHIRCapabilityStatementRestSecurityCertificate(
                blob = blob,
                type = type,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // Example: {"blob":"x"} leaves mask0 at 0xfffffffe rather than 0xffffffe0, so this
            // path runs and every parameter except blob takes its default.
            val localConstructorRef =
                this.constructorRef ?: FHIRCapabilityStatementRestSecurityCertificate::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The sixth argument and the marker are null. Bit 5 stays set, so the sixth parameter
            // takes its default.
            localConstructorRef.newInstance(
                blob,
                type,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FHIRCapabilityStatementRestSecurityCertificate?
    ) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null properties are still named. Moshi drops them unless serializeNulls is on for the
        // writer.
        writer.beginObject()
        writer.name("blob")
        nullableStringAdapter.toJson(writer, value_.blob)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
