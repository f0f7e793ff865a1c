/*
 * Converts bundle entries to and from JSON with Moshi. fromJson reads the object's keys in one
 * pass and hands each known key to the matching child adapter. It records which of the nine fields
 * appeared in a bit mask, then builds the entry either through the plain constructor or through a
 * cached reflective default-argument constructor. toJson writes all nine fields in a fixed order
 * through the same child adapters, which are resolved once when the adapter is built.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

class FHIRBundleEntryJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRBundleEntry>()  {
    /**
     * The position in this list is the index selectName returns, so the when branches 0 to 8 must
     * follow this exact order. resourceType is not listed, so that key is skipped on read and
     * never written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullUrl", "link", "request", "resource", "response", "search", "modifierExtension", "extension", "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "fullUrl")
    private val nullableArrayOfFHIRBundleLinkAdapter: JsonAdapter<Array<FHIRBundleLink>?> = moshi.adapter<Array<FHIRBundleLink>?>(Types.arrayOf(FHIRBundleLink::class.java), setOf(), "link")
    private val nullableFHIRBundleEntryRequestAdapter: JsonAdapter<FHIRBundleEntryRequest?> = moshi.adapter(FHIRBundleEntryRequest::class.java, setOf(), "request")
    private val nullableFHIRCBResourceAdapter: JsonAdapter<FHIRCBResource?> = moshi.adapter(FHIRCBResource::class.java, setOf(), "resource")
    private val nullableFHIRBundleEntryResponseAdapter: JsonAdapter<FHIRBundleEntryResponse?> = moshi.adapter(FHIRBundleEntryResponse::class.java, setOf(), "response")
    private val nullableFHIRBundleEntrySearchAdapter: JsonAdapter<FHIRBundleEntrySearch?> = moshi.adapter(FHIRBundleEntrySearch::class.java, setOf(), "search")
    /**
     * One adapter serves both modifierExtension and extension because they share the same array
     * type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), setOf(), "modifierExtension")
    /**
     * This is filled on the first read that lacks some field, so later such reads skip the
     * reflective lookup. The volatile write makes the cached constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRBundleEntry>? = null
    /**
     * The capacity of 37 is the exact length of the result: 21 characters for the prefix, 15 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FHIRBundleEntry").append(')')
    }
    override fun fromJson(reader: JsonReader): FHIRBundleEntry? = reader.run {
        // A cleared bit marks a parameter that was read; set bits take their default value.
        var mask0 = -1
        // Each local stays null unless its key is read. An explicit JSON null still clears the
        // field's bit, so it counts as supplied rather than defaulted.
        var fullUrl0: String? = null
        var link1: Array<FHIRBundleLink>? = null
        var request2: FHIRBundleEntryRequest? = null
        var resource3: FHIRCBResource? = null
        var response4: FHIRBundleEntryResponse? = null
        var search5: FHIRBundleEntrySearch? = null
        var modifierExtension6: Array<FHIRExtension>? = null
        var extension7: Array<FHIRExtension>? = null
        var id8: String? = null
        beginObject()
        while (hasNext()) {
            // An unknown key yields -1. A repeated key is read again and the last value wins.
            when (selectName(options)) {
                0 -> {
                    fullUrl0 = nullableStringAdapter.fromJson(this)
                    // Clearing bit 0 tells the default-argument constructor that fullUrl was
                    // supplied; bits 1 to 8 follow the same pattern for the later keys.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    link1 = nullableArrayOfFHIRBundleLinkAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    request2 = nullableFHIRBundleEntryRequestAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    resource3 = nullableFHIRCBResourceAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    response4 = nullableFHIRBundleEntryResponseAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    search5 = nullableFHIRBundleEntrySearchAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000020.inv()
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
        // Equality holds only when bits 0 to 8 were all cleared, so every argument is known.
        // Example: if only fullUrl and request appear, mask0 is ~0x5, the test fails and the
        // reflective path below runs.
        if (mask0 == 0x000001ff.inv()) {
            @Suppress("UNCHECKED_CAST")
            return FHIRBundleEntry(
                fullUrl = fullUrl0,
                link = link1,
                request = request2,
                resource = resource3,
                response = response4,
                search = search5,
                modifierExtension = modifierExtension6,
                fhirExtension = extension7,
                id = id8
            )
        }
        // The lookup lists the nine field types, a tenth String parameter, the Int mask and the
        // marker type, matching Kotlin's synthetic default-argument constructor. If
        // FHIRBundleEntry's parameters change, this list must change too, or
        // getDeclaredConstructor throws.
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<FHIRBundleEntry> = this@FHIRBundleEntryJsonAdapter.constructorRef ?:
            FHIRBundleEntry::class.java.getDeclaredConstructor(String::class.java,
                Array<FHIRBundleLink>::class.java, FHIRBundleEntryRequest::class.java, FHIRCBResource::class.java,
                FHIRBundleEntryResponse::class.java, FHIRBundleEntrySearch::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@FHIRBundleEntryJsonAdapter.constructorRef = it
        }
        // The tenth argument is null and its bit 9 is still set, so the constructor applies that
        // parameter's default; the trailing null fills the marker slot. Example: with only fullUrl
        // read, link through id take their defaults.
        return localConstructor.newInstance(fullUrl0, link1, request2, resource3, response4, search5,
            modifierExtension6, extension7, id8, null, mask0, null)
    }

    /**
     * Every field is written even when it is null; whether null pairs reach the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRBundleEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullUrl")
        nullableStringAdapter.toJson(writer, value_.fullUrl)
        writer.name("link")
        nullableArrayOfFHIRBundleLinkAdapter.toJson(writer, value_.link)
        writer.name("request")
        nullableFHIRBundleEntryRequestAdapter.toJson(writer, value_.request)
        writer.name("resource")
        nullableFHIRCBResourceAdapter.toJson(writer, value_.resource)
        writer.name("response")
        nullableFHIRBundleEntryResponseAdapter.toJson(writer, value_.response)
        writer.name("search")
        nullableFHIRBundleEntrySearchAdapter.toJson(writer, value_.search)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
