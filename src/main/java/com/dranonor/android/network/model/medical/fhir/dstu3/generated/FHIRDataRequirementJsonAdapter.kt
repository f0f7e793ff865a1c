/*
 * Converts FHIRDataRequirement values to and from JSON objects with Moshi, using the same bit-mask
 * scheme as the other adapters here. While reading, each recognised key's value goes to a typed
 * adapter, and the bit for every optional key that was seen is cleared in _mask0. When all six
 * optional keys are present, the primary constructor builds the object. Otherwise a cached
 * reflective constructor receives the mask so that absent fields take their declared defaults. The
 * required "type" key must be present and non-null either way, and toJson writes all seven keys in
 * options order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class FHIRDataRequirementJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDataRequirement>() {
    /**
     * These indices drive the when branches in fromJson; "type" is index 4, so the mask bit that
     * type leaves untouched is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codeFilter",
            "dateFilter",
            "mustSupport",
            "profile",
            "type",
            "extension",
            "id")

    private val nullableArrayOfFHIRDataRequirementCodeFilterAdapter:
            JsonAdapter<Array<FHIRDataRequirementCodeFilter>?> =
            moshi.adapter(Types.arrayOf(FHIRDataRequirementCodeFilter::class.java), emptySet(),
            "codeFilter")

    private val nullableArrayOfFHIRDataRequirementDateFilterAdapter:
            JsonAdapter<Array<FHIRDataRequirementDateFilter>?> =
            moshi.adapter(Types.arrayOf(FHIRDataRequirementDateFilter::class.java), emptySet(),
            "dateFilter")

    /**
     * Shared by mustSupport and profile, which are both arrays of strings.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "mustSupport")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRDataRequirement>? = null

    override fun fromJson(reader: JsonReader): FHIRDataRequirement {
        var codeFilter: Array<FHIRDataRequirementCodeFilter>? = null
        var dateFilter: Array<FHIRDataRequirementDateFilter>? = null
        var mustSupport: Array<String>? = null
        var profile: Array<String>? = null
        var type: String? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null

        // Optional keys at indices 0 to 3, 5 and 6 clear the matching bit; type at index 4 clears
        // nothing because it has no default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    codeFilter = nullableArrayOfFHIRDataRequirementCodeFilterAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dateFilter = nullableArrayOfFHIRDataRequirementDateFilterAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    mustSupport = nullableArrayOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    profile = nullableArrayOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null for type is rejected at once; an absent type is caught after the
                    // loop.
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff90 is -1 with bits 0 to 3, 5 and 6 cleared, meaning every optional key appeared;
        // bit 4 stays set because type never clears it.
        return if (_mask0 == 0xffffff90.toInt()) {
            FHIRDataRequirement(
                codeFilter = codeFilter,
                dateFilter = dateFilter,
                mustSupport = mustSupport,
                profile = profile,
                type = type ?: throw missingProperty("type", "type", reader),
                fhirExtension = fhirExtension,
                id = id,
            )
        }
        else {
            // Example: a body holding only "type" leaves _mask0 at -1, so this constructor
            // defaults all six optional fields.
            val localConstructor: Constructor<FHIRDataRequirement> =
                    this.constructorRef ?: FHIRDataRequirement::class.java.getDeclaredConstructor(Array<FHIRDataRequirementCodeFilter>::class.java,
                    Array<FHIRDataRequirementDateFilter>::class.java, Array<String>::class.java,
                    Array<String>::class.java, String::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The type check runs before newInstance, so a missing type raises missingProperty
            // rather than a reflection error.
            localConstructor.newInstance(
                codeFilter,
                dateFilter,
                mustSupport,
                profile,
                type ?: throw missingProperty("type", "type", reader),
                fhirExtension,
                id,
                null,
                _mask0,
                null,
            )
        }
    }

    /**
     * Callers that may pass null must wrap the adapter with nullSafe(), as the exception message
     * says.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDataRequirement?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codeFilter")
        nullableArrayOfFHIRDataRequirementCodeFilterAdapter.toJson(writer, value_.codeFilter)
        writer.name("dateFilter")
        nullableArrayOfFHIRDataRequirementDateFilterAdapter.toJson(writer, value_.dateFilter)
        writer.name("mustSupport")
        nullableArrayOfStringAdapter.toJson(writer, value_.mustSupport)
        writer.name("profile")
        nullableArrayOfStringAdapter.toJson(writer, value_.profile)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for "FHIRDataRequirement"
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FHIRDataRequirement").append(')') }
}
