/*
 * Converts FHIRDeviceComponentProductionSpecification objects to and from JSON objects with Moshi.
 * fromJson matches each key against options, reads its value with one of four field adapters, and
 * clears one bit of mask0 for each key it sees. When the object ends, the mask decides between the
 * plain six-argument constructor and a cached reflective constructor that fills in defaults for
 * missing keys. toJson writes the same six keys in a fixed order through the same adapters, which
 * are shared by all calls on one instance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRDeviceComponentProductionSpecificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRDeviceComponentProductionSpecification>() {
    /**
     * selectName returns positions in this list, and fromJson uses position n both as its when
     * branch and as mask bit 1 shl n, so "id" at index 5 clears bit 32; reordering keys means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentId", "productionSpec", "specType",
            "modifierExtension", "extension", "id")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "componentId")

    /**
     * Shared by productionSpec and id, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "productionSpec")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "specType")

    /**
     * One adapter reads and writes both the modifierExtension and extension arrays.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRDeviceComponentProductionSpecification>? = null

    /**
     * Capacity 64 matches the 64-character result exactly.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("FHIRDeviceComponentProductionSpecification").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRDeviceComponentProductionSpecification {
        var componentId: FHIRIdentifier? = null
        var productionSpec: String? = null
        var specType: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set and each recognised key clears its own bit, so a bit still set marks
        // a parameter that should take its default. A key given as JSON null still clears its bit,
        // so the explicit null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so reading continues at the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    componentId = nullableFHIRIdentifierAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    productionSpec = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    specType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // Every mapped property was read: the remaining parameters keep their defaults
        if (mask0 == 0xffffffc0.toInt()) {
            return FHIRDeviceComponentProductionSpecification(componentId, productionSpec, specType, modifierExtension,
                extensions, id)
        }
        // Example: JSON with only componentId and id leaves mask0 = 0xFFFFFFDE, so bits 1 to 4
        // make this constructor default productionSpec, specType, modifierExtension and
        // extensions. The extra String parameter before the Int has no JSON key, is always passed
        // null, and keeps bit 6 set.
        val localConstructor = this.constructorRef ?:
                FHIRDeviceComponentProductionSpecification::class.java.getDeclaredConstructor(
                FHIRIdentifier::class.java, String::class.java, FHIRCodeableConcept::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            componentId,
            productionSpec,
            specType,
            modifierExtension,
            extensions,
            id,
            null,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRDeviceComponentProductionSpecification?) {
        if (value_ == null) {
            // Callers that may hold null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentId")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.componentId)
        writer.name("productionSpec")
        nullableStringAdapter.toJson(writer, value_.productionSpec)
        writer.name("specType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.specType)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The property fhirExtension is written under the key "extension", the same key that
        // fromJson reads into the extensions argument.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
