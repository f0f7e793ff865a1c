/*
 * Converts FHIRHealthcareServiceNotAvailable objects to and from JSON objects with Moshi. Each
 * field is handed to a child adapter that is built once from the Moshi instance. fromJson matches
 * keys against options by index and records in a bit mask which optional fields appeared. It then
 * calls the constructor directly, or, when some were absent, a cached reflective defaults
 * constructor. "description" is the only required field, and toJson writes the five keys in a
 * fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class FHIRHealthcareServiceNotAvailableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRHealthcareServiceNotAvailable>() {
    /**
     * The index of each name here is the number matched by the when branches in fromJson; any
     * other key, including "resourceType", gets -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("during", "description",
        "modifierExtension", "extension", "id")

    private val nullableFHIRPeriodAdapter:
            JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(),
            "during")

    /**
     * This is a non-null adapter, so a JSON null for "description" makes fromJson throw instead of
     * storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fhirDescription")

    /**
     * Shared by "modifierExtension" and "extension"; each key still keeps its own local variable
     * and mask bit.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Filled with the reflective defaults constructor the first time it is needed, then reused;
     * concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRHealthcareServiceNotAvailable>? = null

    override fun fromJson(reader: JsonReader): FHIRHealthcareServiceNotAvailable {
        var during: FHIRPeriod? = null
        var description: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and each optional field that is read clears its own bit:
        // during 1, modifierExtension 4, extension 8, id 16. A set bit means "use the default".
        // Bit value 2 is never cleared because description has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    during = this.nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                    // This is reached only when the key is present with a JSON null; an absent key
                    // is caught after the loop by missingProperty.
                    if (description == null) {
                        throw Util.unexpectedNull("fhirDescription", "description", reader)
                    }
                }
                2 -> {
                    modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    fhirExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe2 is -1 with bits 1, 4, 8 and 16 cleared, so all four optional keys were seen.
        // For example, an object with only "description" and "id" leaves mask 0xffffffef, and the
        // reflective path runs.
        if(mask == 0xffffffe2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FHIRHealthcareServiceNotAvailable(during, description ?: throw Util.missingProperty("fhirDescription", "description", reader),
                modifierExtension, fhirExtension, id)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            FHIRHealthcareServiceNotAvailable::class.java.getDeclaredConstructor(FHIRPeriod::class.java,
                String::class.java,Array<FHIRExtension>::class.java,Array<FHIRExtension>::class.java,
                String::class.java,String::class.java,Int::class.javaPrimitiveType,DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
            // The trailing null, mask, null fill the sixth String parameter, the mask and the
            // marker. The sixth parameter's bit (32) is still set, so its default is used, as are
            // the defaults of any absent fields.
            return localConstructor.newInstance(during,
                description ?: throw Util.missingProperty("fhirDescription", "description", reader),
                modifierExtension, fhirExtension, id, null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRHealthcareServiceNotAvailable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null or not, in a fixed order; whether null values appear in the
        // output depends on the writer's serializeNulls setting. The sixth constructor value is
        // not written.
        writer.beginObject()
        writer.name("during")
        this.nullableFHIRPeriodAdapter.toJson(writer, value_.during)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("modifierExtension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return (StringBuilder(55)
            .append("GeneratedJsonAdapter(")
            .append("FHIRHealthcareServiceNotAvailable")
            .append(')')).toString()
    }
}
