/*
 * Reads and writes TransferInformation as a JSON object by delegating each property to an adapter
 * that Moshi looks up at construction: plain adapters for the link and the store, and one tagged
 * with the JsonBundleSimple qualifier for personalInformation. fromJson gathers values into
 * nullable locals while walking the object and builds the result only after endObject.
 * thirdPartyLink and store must be present and non-null, while personalInformation stays null when
 * it is absent or null. toJson mirrors this and always writes the three keys in a fixed order.
 */
package com.dranonor.android.network.model.transfer

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thirdPartyLink", "personalInformation", "store")

    private val thirdPartyLinkAdapter: JsonAdapter<ThirdPartyLink> = moshi.adapter(ThirdPartyLink::class.java, emptySet(), "thirdPartyLink")

    /**
     * The qualifier set makes Moshi choose the adapter registered for JsonBundleSimple instead of
     * a plain JsonBundle adapter, and the lookup fails at construction if no such adapter is
     * registered.
     */
    private val nullableJsonBundleAtJsonBundleSimpleAdapter: JsonAdapter<JsonBundle?> = moshi.adapter(
        JsonBundle::class.java,
        setOf(JsonBundleSimple()),
        "personalInformation",
    )

    private val storeAdapter: JsonAdapter<Store> = moshi.adapter(Store::class.java, emptySet(), "store")

    override fun fromJson(reader: JsonReader): TransferInformation {
        var thirdPartyLink: ThirdPartyLink? = null
        var personalInformation: JsonBundle? = null
        var store: Store? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; a repeated key keeps the last value.
                0 -> thirdPartyLink = thirdPartyLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thirdPartyLink", "thirdPartyLink", reader)
                // There is no null check, so a JSON null and a missing key both leave
                // personalInformation null.
                1 -> personalInformation = nullableJsonBundleAtJsonBundleSimpleAdapter.fromJson(reader)
                2 -> store = storeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value together, to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // personalInformation is passed through as it is; the other two throw missingProperty if
        // they were never seen.
        return TransferInformation(
            thirdPartyLink = thirdPartyLink ?: throw Util.missingProperty("thirdPartyLink", "thirdPartyLink", reader),
            personalInformation = personalInformation,
            store = store ?: throw Util.missingProperty("store", "store", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TransferInformation?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thirdPartyLink")
        thirdPartyLinkAdapter.toJson(writer, value_.thirdPartyLink)
        writer.name("personalInformation")
        // The value is passed even when it is null, so how a null bundle appears in the output
        // depends on the qualified adapter and the writer's null settings.
        nullableJsonBundleAtJsonBundleSimpleAdapter.toJson(writer, value_.personalInformation)
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 equals 21 + 19 + 1 characters, the exact length of the result.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("TransferInformation").append(')')
        }
    }
}
