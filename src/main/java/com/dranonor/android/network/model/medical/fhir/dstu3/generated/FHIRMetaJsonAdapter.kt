/*
 * Converts FHIRMeta objects to and from JSON objects with Moshi. Reading pulls each known key
 * through the adapter for its type and records in a bitmask which of the seven properties
 * appeared. The constructor is then picked by that mask. Writing emits all seven keys in a fixed
 * order through the same adapters. The only state kept between calls is a lazily cached reflective
 * constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built from a Moshi instance, from which it resolves every nested adapter once at construction
 * and reuses it for each read and write.
 */
@Suppress("DEPRECATION", "unused")
class FHIRMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRMeta>() {
    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson depend
     * on that order; the JSON key "extension" is stored in the property fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastUpdated",
        "profile",
        "security",
        "tag",
        "versionId",
        "extension",
        "id"
    )

    /**
     * Each nested adapter accepts null; the last argument is only the property name Moshi uses in
     * its error messages.
     */
    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
        moshi.adapter(FHIRCBInstant::class.java, emptySet(), "lastUpdated")
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "profile")
    /**
     * Shared by both security and tag, since they have the same element type.
     */
    private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
        moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "security")
    /**
     * Shared by both versionId and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "versionId")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    override fun fromJson(reader: JsonReader): FHIRMeta {
        var lastUpdated: FHIRCBInstant? = null
        var profile: Array<String>? = null
        var security: Array<FHIRCoding>? = null
        var tag: Array<FHIRCoding>? = null
        var versionId: String? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all 32 bits set; reading key index n clears bit n, so after the loop a set
        // bit among the low seven means that property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lastUpdated = nullableFHIRCBInstantAdapter.fromJson(reader)
                    // If a key repeats, the later value overwrites the earlier one and clearing
                    // the bit again changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    profile = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    security = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tag = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    versionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A key not in options is dropped along with its whole value, nested objects
                    // included, so unknown fields never fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 to 6 are all cleared, so every property was present and the
        // primary constructor can take them as read. For example, reading only "tag" and "id"
        // clears bits 3 and 6, leaving 0xffffffb7, which takes the reflective path instead.
        return if (mask0 == 0xffffff80.toInt()) {
            FHIRMeta(
                lastUpdated = lastUpdated,
                profile = profile,
                security = security,
                tag = tag,
                versionId = versionId,
                fhirExtension = fhirExtension,
                id = id
            )
        } else {
            // In Kotlin's synthetic default-arguments constructor, each bit still set in mask0
            // makes the matching parameter fall back to its declared default, not the null held
            // here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRMeta> = this.constructorRef ?:
                FHIRMeta::class.java.getDeclaredConstructor(FHIRCBInstant::class.java, Array<String>::class.java, Array<FHIRCoding>::class.java, Array<FHIRCoding>::class.java, String::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Concurrent first reads may each look the constructor up; whichever write
                    // lands last is the one kept.
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                lastUpdated,
                profile,
                security,
                tag,
                versionId,
                fhirExtension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRMeta?) {
        if (value_ == null) {
            // A null FHIRMeta is refused here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("lastUpdated")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.lastUpdated)
        writer.name("profile")
        nullableArrayOfStringAdapter.toJson(writer, value_.profile)
        writer.name("security")
        nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.security)
        writer.name("tag")
        nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.tag)
        writer.name("versionId")
        nullableStringAdapter.toJson(writer, value_.versionId)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRMeta>? = null

    /**
     * Yields "GeneratedJsonAdapter(FHIRMeta)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append('(').append("FHIRMeta").append(')')
    }
}
