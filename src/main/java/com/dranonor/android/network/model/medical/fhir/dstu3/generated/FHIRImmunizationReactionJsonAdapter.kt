/*
 * Converts FHIRImmunizationReaction to and from JSON with Moshi. fromJson matches each key against
 * a fixed options list and decodes its value with a delegate adapter for that type. It also
 * records in a bitmask which parameters it has seen. After the object ends, the mask picks either
 * a direct constructor call or a cached reflective call to the Kotlin defaults constructor. toJson
 * writes the same six keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor

class FHIRImmunizationReactionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImmunizationReaction>() {

    /**
     * Reflective defaults constructor, looked up on the first read that lacks a key and reused
     * afterwards; it is volatile so a lookup stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRImmunizationReaction>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; any other key, including resourceType, yields -1.
     */
    private val options = JsonReader.Options.of(
            "date",
            "detail",
            "reported",
            "modifierExtension",
            "extension",
            "id")

    private val nullableFHIRCBDateTimeAdapter =
            moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableFHIRCBReferenceAdapter =
            moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "detail")

    /**
     * Uses the boxed Boolean class so that a JSON null comes back as a Kotlin null.
     */
    private val nullableBooleanAdapter =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "reported")

    /**
     * Serves both the modifierExtension and extension keys, since both decode to the same array
     * type.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(
            Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter =
            moshi.adapter<String?>(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FHIRImmunizationReaction" + ")"
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null still clears that key's bit, so the property stays null instead of taking its
     * default.
     */
    override fun fromJson(reader: JsonReader): FHIRImmunizationReaction {
        var date: FHIRCBDateTime? = null
        var detail: FHIRCBReference? = null
        var reported: Boolean? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit n is cleared once the n-th defaulted constructor parameter has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    detail = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    reported = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                        modifierExtension =
                                nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> { // Unknown name, skip it.
                    // Consumes the key and its whole value, nested objects included, so the next
                    // loop pass starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property read from JSON was present, so the constructor is called directly
        if (mask0 == -64) {
            // -64 is -1 with bits 0 to 5 cleared (~0x3F), which means all six keys were read. Only
            // bit 6 stays set, for the resource type that is never read, and its default is null.
            return FHIRImmunizationReaction(detail = detail,
                    reported = reported,
                    date = date,
                    modifierExtension = modifierExtension,
                    id = id,
                    fhirExtension = fhirExtension,
            )
        }
        // Otherwise the synthetic defaults constructor fills in the absent properties
        val localConstructor: Constructor<FHIRImmunizationReaction> = this.constructorRef
                ?: FHIRImmunizationReaction::class.java.getDeclaredConstructor(
                        FHIRCBDateTime::class.java,
                        FHIRCBReference::class.java,
                        Boolean::class.javaObjectType,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the constructor order. classResourceType is passed as null with bit
        // 6 set so its default applies, and the trailing null fills the marker slot. For example,
        // JSON holding only date gives mask0 = -2, so the other five parameters also take their
        // defaults.
        return localConstructor.newInstance(
                date,
                detail,
                reported,
                modifierExtension,
                fhirExtension,
                id,
                null,
                mask0,
                null)
    }

    /**
     * Each property is written as a name followed by its delegate's output. Null values are
     * dropped unless the writer serializes nulls, and no resourceType key is written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRImmunizationReaction?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("detail")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.detail)
        writer.name("reported")
        nullableBooleanAdapter.toJson(writer, value_.reported)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
