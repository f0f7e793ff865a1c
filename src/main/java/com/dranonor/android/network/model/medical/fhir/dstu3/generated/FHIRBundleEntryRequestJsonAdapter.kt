/*
 * Moshi JSON adapter for the request part of a bundle entry. fromJson reads the keys once,
 * delegates each value to a child adapter and records the seven optional fields it saw in a bit
 * mask. method and url are required and are checked for null both when read and after the object
 * ends. The result is built through the plain constructor or a cached reflective default-argument
 * constructor, and toJson writes all nine fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.squareup.moshi.internal.Util

class FHIRBundleEntryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRBundleEntryRequest>()  {
    /**
     * Indices 0 to 8 here are the when branches below, so the order matters. resourceType is not
     * listed, so it is skipped on read and not written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ifMatch", "ifModifiedSince",
            "ifNoneExist", "ifNoneMatch", "method", "url", "modifierExtension", "extension", "id")
    /**
     * Reused for ifMatch, ifNoneExist, ifNoneMatch and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "ifMatch")
    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> = moshi.adapter(FHIRCBInstant::class.java,
            setOf(), "ifModifiedSince")
    private val fHIRHTTPVerbAdapter: JsonAdapter<FHIRHTTPVerb> = moshi.adapter(FHIRHTTPVerb::class.java,
            setOf(), "method")
    /**
     * This is a separate adapter because url is required. A JSON null for url is rejected by the
     * check right after the read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), setOf(),
            "modifierExtension")
    @Volatile
    private var constructorRef: Constructor<FHIRBundleEntryRequest>? = null
    /**
     * 44 is the exact length: 21 prefix characters, 22 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FHIRBundleEntryRequest").append(')')
    }
    override fun fromJson(reader: JsonReader): FHIRBundleEntryRequest? = reader.run {
        // A cleared bit marks a parameter that was read; set bits take their default value.
        var mask0 = -1
        var ifMatch0: String? = null
        var ifModifiedSince1: FHIRCBInstant? = null
        var ifNoneExist2: String? = null
        var ifNoneMatch3: String? = null
        // method and url have no defaults, so their mask bits are never cleared. They stay null
        // until read and are validated instead.
        var method4: FHIRHTTPVerb? = null
        var url5: String? = null
        var modifierExtension6: Array<FHIRExtension>? = null
        var extension7: Array<FHIRExtension>? = null
        var id8: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    ifMatch0 = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ifModifiedSince1 = nullableFHIRCBInstantAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    ifNoneExist2 = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    ifNoneMatch3 = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    method4 = fHIRHTTPVerbAdapter.fromJson(this)
                    // A key present with a null value fails here with unexpectedNull. That is a
                    // different error from missingProperty, which is raised when the key is
                    // absent.
                    if (method4 == null) throw Util.unexpectedNull("method", "method", this)
                }
                5 -> {
                    url5 = stringAdapter.fromJson(this)
                    if (url5 == null) throw Util.unexpectedNull("url", "url", this)
                }
                6 -> {
                    modifierExtension6 = nullableArrayOfFHIRExtensionAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    extension7 = nullableArrayOfFHIRExtensionAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    id8 = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0x1cf covers bits 0 to 3 and 6 to 8, the seven optional fields; bits 4 and 5 belong to
        // method and url and are never cleared. Example: all nine keys present leaves mask0 equal
        // to ~0x1cf, so this path is taken.
        if (mask0 == 0x000001cf.inv()) {
            @Suppress("UNCHECKED_CAST")
            if (method4 == null) throw Util.missingProperty("method", "method", reader)
            if (url5 == null) throw Util.missingProperty("url", "url", reader)
            return FHIRBundleEntryRequest(
                ifMatch = ifMatch0,
                ifModifiedSince = ifModifiedSince1,
                ifNoneExist = ifNoneExist2,
                ifNoneMatch = ifNoneMatch3,
                method = method4,
                url = url5,
                modifierExtension = modifierExtension6,
                fhirExtension = extension7,
                id = id8
            )
        }
        // The parameter list mirrors the synthetic default-argument constructor: nine properties,
        // a tenth String, the Int mask and the marker. It must track any change to
        // FHIRBundleEntryRequest's constructor.
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<FHIRBundleEntryRequest> = this@FHIRBundleEntryRequestJsonAdapter.constructorRef ?:
            FHIRBundleEntryRequest::class.java.getDeclaredConstructor(String::class.java,
                FHIRCBInstant::class.java, String::class.java, String::class.java, FHIRHTTPVerb::class.java,
                String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@FHIRBundleEntryRequestJsonAdapter.constructorRef = it
        }
        if (method4 == null) throw Util.missingProperty("method", "method", reader)
        if (url5 == null) throw Util.missingProperty("url", "url", reader)
        // Example: if only method and url are present, every optional bit stays set, so the
        // constructor substitutes defaults for all of them. The tenth argument is null with bit 9
        // set, so resourceType takes its default.
        return localConstructor.newInstance(ifMatch0, ifModifiedSince1, ifNoneExist2, ifNoneMatch3, method4, url5,
            modifierExtension6, extension7, id8, null, mask0, null)
    }

    /**
     * method and url go through their non-null adapters; the other fields may be null. Whether
     * those null pairs appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRBundleEntryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ifMatch")
        nullableStringAdapter.toJson(writer, value_.ifMatch)
        writer.name("ifModifiedSince")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.ifModifiedSince)
        writer.name("ifNoneExist")
        nullableStringAdapter.toJson(writer, value_.ifNoneExist)
        writer.name("ifNoneMatch")
        nullableStringAdapter.toJson(writer, value_.ifNoneMatch)
        writer.name("method")
        fHIRHTTPVerbAdapter.toJson(writer, value_.method)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
