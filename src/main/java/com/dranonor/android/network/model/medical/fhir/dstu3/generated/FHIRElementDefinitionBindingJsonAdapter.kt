/*
 * Converts FHIRElementDefinitionBinding to and from a JSON object with Moshi, through fromJson and
 * toJson. The constructor resolves the value adapters from the given Moshi once. fromJson reads
 * keys in any order and clears one mask bit per optional key seen; strength is the only required
 * value. Afterwards it calls either the plain constructor, when every optional key appeared, or a
 * cached reflective default-arguments constructor driven by the mask. toJson writes the six keys
 * in a fixed order.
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

class FHIRElementDefinitionBindingJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRElementDefinitionBinding>() {
    
    /**
     * Position in this list is the index selectName returns, matching the when branches 0 to 5;
     * "resourceType" is absent, so it is skipped on read and never written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
          "description", 
          "strength", 
          "valueSetReference", 
          "valueSetUri", 
          "extension", 
          "id")
    
    /**
     * Shared by description, valueSetUri and id, all of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
          String::class.java, 
          emptySet(), 
          "fhirDescription")
    
    private val fHIRBindingStrengthAdapter: JsonAdapter<FHIRBindingStrength> =
        moshi.adapter(
          FHIRBindingStrength::class.java, 
          emptySet(), 
          "strength")
    
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(
          FHIRCBReference::class.java, 
          emptySet(), 
          "valueSetReference")
    
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
          Types.arrayOf(FHIRExtension::class.java), 
          emptySet(), 
          "fhirExtension")
    
    /**
     * Looked up on the first fromJson that leaves a default to fill and reused afterwards;
     * Volatile publishes it to other threads, and racing first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRElementDefinitionBinding>? = null
    
    override fun fromJson(reader: JsonReader): FHIRElementDefinitionBinding {
        var fhirDescription: String? = null
        var strength: FHIRBindingStrength? = null
        var valueSetReference: FHIRCBReference? = null
        var valueSetUri: String? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits follow constructor parameter order: description 0, strength 1, valueSetReference 2,
        // valueSetUri 3, extension 4, id 5, resourceType 6; a set bit requests the default, and
        // bit 1 is never cleared because strength has none.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    // Cleared even for an explicit null, so that null is passed on rather than the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for strength fails here; a missing strength key fails after the
                    // loop with missingProperty.
                    strength = fHIRBindingStrengthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strength", "strength", reader)
                }
                2 -> {
                    valueSetReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    valueSetUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys, including resourceType, are skipped name and value together so
                    // reading stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc2 is -1 with bits 0, 2, 3, 4 and 5 cleared, so all five optional keys were
        // present, even if some were null, and no default is needed.
        return if (mask0 == 0xffffffc2.toInt()) {
            FHIRElementDefinitionBinding(
                fhirDescription = fhirDescription,
                strength = strength ?: throw Util.missingProperty("strength", "strength",
                        reader),
                valueSetReference = valueSetReference,
                valueSetUri = valueSetUri,
                fhirExtension = extensions,
                id = id
            )
        } else {
            // Example: a body with only strength and valueSetUri leaves mask0 at 0xfffffff7, so
            // bits 0, 2, 4 and 5 stay set and those four parameters take their defaults through
            // this constructor.
            val localConstructor = constructorRef ?:
                    FHIRElementDefinitionBinding::class.java.getDeclaredConstructor(
                    String::class.java, 
                    FHIRBindingStrength::class.java, 
                    FHIRCBReference::class.java, 
                    String::class.java, 
                    Array<FHIRExtension>::class.java, 
                    String::class.java, 
                    String::class.java, 
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The null in the resourceType slot is ignored because bit 6 stays set; the final null
            // fills the marker parameter.
            localConstructor.newInstance(
                fhirDescription,
                strength ?: throw Util.missingProperty("strength", "strength", reader),
                valueSetReference,
                valueSetUri,
                extensions,
                id,
                null,
                mask0,
                null)
        }
    }
    
    /**
     * All six names are written every time; null optional values go out as JSON null, and whether
     * their names survive depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRElementDefinitionBinding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("strength")
        fHIRBindingStrengthAdapter.toJson(writer, value_.strength)
        writer.name("valueSetReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.valueSetReference)
        writer.name("valueSetUri")
        nullableStringAdapter.toJson(writer, value_.valueSetUri)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
    
    /**
     * 50 is the exact length: 21 prefix characters, 28 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(")
            append("FHIRElementDefinitionBinding")
            append(')')
        }
}
