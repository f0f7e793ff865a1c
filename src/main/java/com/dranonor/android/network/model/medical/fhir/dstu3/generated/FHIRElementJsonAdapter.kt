/*
 * Reads and writes the two base FHIRElement keys, "extension" and "id", with Moshi. fromJson marks
 * the keys it sees in mask0 and uses the primary constructor when both keys appeared; otherwise it
 * uses the cached defaults constructor found by reflection. toJson writes both keys in order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRElement>() {
    /**
     * Index 0 is "extension" and index 1 is "id", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "extension",
            "id")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "fhirExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRElement>? = null

    /**
     * 33 is 21 for the prefix, 11 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FHIRElement").append(')') }

    override fun fromJson(reader: JsonReader): FHIRElement {
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null

        // Bit 1 clears for "extension" and bit 2 clears for "id". Bit 4, which belongs to the
        // third constructor parameter, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1U.inv()).toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2U.inv()).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared. An empty JSON object leaves the mask at -1 and goes
        // to the else branch, where both values come from defaults.
        return when (mask0) {
            -4 -> {
                FHIRElement(
                    fhirExtension = extensions,
                    id = id
                )
            }
            else -> {
                // Some properties were absent: the synthetic defaults constructor applies their default values
                val localConstructor: Constructor<FHIRElement> = this.constructorRef
                        ?: FHIRElement::class.java.getDeclaredConstructor(
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // Passes the two values, null for the third parameter, the mask and a null marker,
                // in the order of the lookup above.
                localConstructor.newInstance(
                        extensions, id, null, mask0, null)
            }
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }
}
