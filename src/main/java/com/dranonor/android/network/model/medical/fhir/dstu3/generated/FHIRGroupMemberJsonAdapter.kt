/*
 * Reads and writes FHIRGroupMember as a JSON object through Moshi, using sub-adapters fetched once
 * in the constructor. fromJson collects up to six keys into locals, requires entity, and records
 * in mask0 which optional fields appeared. If all five optional keys were present, it calls the
 * constructor directly; otherwise it calls a cached reflective constructor that supplies defaults
 * for the missing ones. toJson writes the same six keys back in table order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRGroupMemberJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRGroupMember>() {
    @Volatile
    private var constructorRef:
            Constructor<FHIRGroupMember>? = null
    /**
     * Index order here matches the when branches and the constructor's first six parameters. There
     * is no resourceType entry, so that key is skipped on read and classResourceType always takes
     * its default; toJson does not write it either.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity", "inactive", "period", "modifierExtension",
            "extension", "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "entity")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inactive")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

    /**
     * Shared by the modifierExtension and extension keys, which both hold Array<FHIRExtension>.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
                    "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FHIRGroupMember {
        var entity: FHIRCBReference? = null
        var inactive: Boolean? = null
        var period: FHIRPeriod? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit 0 (entity) is never cleared because entity is required, and bits 1 to 5 are cleared
        // as inactive through id are read. Bit 6, for classResourceType, stays set because no key
        // maps to it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for entity throws unexpectedNull here, while an absent entity is
                // caught after the loop with missingProperty.
                0 -> {
                    entity = fHIRCBReferenceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entity", "entity", reader)

                }

                1 -> {
                    inactive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all five optional keys clears bits 1 to 5 of -1, leaving bits 0 and 6 to 31 set,
        // which is 0xffffffc1. The direct call then omits classResourceType, so its declared
        // default of null applies. If period were missing, bit 2 would stay set and mask0 would be
        // 0xffffffc5.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FHIRGroupMember(entity ?: throw Util.missingProperty("entity", "entity", reader),
                    inactive, period, modifierExtension, fhirExtension, id)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
                    ?: FHIRGroupMember::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                    Boolean::class.javaObjectType, FHIRPeriod::class.java,
                    Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached after the first lookup. The type list is the seven constructor parameters
                // plus the Int mask and the marker, and it must follow any change to
                // FHIRGroupMember's constructor.
                this.constructorRef = it
            }

            // null fills the classResourceType slot, and because bit 6 is always set the default
            // is used there; mask0 and the null marker follow.
            return localConstructor.newInstance(entity
                    ?: throw Util.missingProperty("entity", "entity", reader), inactive, period,
                    modifierExtension, fhirExtension, id, null, mask0, null)
        }
    }

    /**
     * Writes all six keys, leaving null fields to the writer's null handling. classResourceType is
     * not written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRGroupMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity")
        fHIRCBReferenceAdapter.toJson(writer, value_.entity)
        writer.name("inactive")
        nullableBooleanAdapter.toJson(writer, value_.inactive)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FHIRGroupMember" + ")"
    }
}
