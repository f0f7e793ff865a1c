/*
 * Converts FHIROperationDefinitionOverload to and from JSON with Moshi. fromJson matches each key
 * against a fixed list of five names, decodes the value with a per-type adapter and clears one bit
 * of a mask for each field it saw. It then calls the constructor directly when all five were seen,
 * and otherwise uses a cached reflective constructor that applies Kotlin defaults to the missing
 * ones. toJson writes the same five fields in a fixed order; "resourceType" is neither read nor
 * written here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIROperationDefinitionOverloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIROperationDefinitionOverload>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "parameterName", "modifierExtension", "extension", "id")

    /**
     * One adapter serves both "comment" and "id", because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
            emptySet(), "parameterName")

    /**
     * Shared by "modifierExtension" and "extension", which have the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIROperationDefinitionOverload>? = null

    override fun fromJson(reader: JsonReader): FHIROperationDefinitionOverload {
        var comment: String? = null
        var parameterName: Array<String>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set; bit n is cleared when option n is read, even if its value was JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    parameterName = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means bits 0 to 4 are all clear. For example, with only "comment" and "id"
        // present the mask is 0xffffffee, so the code takes the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            return FHIROperationDefinitionOverload(
                    comment = comment,
                    parameterName = parameterName,
                    modifierExtension = modifierExtension,
                    fhirExtension = fhirExtension,
                    id = id
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            // This is Kotlin's synthetic default-arguments constructor: the six declared
            // parameters, then an int mask and a marker.
            constructor = FHIROperationDefinitionOverload::class.java.getDeclaredConstructor(String::class.java,
                    Array<String>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // classResourceType is passed as null, but bit 5 is still set in the mask, so the
        // constructor's own default is used.
        val result = constructor.newInstance(
                /* comment = */comment,
                /* parameterName = */parameterName,
                /* modifierExtension = */modifierExtension,
                /* fhirExtension = */fhirExtension,
                /* id = */id, null,
                /* mask = */mask0,
                null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: FHIROperationDefinitionOverload?) {
        if (value_ == null) {
            // A null value is rejected rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("parameterName")
        nullableArrayOfStringAdapter.toJson(writer, value_.parameterName)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(53)
				.append("GeneratedJsonAdapter(").append("FHIROperationDefinitionOverload").append(')')
				.toString()
    }
}
