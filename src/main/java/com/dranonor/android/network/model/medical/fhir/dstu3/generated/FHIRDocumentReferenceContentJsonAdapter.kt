/*
 * Converts FHIRDocumentReferenceContent to and from JSON with Moshi, using an options table,
 * delegate adapters and a bit mask of the optional arguments supplied. attachment is handled
 * differently from the other fields. A null attachment value throws while reading, and a missing
 * attachment key throws after the object ends. toJson writes all five mapped keys in a fixed
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRDocumentReferenceContentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDocumentReferenceContent>() {

    /**
     * Positions 0–4 match the when branches. "resourceType" is not listed, so that key is skipped
     * and classResourceType keeps its default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachment", "format",
        "modifierExtension", "extension", "id")

    /**
     * Non-nullable, unlike the other delegates, because attachment has no null value or default.
     */
    private val fHIRAttachmentAdapter: JsonAdapter<FHIRAttachment> =
            moshi.adapter(FHIRAttachment::class.java, emptySet(), "attachment")

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
            moshi.adapter(FHIRCoding::class.java, emptySet(), "format")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRDocumentReferenceContent>? = null

    
    override fun fromJson(reader: JsonReader): FHIRDocumentReferenceContent {
        var attachment: FHIRAttachment? = null
        var format: FHIRCoding? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
    // Bit n stands for constructor parameter n. Only bits 1–4 are ever cleared, because the
    // attachment branch leaves the mask alone.
    var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                // A JSON null here throws at once instead of being stored.
                attachment = fHIRAttachmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachment",
                        "attachment", reader)
            }
            1 -> {
            format = nullableFHIRCodingAdapter.fromJson(reader)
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
        
        // 0xffffffe1 keeps bit 0 set and clears bits 1–4, which matches reading all four optional
        // keys. For example, attachment and format alone give -1 & ~0x2 = 0xfffffffd, so the
        // defaults constructor runs with modifierExtension, extension and id defaulted.
        return if (mask0 == 0xffffffe1.toInt()) {
            // All the mandatory arguments are present, invoke the primary constructor
            FHIRDocumentReferenceContent(attachment ?: throw Util.missingProperty("attachment", "attachment", reader), format, modifierExtension, extensions, id)
        } else { 
            // Reflectively invoke the synthetic defaults constructor, which encapsulates default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRDocumentReferenceContent> = this.constructorRef ?:
                    FHIRDocumentReferenceContent::class.java.getDeclaredConstructor(FHIRAttachment::class.java,
                    FHIRCoding::class.java, arrayOf<FHIRExtension>()::class.java, arrayOf<FHIRExtension>()::class.java,
                    String::class.java,
                    java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // attachment is checked in both branches, so an object without it throws
            // missingProperty before either constructor runs. The null after id is
            // classResourceType, whose bit 5 stays set.
            localConstructor.newInstance(
                attachment ?: throw Util.missingProperty("attachment", "attachment", reader), format, modifierExtension, extensions, id, null, mask0, null)
        }
    }
    
    /**
     * Throws on a null instance. attachment goes through the non-nullable delegate, and the other
     * four go through nullable ones.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDocumentReferenceContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("attachment")
        fHIRAttachmentAdapter.toJson(writer, value_.attachment)
        writer.name("format")
        nullableFHIRCodingAdapter.toJson(writer, value_.format)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
    
    override fun toString(): String {
        // Capacity 50 is the exact result length: 21 for "GeneratedJsonAdapter(", 28 for the class
        // name and 1 for ")".
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(").append("FHIRDocumentReferenceContent").append(')')
        return sb.toString()
    }
}
