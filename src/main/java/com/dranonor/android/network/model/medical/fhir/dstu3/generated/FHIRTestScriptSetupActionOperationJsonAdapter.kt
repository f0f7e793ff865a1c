/*
 * Converts FHIRTestScriptSetupActionOperation objects to and from JSON objects with Moshi.
 * fromJson matches each key against a fixed option list and decodes its value with one of the
 * delegate adapters built once in the constructor. It clears one bit of a mask for each key it
 * sees. When all 19 keys were seen it calls the primary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor, found by reflection and cached in constructorRef, and the mask
 * picks defaults for the absent keys. toJson writes the same 19 keys back in the same order,
 * reading two of them from differently named properties.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRTestScriptSetupActionOperationJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRTestScriptSetupActionOperation>() {

    /**
     * The position of each name here is both the index selectName returns and the bit fromJson
     * clears, so reordering this list means renumbering the when branches and the masks together;
     * a key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accept", "contentType", "destination", "encodeRequestUrl", "description", "label", "origin", "params", "requestHeader", "requestId", "resource", "responseId", "sourceId", "targetId", "type", "url", "modifierExtension", "extension", "id")
    /**
     * Each delegate adapter is resolved once per adapter instance and shared by all keys of its
     * type: the string adapter serves ten keys, the Int adapter two, and the extension-array
     * adapter both modifierExtension and extension.
     */
    private val nullableFHIRContentTypeAdapter: JsonAdapter<FHIRContentType> = moshi.adapter(FHIRContentType::class.java, emptySet(), "accept")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "destination")
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encodeRequestUrl")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fhirDescription")
    private val nullableArrayOfFHIRTestScriptSetupActionOperationRequestHeaderAdapter: JsonAdapter<Array<FHIRTestScriptSetupActionOperationRequestHeader>> = moshi.adapter(Types.arrayOf(FHIRTestScriptSetupActionOperationRequestHeader::class.java), emptySet(), "requestHeader")
    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java, emptySet(), "type")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptSetupActionOperation>? = null

    /**
     * Reads one JSON object with its keys in any order. A repeated key overwrites the earlier
     * value. A key given as JSON null still clears its bit, so it reaches the constructor as an
     * explicit null and is not replaced by the default.
     */
    override fun fromJson(reader: `JsonReader`): FHIRTestScriptSetupActionOperation {
        // A set bit tells the default-arguments constructor to use the default for that parameter
        var mask = -1
        var accept: FHIRContentType? = null
        var contentType: FHIRContentType? = null
        var destination: Int? = null
        var encodeRequestUrl: Boolean? = null
        var description: String? = null
        var label: String? = null
        var origin: Int? = null
        var params: String? = null
        var requestHeader: Array<FHIRTestScriptSetupActionOperationRequestHeader>? = null
        var requestId: String? = null
        var resource: String? = null
        var responseId: String? = null
        var sourceId: String? = null
        var targetId: String? = null
        var type: FHIRCoding? = null
        var url: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accept = nullableFHIRContentTypeAdapter.fromJson(reader)
                    // Key index i clears bit i: here bit 0, value 1, up to bit 18, value 262144,
                    // for id. A cleared bit means the value read is passed to the constructor as
                    // is.
                    mask = mask and 1.inv()
                }
                1 -> {
                    contentType = nullableFHIRContentTypeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    destination = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    encodeRequestUrl = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                // The JSON key description fills the constructor's fifth parameter, which toJson
                // reads back from fhirDescription.
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    origin = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    params = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    requestHeader = nullableArrayOfFHIRTestScriptSetupActionOperationRequestHeaderAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    resource = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    responseId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    targetId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    type = nullableFHIRCodingAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
                // The JSON key is extension, but the value is kept in extensions and written back
                // from fhirExtension.
                17 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }
                18 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 262144.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both skipName and
                    // skipValue are needed to keep the reader aligned on the next key; unknown
                    // keys never touch the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The check below compares the mask against 0xFFF80000, which is -1 with its low 19 bits
        // cleared. That value is reached only after each of keys 0 through 18 appeared at least
        // once.
        reader.endObject()
        // Every property was read, so the primary constructor can be called directly
        if (mask == 0.inv() and 0xFFF80000.toInt()) {
            // All 19 values, nulls included, go to the primary constructor; the one further
            // parameter that the reflective lookup below lists keeps its Kotlin default.
            @Suppress("UNCHECKED_CAST")
            return FHIRTestScriptSetupActionOperation(
                    accept,
                    contentType,
                    destination,
                    encodeRequestUrl,
                    description,
                    label,
                    origin,
                    params,
                    requestHeader,
                    requestId,
                    resource,
                    responseId,
                    sourceId,
                    targetId,
                    type,
                    url,
                    modifierExtension,
                    extensions,
                    id
            )
        } else {
            // Reached when some key was absent. For {"label":"x","url":"y"} the mask is -1 with
            // bits 5 (32) and 15 (32768) cleared, giving 0xFFFF7FDF, so the constructor keeps the
            // defaults for the other 17 keys.
            val localConstructor: Constructor<FHIRTestScriptSetupActionOperation>? = this.constructorRef
            // The parameter list is the 20 object parameters, then the Int mask, then the
            // DEFAULT_CONSTRUCTOR_MARKER type, which is the shape Kotlin gives a default-arguments
            // constructor. If the class does not match, getDeclaredConstructor throws
            // NoSuchMethodException here.
            val constructor = localConstructor ?: FHIRTestScriptSetupActionOperation::class.java.getDeclaredConstructor(FHIRContentType::class.java, FHIRContentType::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Array<FHIRTestScriptSetupActionOperationRequestHeader>::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, FHIRCoding::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // The null after id fills the twentieth parameter, whose bit 19 is never cleared, so
            // its default applies; the trailing null fills the marker slot.
            return constructor.newInstance(
                    accept,
                    contentType,
                    destination,
                    encodeRequestUrl,
                    description,
                    label,
                    origin,
                    params,
                    requestHeader,
                    requestId,
                    resource,
                    responseId,
                    sourceId,
                    targetId,
                    type,
                    url,
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask,
                    null
            )
        }
    }

    /**
     * The capacity 56 is exactly the 21-character prefix, the 34-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("FHIRTestScriptSetupActionOperation").append(')')
    }

    /**
     * Null objects are rejected rather than written as JSON null; a nullSafe() wrapper is expected
     * to handle them before this call.
     */
    override fun toJson(writer: `JsonWriter`, value_: FHIRTestScriptSetupActionOperation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 19 keys in option order even when a value is null; whether a null then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accept")
        nullableFHIRContentTypeAdapter.toJson(writer, value_.accept)
        writer.name("contentType")
        nullableFHIRContentTypeAdapter.toJson(writer, value_.contentType)
        writer.name("destination")
        nullableIntAdapter.toJson(writer, value_.destination)
        writer.name("encodeRequestUrl")
        nullableBooleanAdapter.toJson(writer, value_.encodeRequestUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("origin")
        nullableIntAdapter.toJson(writer, value_.origin)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value_.params)
        writer.name("requestHeader")
        nullableArrayOfFHIRTestScriptSetupActionOperationRequestHeaderAdapter.toJson(writer, value_.requestHeader)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("resource")
        nullableStringAdapter.toJson(writer, value_.resource)
        writer.name("responseId")
        nullableStringAdapter.toJson(writer, value_.responseId)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value_.sourceId)
        writer.name("targetId")
        nullableStringAdapter.toJson(writer, value_.targetId)
        writer.name("type")
        nullableFHIRCodingAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
