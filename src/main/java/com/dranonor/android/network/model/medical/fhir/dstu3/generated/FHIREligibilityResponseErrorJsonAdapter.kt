/*
 * Converts FHIREligibilityResponseError to and from JSON with Moshi. fromJson matches keys against
 * a fixed option list, hands each value to a child adapter, and records in a bit mask which
 * defaulted parameters were present. It then calls the constructor directly, or, when any were
 * absent, the Kotlin defaults constructor, which it finds by reflection and caches. toJson writes
 * the same four keys back.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class FHIREligibilityResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREligibilityResponseError>() {
    /**
     * Indexes 0 to 3 are the branch numbers in fromJson. "resourceType" is not listed, so that key
     * is skipped on read and never written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "modifierExtension", "extension", "id")
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")
    /**
     * Shared by both extension fields, since they have the same type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Filled on the first reflective build; concurrent first calls may each look it up, and either
     * result works.
     */
    @Volatile
    private var constructorRef: Constructor<FHIREligibilityResponseError>? = null

    override fun fromJson(reader: JsonReader): FHIREligibilityResponseError {
        var code: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null

        // Every bit starts set, meaning "use the default". Reading modifierExtension, extension or
        // id clears bit 1, 2 or 3, even when the JSON value is null. A repeated key just
        // overwrites the earlier value.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for code fails here, while an absent code fails only
                    // after the object ends.
                    code = fHIRCodeableConceptAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three optional keys present gives -1 with bits 1 to 3 cleared, which is 0xfffffff1.
        // Bit 0 (code, no default) and bit 4 (classResourceType, never read) stay set. Example:
        // JSON with only code and id leaves 0xfffffff7, so the reflective path runs and both
        // extension arrays take their defaults.
        if (mask == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FHIREligibilityResponseError(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: FHIREligibilityResponseError::class.java.getDeclaredConstructor(
                    FHIRCodeableConcept::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot. The null before mask is
            // classResourceType, whose set bit 4 makes it take its default.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                modifierExtension,
                extension,
                id,
                null,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIREligibilityResponseError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        fHIRCodeableConceptAdapter.toJson(writer, value.code)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FHIREligibilityResponseError").append(')')
    }
}
