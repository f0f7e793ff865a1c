/*
 * Converts FHIRDocumentManifestRelated to and from JSON with Moshi. fromJson matches keys against
 * an options table and hands each value to a per-type delegate adapter. A bit mask records which
 * constructor arguments were seen, and the mask then chooses between the plain constructor and a
 * cached reflective call to the Kotlin default-arguments constructor. toJson writes the five
 * mapped keys in a fixed order through the same delegates.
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

class FHIRDocumentManifestRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDocumentManifestRelated>() {

    /**
     * Indexes 0–4 match the when branches in fromJson and bits 0x1–0x10 of mask0. "resourceType"
     * is not listed, so that key falls to the -1 branch and classResourceType always takes its
     * default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "ref", "modifierExtension",
        "extension", "id")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "ref")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRDocumentManifestRelated>? = null

    
    override fun fromJson(reader: JsonReader): FHIRDocumentManifestRelated {
        var identifier: FHIRIdentifier? = null
        var `ref`: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
    // All bits start set, meaning "use the default". Reading a key clears its bit even when its
    // JSON value is null, and a repeated key overwrites the earlier value.
    var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
            }
            1 -> {
            `ref` = nullableFHIRCBReferenceAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
            }
            2 -> {
            modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
            }
            3 -> {
            extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
            }
            4 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
            }
            -1 -> {
            
            reader.skipName()
            reader.skipValue()
            }
        }
        }
        reader.endObject()
        
        // 0xffffffe0 has bits 0–4 clear, so this branch runs only when all five keys appeared. For
        // example, only "ref" and "id" give -1 & ~0x2 & ~0x10 = 0xffffffed, so the else branch
        // runs and identifier, modifierExtension and extension take their null defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All the mandatory arguments are present, invoke the primary constructor
            FHIRDocumentManifestRelated(identifier, `ref`, modifierExtension, extensions, id)
        } else { 
            // Reflectively invoke the synthetic defaults constructor, which encapsulates default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRDocumentManifestRelated> = this.constructorRef ?:
                    FHIRDocumentManifestRelated::class.java.getDeclaredConstructor(FHIRIdentifier::class.java,
                    FHIRCBReference::class.java, arrayOf<FHIRExtension>()::class.java, arrayOf<FHIRExtension>()::class.java,
                    String::class.java,
                    java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passes the five read values, then null for classResourceType (its bit 5 is still
            // set, so the default is used), then the mask, then null for the marker parameter.
            localConstructor.newInstance(
                identifier, `ref`, modifierExtension, extensions, id, null, mask0, null)
        }
    }
    
    /**
     * Throws on a null instance instead of writing JSON null, and never writes resourceType. With
     * Moshi's serializeNulls off, which is the default, a name whose value is null is dropped.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDocumentManifestRelated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("ref")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.`ref`)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
    
    override fun toString(): String {
        // Capacity 49 is the exact result length: 21 for "GeneratedJsonAdapter(", 27 for the class
        // name and 1 for ")".
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(").append("FHIRDocumentManifestRelated").append(')')
        return sb.toString()
    }
}
