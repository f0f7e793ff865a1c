/*
 * Converts FHIROperationDefinitionParameter to and from JSON with Moshi. Each key is dispatched by
 * its index in options to a delegate adapter created once in the constructor. Nested parameters
 * under part are read through an array adapter for this same type. max, min, name and use are
 * required and fail the read when null or absent, while the nine optional keys each clear a bit in
 * a mask. With all optional keys present the public constructor is used; otherwise a cached,
 * reflected defaults constructor lets the absent ones take their declared defaults.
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

class FHIROperationDefinitionParameterJsonAdapter(moshi: Moshi) : JsonAdapter<FHIROperationDefinitionParameter>() {
    /**
     * Lazily filled cache of the reflected defaults constructor, volatile so a lookup made on one
     * thread is seen by the others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIROperationDefinitionParameter>? = null

    /**
     * selectName returns the index of the matched name in this list, so reordering it would shift
     * every branch in fromJson and every mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("binding",
            "documentation",
            "max",
            "min",
            "name",
            "part",
            "profile",
            "searchType",
            "type",
            "use",
            "modifierExtension",
            "extension",
            "id")
    private val nullableBindingAdapter: JsonAdapter<FHIROperationDefinitionParameterBinding?> = moshi.adapter(FHIROperationDefinitionParameterBinding::class.java, emptySet(), "binding")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "documentation")
    /**
     * Non-null String delegate shared by max and name; documentation, type and id go through the
     * nullable delegate above.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "max")
    /**
     * min is read as a non-null Int, so a JSON null for it fails through unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")
    /**
     * Array delegate for part, so a parameter can hold nested parameters of its own type to
     * whatever depth the JSON has.
     */
    private val nullableArrayOfParameterAdapter: JsonAdapter<Array<FHIROperationDefinitionParameter>?> = moshi.adapter(Types.arrayOf(FHIROperationDefinitionParameter::class.java), emptySet(), "part")
    private val nullableReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "profile")
    private val nullableSearchParamTypeAdapter: JsonAdapter<FHIRSearchParamType?> = moshi.adapter(FHIRSearchParamType::class.java, emptySet(), "searchType")
    private val useAdapter: JsonAdapter<FHIROperationParameterUse> = moshi.adapter(FHIROperationParameterUse::class.java, emptySet(), "use")
    private val nullableArrayOfExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("FHIROperationDefinitionParameter").append(')')
        }

    override fun fromJson(reader: JsonReader): FHIROperationDefinitionParameter {
        var binding: FHIROperationDefinitionParameterBinding? = null
        var documentation: String? = null
        var max: String? = null
        var min: Int? = null
        var name: String? = null
        var part: Array<FHIROperationDefinitionParameter>? = null
        var profile: FHIRCBReference? = null
        var searchType: FHIRSearchParamType? = null
        var type: String? = null
        var use: FHIROperationParameterUse? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, and reading an optional key clears the bit at its index. Bits 2, 3,
        // 4 and 9 (max, min, name, use) are never cleared, and neither are bits 13 and up.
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
                             binding = nullableBindingAdapter.fromJson(reader) 
                             // The bit is cleared even for a JSON null, so an explicit null
                             // replaces the default instead of falling back to it.
                             mask0 = mask0 and (1 shl 0).inv()
                
                }
                1 -> {
                             documentation = nullableStringAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 1).inv()

                }
                2 -> {
                             // Required keys throw on an explicit null right away and clear no
                             // bit; their absence is detected only after the object ends.
                             max = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                
                }
                3 -> {
                             min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                
                }
                4 -> {
                             name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                
                }
                5 -> {
                             part = nullableArrayOfParameterAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 5).inv()

                }
                6 -> {
                             profile = nullableReferenceAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 6).inv()

                }
                7 -> {
                             searchType = nullableSearchParamTypeAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 7).inv()
                    
                }
                8 -> {
                             type = nullableStringAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 8).inv()

                }
                9 -> {
                             use = useAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use", reader)
                
                }
                10 -> {
                             modifierExtension = nullableArrayOfExtensionAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 10).inv()

                }
                11 -> {
                             fhirExtension = nullableArrayOfExtensionAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 11).inv()
                    
                }
                12 -> {
                             id = nullableStringAdapter.fromJson(reader) 
                             mask0 = mask0 and (1 shl 12).inv()
                 
                }
            }
        }
        reader.endObject()

        // Every optional property was read, so the primary constructor can be called directly
        if (mask0 == -7652) {
            // -7652 is -1 with bits 0, 1, 5, 6, 7, 8, 10, 11 and 12 cleared
            // (1+2+32+64+128+256+1024+2048+4096 = 7651). For example, a body with every optional
            // key except type leaves bit 8 set, giving mask0 = -7396, so the defaults path runs.
            return FHIROperationDefinitionParameter(binding, documentation, max ?: throw Util.missingProperty("max", "max", reader), min ?: throw Util.missingProperty("min", "min", reader), name ?: throw Util.missingProperty("name", "name", reader), part, profile, searchType, type, use ?: throw Util.missingProperty("use", "use", reader), modifierExtension, fhirExtension, id)
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties
    val localVarConstructorOrNull: Constructor<FHIROperationDefinitionParameter>? = this.constructorRef
            val localConstructor: Constructor<FHIROperationDefinitionParameter> = if (localVarConstructorOrNull == null) {
            // The lookup lists thirteen property types, one further String, the Int mask and the
            // marker type. It runs only while constructorRef is empty.
            FHIROperationDefinitionParameter::class.java.getDeclaredConstructor(FHIROperationDefinitionParameterBinding::class.java, String::class.java, String::class.java, Int::class.java, String::class.java, arrayOfNulls<FHIROperationDefinitionParameter>(0).javaClass, FHIRCBReference::class.java, FHIRSearchParamType::class.java, String::class.java, FHIROperationParameterUse::class.java, arrayOfNulls<FHIRExtension>(0).javaClass, arrayOfNulls<FHIRExtension>(0).javaClass, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        } else {
            localVarConstructorOrNull
        }
        // The required values are checked again so that a missing one fails before reflection. The
        // extra String goes in as null, and its bit 13 stays set, so the defaults constructor uses
        // its declared default.
        return localConstructor.newInstance(binding, documentation, max ?: throw Util.missingProperty("max", "max", reader), min ?: throw Util.missingProperty("min", "min", reader), name ?: throw Util.missingProperty("name", "name", reader), part, profile, searchType, type, use ?: throw Util.missingProperty("use", "use", reader), modifierExtension, fhirExtension, id, null, mask0, /*DefaultConstructorMarker=*/null)
    }

    override fun toJson(writer: JsonWriter, value: FHIROperationDefinitionParameter?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All thirteen properties are written in options order, with fhirExtension emitted under
        // the name extension; nullable properties reach their delegates even when null.
        writer.beginObject()
            writer.name("binding")
        nullableBindingAdapter.toJson(writer, value.`binding`)
                    writer.name("documentation")
        nullableStringAdapter.toJson(writer, value.`documentation`)
                    writer.name("max")
        stringAdapter.toJson(writer, value.`max`)
                    writer.name("min")
        intAdapter.toJson(writer, value.`min`)
                    writer.name("name")
        stringAdapter.toJson(writer, value.`name`)
                    writer.name("part")
        nullableArrayOfParameterAdapter.toJson(writer, value.`part`)
                    writer.name("profile")
        nullableReferenceAdapter.toJson(writer, value.`profile`)
                    writer.name("searchType")
        nullableSearchParamTypeAdapter.toJson(writer, value.`searchType`)
                    writer.name("type")
        nullableStringAdapter.toJson(writer, value.`type`)
                    writer.name("use")
        useAdapter.toJson(writer, value.`use`)
                    writer.name("modifierExtension")
        nullableArrayOfExtensionAdapter.toJson(writer, value.`modifierExtension`)
                    writer.name("extension")
        nullableArrayOfExtensionAdapter.toJson(writer, value.`fhirExtension`)
                    writer.name("id")
        nullableStringAdapter.toJson(writer, value.`id`)
                
        writer.endObject()
    }
}
