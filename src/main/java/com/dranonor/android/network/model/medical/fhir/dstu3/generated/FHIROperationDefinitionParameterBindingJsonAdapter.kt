/*
 * Converts FHIROperationDefinitionParameterBinding to and from JSON with Moshi. fromJson walks the
 * object's keys and hands each known key to a delegate adapter built once in the constructor. It
 * also records in a bit mask which optional keys appeared. strength is required, so a null or
 * absent strength fails the read. When every optional key appeared, the public constructor is
 * called; otherwise a reflected defaults constructor, cached in constructorRef, lets the absent
 * properties take their declared defaults.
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

class FHIROperationDefinitionParameterBindingJsonAdapter(moshi: Moshi) : JsonAdapter<FHIROperationDefinitionParameterBinding>() {
    /**
     * Lazily filled cache of the reflected defaults constructor, volatile so one thread's lookup
     * is visible to the others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIROperationDefinitionParameterBinding>? = null

    /**
     * selectName returns the position of the matched name in this list, so the when branches and
     * the mask bits in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("strength",
            "valueSetReference",
            "valueSetUri",
            "modifierExtension",
            "extension",
            "id")
    private val strengthAdapter: JsonAdapter<FHIRBindingStrength> = moshi.adapter(FHIRBindingStrength::class.java, emptySet(), "strength")
    private val nullableReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "valueSetReference")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "valueSetUri")
    /**
     * This one delegate serves both modifierExtension and extension, since both are nullable
     * arrays of FHIRExtension.
     */
    private val nullableArrayOfExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("FHIROperationDefinitionParameterBinding").append(')')
        }

    override fun fromJson(reader: JsonReader): FHIROperationDefinitionParameterBinding {
        var strength: FHIRBindingStrength? = null
        var valueSetR5Reference: FHIRCBReference? = null
        var valueSetUri: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, and reading optional key i clears bit i; bit 0 belongs to strength
        // and is never cleared.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options))  {
                -1 -> {
                             //Unknown name, skip it.
                             reader.skipName()
                             reader.skipValue()
                
                }
                0 -> {
                             // An explicit JSON null fails here at once, and no bit is cleared,
                             // because strength's absence is checked only after the object ends.
                             strength = strengthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strength", "strength", reader)
                
                }
                1 -> {
                             valueSetR5Reference = nullableReferenceAdapter.fromJson(reader) 
                             // The bit is cleared even when the value read is null, so an explicit
                             // null replaces the default instead of falling back to it.
                             mask0 = mask0 and (1 shl 1).inv()
                
                }
                2 -> {
                             valueSetUri = nullableStringAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 2).inv()

                }
                3 -> {
                             modifierExtension = nullableArrayOfExtensionAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 3).inv()

                }
                4 -> {
                             fhirExtension = nullableArrayOfExtensionAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 4).inv()
                    
                }
                5 -> {
                             id = nullableStringAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 5).inv()
                
                }
            }
        }
        reader.endObject()

        // Every optional property was read, so the primary constructor can be called directly
        if (mask0 == -63) {
            // -63 is -1 with bits 1 to 5 cleared (2+4+8+16+32 = 62). For example, a body lacking
            // only id leaves bit 5 set, giving mask0 = -31, so the defaults path runs.
            return FHIROperationDefinitionParameterBinding(strength ?: throw Util.missingProperty("strength", "strength", reader), valueSetR5Reference, valueSetUri, modifierExtension, fhirExtension, id)
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties
    val localVarConstructorOrNull: Constructor<FHIROperationDefinitionParameterBinding>? = this.constructorRef
            val localConstructor: Constructor<FHIROperationDefinitionParameterBinding> = if (localVarConstructorOrNull == null) {
            FHIROperationDefinitionParameterBinding::class.java.getDeclaredConstructor(FHIRBindingStrength::class.java, FHIRCBReference::class.java, String::class.java, arrayOfNulls<FHIRExtension>(0).javaClass, arrayOfNulls<FHIRExtension>(0).javaClass, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        } else {
            localVarConstructorOrNull
        }
        // The extra String parameter is passed as null, and because bit 6 of mask0 stays set, the
        // defaults constructor substitutes its declared default.
        return localConstructor.newInstance(strength ?: throw Util.missingProperty("strength", "strength", reader), valueSetR5Reference, valueSetUri, modifierExtension, fhirExtension, id, null, mask0, /*DefaultConstructorMarker=*/null)
    }

    override fun toJson(writer: JsonWriter, value: FHIROperationDefinitionParameterBinding?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written in options order, with fhirExtension emitted under the JSON
        // name extension; nullable properties reach their delegates even when null.
        writer.beginObject()
            writer.name("strength")
        strengthAdapter.toJson(writer, value.`strength`)
                    writer.name("valueSetReference")
        nullableReferenceAdapter.toJson(writer, value.`valueSetReference`)
                    writer.name("valueSetUri")
        nullableStringAdapter.toJson(writer, value.`valueSetUri`)
                    writer.name("modifierExtension")
        nullableArrayOfExtensionAdapter.toJson(writer, value.`modifierExtension`)
                    writer.name("extension")
        nullableArrayOfExtensionAdapter.toJson(writer, value.`fhirExtension`)
                    writer.name("id")
        nullableStringAdapter.toJson(writer, value.`id`)
                
        writer.endObject()
    }
}
