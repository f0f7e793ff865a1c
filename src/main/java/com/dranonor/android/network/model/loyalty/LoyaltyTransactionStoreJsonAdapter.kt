/*
 * Converts a LoyaltyTransactionStore to and from a JSON object with Moshi, using a String and a
 * Boolean adapter obtained from the Moshi instance passed in. fromJson matches each key against a
 * fixed name table, skips unknown keys, and keeps each value in a nullable local until the object
 * is closed. Only then are the locals checked, so every one of the six keys must be present and
 * non-null. toJson writes all six fields in a fixed order and refuses a null value unless the
 * adapter is wrapped with nullSafe.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyTransactionStoreJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyTransactionStore>() {

    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches in fromJson (0 = id through 5 = exist).
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "address",
        "postalCode",
        "city",
        "exist"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Uses the primitive boolean class; the !! cannot fail because Boolean always has a primitive
     * counterpart.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "exist")

    override fun fromJson(reader: JsonReader): LoyaltyTransactionStore {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var address: String? = null
        var postalCode: String? = null
        var city: String? = null
        var exist: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options; both the name and its value must be
                    // skipped so the reader stops at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here instead of leaving the field unset; a repeated
                // key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                3 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                4 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                5 -> exist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exist", "exist", reader)
            }
        }
        reader.endObject()
        // A key never seen fails only after the whole object has been read, and the first absent
        // field in this order is reported, e.g. an object holding only "id" fails on "name".
        return LoyaltyTransactionStore(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            exist = exist ?: throw Util.missingProperty("exist", "exist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyTransactionStore?) {
        // The parameter is nullable to match JsonAdapter, but null is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("exist")
        booleanAdapter.toJson(writer, value_.exist)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "LoyaltyTransactionStore" + ")"
}
