/*
 * Reads and writes FHIRAccountCoverage as a JSON object with Moshi. The options table maps each
 * known key to an index, and fromJson hands each value to the delegate adapter for that field's
 * type, clearing one bit of mask0 for each optional field it sees. After the object ends, the mask
 * decides between the plain constructor and a reflective call to Kotlin's defaults constructor,
 * which applies the default of every parameter whose bit is still set. toJson writes the five
 * known fields back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [FHIRAccountCoverage].
 */
class FHIRAccountCoverageJsonAdapter(moshi: Moshi): JsonAdapter<FHIRAccountCoverage>() {
    /**
     * Index order matches the when branches in fromJson, from 0 for coverage to 4 for id;
     * "resourceType" is not listed, so that key takes the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coverage", "priority", "modifierExtension", "extension", "id")
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "coverage")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")
    /**
     * This one array adapter serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up by the first fromJson call that needs defaults and reused after that; volatile so
     * other threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRAccountCoverage>? = null

    override fun fromJson(reader: JsonReader): FHIRAccountCoverage {
        var coverage: FHIRCBReference? = null
        var priority: Int? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits set means every parameter takes its default; bit n stands for constructor
        // parameter n, so priority clears 2, modifierExtension 4, extension 8 and id 16.
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    coverage = fHIRCBReferenceAdapter.fromJson(reader)
                    // coverage has no default, so an explicit JSON null fails here, and its bit 0
                    // is never cleared.
                    if (coverage == null) {
                        throw Util.unexpectedNull("coverage", "coverage", reader)
                    }
                }
                1 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE1 has only bits 1 to 4 clear, so this holds just when all four optional keys
        // were present; every argument is then known and classResourceType gets its default from
        // the plain constructor.
        if(mask0 == 0xFFFFFFE1.toInt()) {
            if (coverage == null) {
                throw Util.missingProperty("coverage", "coverage", reader)
            } else {
                return FHIRAccountCoverage(coverage, priority, modifierExtension, fhirExtension, id)
            }
        }
        // The six declared parameter types, followed by the Int mask and the constructor marker.
        val localConstructor = this.constructorRef
            ?: FHIRAccountCoverage::class.java.getDeclaredConstructor(FHIRCBReference::class.java, Int::class.javaObjectType, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Example: JSON with only coverage and id leaves mask0 at 0xFFFFFFEF, so priority, both
        // extension arrays and classResourceType (passed as null with bit 5 set) take their
        // defaults.
        return localConstructor.newInstance(
            coverage ?: throw Util.missingProperty("coverage", "coverage", reader),
            priority,
            modifierExtension,
            fhirExtension,
            id,
            null,
            mask0,
            null // ConstructorMarker
        )
    }

    /**
     * Every field name is written even when its value is null; whether null fields show up in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRAccountCoverage?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coverage")
        fHIRCBReferenceAdapter.toJson(writer, value_.coverage)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FHIRAccountCoverage").append(')')
    }
}
