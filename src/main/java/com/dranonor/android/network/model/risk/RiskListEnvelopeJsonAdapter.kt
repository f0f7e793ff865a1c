/*
 * Reads and writes RiskListEnvelope as JSON with Moshi, using one delegate adapter for "status"
 * and one for "data". fromJson records in a bit mask which keys appeared. When both appeared it
 * calls the plain constructor. Otherwise it calls the cached Kotlin default-arguments constructor
 * so the missing fields take their declared defaults. toJson writes both keys in a fixed order.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RiskListEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<RiskListEnvelope>() {
    /**
     * The order here must match the when branches in fromJson: selectName gives 0 for "status", 1
     * for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")
    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    private val nullableListOfRiskDataAdapter: JsonAdapter<List<RiskData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RiskData::class.java), emptySet(), "data")

    /**
     * Found lazily the first time a key is missing, then reused. If two threads race here, both
     * only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RiskListEnvelope>? = null

    /**
     * 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RiskListEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): RiskListEnvelope {
        reader.beginObject()
        // Each key found clears its bit, even when its value is JSON null. Bits still set mark
        // parameters left to their defaults.
        var mask0 = -1
        var status: Status? = null
        var data: List<RiskData>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { status = nullableStatusAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { data = nullableListOfRiskDataAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
            }
        }
        reader.endObject()

        // Both keys seen gives -1 and ~1 and ~2 = -4. With only "status" present, mask0 is -2, so
        // bit 1 makes the constructor below default data.
        return if (mask0 == -4 /* all constructor params explicitly assigned */) {
            RiskListEnvelope(status, data)
        } else {
            (constructorRef ?: RiskListEnvelope::class.java.getDeclaredConstructor(
                Status::class.java,
                java.util.List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }).newInstance(status, data, mask0, null) as RiskListEnvelope
        }
    }

    override fun toJson(writer: JsonWriter, value_: RiskListEnvelope?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableListOfRiskDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
