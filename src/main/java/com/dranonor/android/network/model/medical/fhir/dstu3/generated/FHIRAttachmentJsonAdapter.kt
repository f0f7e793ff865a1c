/*
 * Converts FHIRAttachment objects to and from JSON objects with Moshi, using one delegate adapter
 * per value type, each built once when this adapter is created. Reading matches each JSON name
 * against a fixed options table, stores the value in a local and clears a bit in a presence mask,
 * and skips unknown names. When all ten fields were present, the primary constructor is called
 * directly; otherwise a reflective constructor receives the mask so that absent fields take their
 * declared defaults. Writing emits all ten names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [FHIRAttachment].
 */
public class FHIRAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAttachment>() {
    /**
     * The order here sets the indices that selectName returns in fromJson, and index N owns mask
     * bit 1 shl N; the JSON name "extension" fills the fhirExtension property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentType","creation","data","hash","language","size","title","url","extension","id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentType")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
            emptySet(), "creation")

    /**
     * Uses the boxed Integer type so that a JSON null decodes to a Kotlin null, where an adapter
     * for a primitive int would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "size")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "fhirExtension")

    /**
     * Holds the reflective constructor, looked up on the first read that lacks a field and then
     * reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRAttachment>? = null

    public override fun fromJson(reader: JsonReader): FHIRAttachment {
        var contentType: String? = null
        var creation: FHIRCBDateTime? = null
        var data: String? = null
        var hash: String? = null
        var language: String? = null
        var size: Int? = null
        var title: String? = null
        var url: String? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All 32 bits start set, and each field read clears its own bit; a bit still set later
        // tells the defaults constructor to use the declared default for that parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null is passed through
                    // rather than replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    creation = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    hash = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has only the low ten bits clear, which means every field appeared. For
        // example, an object holding only size and id leaves the mask at the inverse of 544, which
        // is 0xfffffddf, so it falls through to the reflective path.
        if (mask == 0xfffffc00.toInt()) {
            return FHIRAttachment(
                contentType = contentType,
                creation = creation,
                data = data,
                hash = hash,
                language = language,
                size = size,
                title = title,
                url = url,
                fhirExtension = fhirExtension,
                id = id
            )
        }
        var localConstructor: Constructor<FHIRAttachment>? = constructorRef
        if (localConstructor == null) {
            // Synthetic constructor that fills in defaults for parameters whose mask bit is set
            localConstructor = FHIRAttachment::class.java.getDeclaredConstructor(String::class.java,
                    FHIRCBDateTime::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        val localMask: Int = mask
        // Arguments follow the parameter list looked up above: the ten values, then null for the
        // extra String parameter, then the mask, then null for the marker slot.
        return localConstructor.newInstance(
            contentType,
            creation,
            data,
            hash,
            language,
            size,
            title,
            url,
            fhirExtension,
            id,
            null,
            localMask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: FHIRAttachment?) {
        // Null input is rejected here rather than written as JSON null; callers that need null
        // written wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("creation")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value.creation)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.name("hash")
        nullableStringAdapter.toJson(writer, value.hash)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("extension")
        // Written under the JSON name "extension", which matches the key that fromJson reads into
        // fhirExtension.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    public override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("FHIRAttachment").append(')')
        }
    }
}
