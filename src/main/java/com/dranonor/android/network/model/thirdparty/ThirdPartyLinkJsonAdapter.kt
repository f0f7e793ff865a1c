/*
 * Converts ThirdPartyLink objects to and from JSON objects with seven keys. The constructor gets
 * one delegate adapter per value type from the supplied Moshi instance, and both fromJson and
 * toJson pass every field through those delegates. Reading matches keys against a fixed options
 * table by position and skips unknown keys together with their values. Writing emits all seven
 * keys in table order. Three fields (thirdPartyUid, anchorUid, status) are required, and an
 * explicit JSON null or an absent key for any of them ends in an exception.
 */
package com.dranonor.android.network.model.thirdparty

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ThirdPartyLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyLink>() {
    /**
     * Index order matters because selectName returns the position of the matched key, so uid is 0
     * and linkData is 6, which matches the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("uid", "name",
            "thirdPartyUid", "anchorUid", "status", "description", "linkData"))

    /**
     * Shared by uid, name and description, the three string fields that accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "thirdPartyUid")

    private val thirdPartyLinkStatusAdapter: JsonAdapter<ThirdPartyLinkStatus> =
            moshi.adapter<ThirdPartyLinkStatus>(ThirdPartyLinkStatus::class.java, emptySet(),
            "status")

    /**
     * Asks Moshi for the JsonBundle adapter registered under the JsonBundleSimple qualifier, so
     * linkData goes through that qualified adapter rather than a plain JsonBundle one.
     */
    private val nullableJsonBundleAtJsonBundleSimpleAdapter: JsonAdapter<JsonBundle?> =
            moshi.adapter<JsonBundle?>(
            JsonBundle::class.java,
            setOf<Annotation>(JsonBundleSimple()),
            "linkData")

    public override fun fromJson(reader: JsonReader): ThirdPartyLink {
        var uid: String? = null
        var name: String? = null
        var thirdPartyUid: String? = null
        var anchorUid: String? = null
        var status: ThirdPartyLinkStatus? = null
        var description: String? = null
        var linkData: JsonBundle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> {
                    thirdPartyUid = stringAdapter.fromJson(reader)
                    // Catches an explicit null, such as "thirdPartyUid": null, at once; an absent
                    // key is only detected after the loop ends.
                    if (thirdPartyUid == null) throw Util.unexpectedNull("thirdPartyUid",
                            "thirdPartyUid", reader)
                }
                3 -> {
                    anchorUid = stringAdapter.fromJson(reader)
                    if (anchorUid == null) throw Util.unexpectedNull("anchorUid", "anchorUid",
                            reader)
                }
                4 -> {
                    status = thirdPartyLinkStatusAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                }
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> linkData = nullableJsonBundleAtJsonBundleSimpleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that is still null here never appeared in the object, so
        // missingProperty is thrown; optional fields simply stay null.
        return ThirdPartyLink(
                uid = uid,
                name = name,
                thirdPartyUid = thirdPartyUid ?: throw Util.missingProperty(
                        "thirdPartyUid", "thirdPartyUid", reader),
                anchorUid =
                anchorUid ?: throw Util.missingProperty("anchorUid", "anchorUid", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                description = description,
                linkData = linkData
                )
    }

    public override fun toJson(writer: JsonWriter, value_: ThirdPartyLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and null optional fields are
        // still handed to the delegates, so whether they appear depends on how the writer handles
        // nulls.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("thirdPartyUid")
        stringAdapter.toJson(writer, value_.thirdPartyUid)
        writer.name("anchorUid")
        stringAdapter.toJson(writer, value_.anchorUid)
        writer.name("status")
        thirdPartyLinkStatusAdapter.toJson(writer, value_.status)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("linkData")
        nullableJsonBundleAtJsonBundleSimpleAdapter.toJson(writer, value_.linkData)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length: 21 for the prefix, 14 for ThirdPartyLink and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ThirdPartyLink").append(')')
    }
}
