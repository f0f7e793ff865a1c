/*
 * Converts FHIRHealthcareServiceAvailableTime to and from JSON with Moshi, passing each property
 * to a per-type adapter built once from the Moshi instance. Reading collects the seven recognized
 * properties into locals and records which ones were present in a bit mask. It then either calls
 * the Kotlin constructor directly or goes through the cached constructor that fills in defaults,
 * so absent properties get their declared defaults. Writing emits the same seven names in a fixed
 * order, and resourceType is neither read nor written here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRHealthcareServiceAvailableTimeJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRHealthcareServiceAvailableTime>() {
    /**
     * selectName returns an index into this list, so the order of names must match the when
     * branches in fromJson and mask bits 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allDay",
        "availableEndTime", "availableStartTime", "daysOfWeek", "modifierExtension", "extension", "id")
    /**
     * Boolean::class.javaObjectType requests the boxed Boolean, so a JSON null yields null instead
     * of failing on a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "allDay")
    private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
        moshi.adapter<FHIRCBTime?>(FHIRCBTime::class.java, emptySet(), "availableEndTime")
    private val nullableArrayOfFHIRDaysOfWeekAdapter: JsonAdapter<Array<FHIRDaysOfWeek>?> =
        moshi.adapter<Array<FHIRDaysOfWeek>?>(Types.arrayOf(FHIRDaysOfWeek::class.java), emptySet(),
        "daysOfWeek")
    /**
     * This single adapter serves both modifierExtension and extension, because they share the
     * element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
        "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    // Cached synthetic constructor that fills in defaults for fields missing from the JSON
    @Volatile
    private var constructorRef: Constructor<FHIRHealthcareServiceAvailableTime>? = null

    /**
     * A property that appears twice keeps the last value read. For example, if only allDay and id
     * are present, mask is -1 with bits 0x1 and 0x40 cleared. That is not -128, so the synthetic
     * constructor supplies defaults for the other five properties.
     */
    override fun fromJson(reader: JsonReader): FHIRHealthcareServiceAvailableTime {
        var allDay: Boolean? = null
        var availableEndTime: FHIRCBTime? = null
        var availableStartTime: FHIRCBTime? = null
        var daysOfWeek: Array<FHIRDaysOfWeek>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit n stays set while parameter n has not been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allDay = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    availableEndTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    availableStartTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    daysOfWeek = nullableArrayOfFHIRDaysOfWeekAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with exactly the low seven bits cleared, one for each name in options. Higher
        // bits, including the one for classResourceType, are never cleared.
        if (mask == -128) {
            // Every field was read, so the constructor can be called directly
            return FHIRHealthcareServiceAvailableTime(
                allDay = allDay,
                availableEndTime = availableEndTime,
                availableStartTime = availableStartTime,
                daysOfWeek = daysOfWeek,
                modifierExtension = modifierExtension,
                fhirExtension = fhirExtension,
                id = id
            )
        }
        // The synthetic constructor takes the eight declared parameters, then the int mask and a
        // marker. getDeclaredConstructor runs only while constructorRef is empty, and later reads
        // reuse the stored constructor.
        val localConstructor: Constructor<FHIRHealthcareServiceAvailableTime> = this.constructorRef
            ?: FHIRHealthcareServiceAvailableTime::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, FHIRCBTime::class.java, FHIRCBTime::class.java,
                Array<FHIRDaysOfWeek>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The first null fills the classResourceType slot and the last fills the marker. Because
        // bit 7 of mask is set, the constructor uses the declared default for classResourceType
        // instead of the passed null.
        return localConstructor.newInstance(
            allDay, availableEndTime, availableStartTime, daysOfWeek, modifierExtension, fhirExtension, id, null,
            mask, null
        )
    }

    /**
     * Every property name is written, in the same order as options. When a writer does not
     * serialize nulls, Moshi drops both the name and its null value.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRHealthcareServiceAvailableTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allDay")
        nullableBooleanAdapter.toJson(writer, value_.allDay)
        writer.name("availableEndTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.availableEndTime)
        writer.name("availableStartTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.availableStartTime)
        writer.name("daysOfWeek")
        nullableArrayOfFHIRDaysOfWeekAdapter.toJson(writer, value_.daysOfWeek)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 56 is the exact length of the result: a 21-character prefix, the 34-character
     * class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("FHIRHealthcareServiceAvailableTime").append(')')
    }
}
