/*
 * Converts a subscription channel between JSON and FHIRSubscriptionChannel with Moshi. fromJson
 * reads keys in any order into locals via the options table and skips unknown keys. It builds the
 * object only after endObject, so the one required field, type, can be checked once all keys have
 * been seen. toJson writes the eight keys back in table order through the same adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FHIRSubscriptionChannelJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSubscriptionChannel>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so the two lists must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "endpoint",
        "header",
        "payload",
        "type",
        "modifierExtension",
        "extension",
        "id",
        "resourceType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "endpoint")

    /**
     * Types.arrayOf builds the String[] type for header. The whole array may be null, but its
     * elements are typed non-null.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "header")

    private val fHIRSubscriptionChannelTypeAdapter: JsonAdapter<FHIRSubscriptionChannelType> =
        moshi.adapter(FHIRSubscriptionChannelType::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRSubscriptionChannel)"

    override fun fromJson(reader: JsonReader): FHIRSubscriptionChannel {
        var endpoint: String? = null
        var header: Array<String>? = null
        var payload: String? = null
        var type: FHIRSubscriptionChannelType? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        var classResourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endpoint = nullableStringAdapter.fromJson(reader)
                1 -> header = nullableArrayOfStringAdapter.fromJson(reader)
                2 -> payload = nullableStringAdapter.fromJson(reader)
                // A present but null type is rejected here; an absent type passes this point and
                // is caught when the object is built.
                3 -> type = fHIRSubscriptionChannelTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                5 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
                7 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its value are both consumed, so extra fields from a
                    // server do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If type never appeared, missingProperty throws here. For example, {"endpoint":"e"} alone
        // fails for type even though every other field is optional.
        return FHIRSubscriptionChannel(
            endpoint = endpoint,
            header = header,
            payload = payload,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            modifierExtension = modifierExtension,
            fhirExtension = fhirExtension,
            id = id,
            classResourceType = classResourceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRSubscriptionChannel?) {
        if (value_ == null) {
            // Callers writing a channel that might be null need the nullSafe wrapper; this adapter
            // itself only accepts a value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endpoint")
        nullableStringAdapter.toJson(writer, value_.endpoint)
        writer.name("header")
        nullableArrayOfStringAdapter.toJson(writer, value_.header)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value_.payload)
        writer.name("type")
        // type is non-null on the object, so the non-nullable enum adapter writes its code
        // directly.
        fHIRSubscriptionChannelTypeAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
