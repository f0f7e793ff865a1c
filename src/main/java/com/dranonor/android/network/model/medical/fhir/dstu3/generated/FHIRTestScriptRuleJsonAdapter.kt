/*
 * Converts FHIRTestScriptRule objects to and from JSON objects with Moshi. fromJson matches each
 * key against the options table and hands its value to a child adapter that Moshi supplies when
 * this adapter is built. It also records in a bit mask which optional keys were present. When
 * every optional key was seen, it calls the public constructor directly; otherwise it uses a
 * defaults constructor found by reflection and cached in a field shared by all calls. toJson
 * writes the five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRTestScriptRuleJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptRule>() {
    /**
     * Each name's position is the value selectName returns in fromJson. resourceType is not
     * listed, so that key is skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("param", "resource", "modifierExtension",
            "extension", "id")

    private val nullableArrayOfFHIRTestScriptRuleParamAdapter:
            JsonAdapter<kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRTestScriptRuleParam>?> =
            moshi.adapter(Types.arrayOf(com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRTestScriptRuleParam::class.java),
            emptySet(), "param")

    private val fHIRCBReferenceAdapter: JsonAdapter<com.dranonor.`android`.network.model.medical.fhir.dstu3.base.FHIRCBReference>
            = moshi.adapter(com.dranonor.`android`.network.model.medical.fhir.dstu3.base.FHIRCBReference::class.java,
            emptySet(), "resource")

    /**
     * This one adapter serves both modifierExtension and extension, since both have the same
     * element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>?>
    = moshi.adapter(Types.arrayOf(com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Holds the defaults constructor once it has been found. It is volatile so that a lookup made
     * on one thread is seen by the others; two racing threads may both do the lookup and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptRule>? = null

    override fun fromJson(reader: JsonReader): FHIRTestScriptRule? {
        reader.beginObject()
        var params: kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRTestScriptRuleParam>? = null
        var resource: com.dranonor.`android`.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null
        var modifierExtension: kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null
        var extension: kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null
        var id: String? = null

        // Starting at -1 sets every bit. Reading params clears bit 0, modifierExtension bit 2,
        // extension bit 3 and id bit 4. Bit 1 (resource, required) and bit 5 (resourceType) are
        // never cleared.
        var mask0 = -1;

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    params = nullableArrayOfFHIRTestScriptRuleParamAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so the value read
                    // replaces the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null fails here at once, while a missing key fails only
                    // after endObject.
                    resource = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource",
                            "resource", reader)
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped; resourceType ends up here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 minus 1, 4, 8 and 16 gives -30, meaning all four optional keys were seen. The public
        // constructor then runs, and resourceType takes its default of null.
        if (mask0 == -30) {
            return FHIRTestScriptRule(params, resource ?: throw Util.missingProperty("resource", "resource",
                    reader), modifierExtension, extension, id)
        }

        // The lookup lists the six parameter types, then the Int mask and the marker type that
        // Kotlin adds to a constructor with defaults.
        val constructor = constructorRef
                ?: FHIRTestScriptRule::class.java.getDeclaredConstructor(kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRTestScriptRuleParam>::class.java,
                com.dranonor.`android`.network.model.medical.fhir.dstu3.base.FHIRCBReference::class.java,
                kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
                kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // For example, JSON with only resource and id gives a mask of -17. Bits 0, 2, 3 and 5 stay
        // set, so params, both extension arrays and resourceType take their defaults. The first
        // null fills the resourceType slot and the last one fills the marker.
        return constructor.newInstance(params, resource ?: throw Util.missingProperty("resource", "resource",
                reader), modifierExtension, extension, id,  /* null */null, mask0,  /* null */null)
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptRule?) {
        // Only a top-level null is rejected here; null fields inside the object go through the
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in this order. resourceType is never written.
        writer.beginObject()
        writer.name("param")
        nullableArrayOfFHIRTestScriptRuleParamAdapter.toJson(writer, value_.params)
        writer.name("resource")
        fHIRCBReferenceAdapter.toJson(writer, value_.resource)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 is 21 characters of prefix, 18 of class name and 1 for the closing
        // parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("FHIRTestScriptRule").append(')')
        }
    }
}
