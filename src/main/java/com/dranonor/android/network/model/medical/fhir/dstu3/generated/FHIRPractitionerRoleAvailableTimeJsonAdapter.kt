/*
 * Converts FHIRPractitionerRoleAvailableTime objects to and from JSON with Moshi. Each of the
 * seven keys has a typed sub-adapter taken from the Moshi instance when the adapter is built, and
 * paired keys share one sub-adapter. fromJson tracks in a bit mask which keys appeared. If any key
 * is absent, it builds the object through the Kotlin defaults constructor, found by reflection and
 * cached; if all seven appear, it calls the constructor directly. No key is required, so an empty
 * object yields an instance whose fields are all null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.internal.Util

class FHIRPractitionerRoleAvailableTimeJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRPractitionerRoleAvailableTime>() {
    /**
     * The order here drives the when branches in fromJson and the bit each branch clears: the key
     * at index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allDay", "availableEndTime", "availableStartTime",
        "daysOfWeek", "modifierExtension", "extension", "id"
    )

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, so the adapter can carry a null allDay.
     */
    private val allDayAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "allDay")

    // Shared by "availableEndTime" and "availableStartTime".
    private val availableEndTimeAdapter: JsonAdapter<FHIRCBTime?> =
        moshi.adapter(FHIRCBTime::class.java, emptySet(),
            "availableEndTime")

    private val daysOfWeekAdapter: JsonAdapter<Array<FHIRDaysOfWeek>?> =
        moshi.adapter(Types.arrayOf(FHIRDaysOfWeek::class.java), emptySet(),
            "daysOfWeek")

    // Shared by "modifierExtension" and "extension".
    private val modifierExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<FHIRPractitionerRoleAvailableTime>? = null

    override fun fromJson(reader: JsonReader): FHIRPractitionerRoleAvailableTime {
        var allDay: Boolean? = null
        var availableEndTime: FHIRCBTime? = null
        var availableStartTime: FHIRCBTime? = null
        var daysOfWeek: Array<FHIRDaysOfWeek>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts at -1 with all bits set, and key n clears bit n; for example, allDay clears 1 and
        // id clears 64. Bit 7, for classResourceType, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    allDay = allDayAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    availableEndTime = availableEndTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    availableStartTime = availableEndTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    daysOfWeek = daysOfWeekAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    modifierExtension = modifierExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    fhirExtension = modifierExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped after the name, or the loop would read that
                    // value as if it were the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x7f is -1 with bits 0–6 cleared, which happens only when all seven keys were read. For
        // example, {"allDay":true,"id":"a"} leaves mask0 = ~0x41, so the defaults path runs.
        if (mask0 == 0x0000007f.inv()) {
            // classResourceType is left out, so it takes its null default, because no key read
            // here sets it.
            return FHIRPractitionerRoleAvailableTime(
                allDay = allDay, availableEndTime = availableEndTime,
                availableStartTime = availableStartTime, daysOfWeek = daysOfWeek, modifierExtension =
                modifierExtension, fhirExtension = fhirExtension, id = id
            )
        } else {
            // Some fields were absent: use the defaults constructor with the mask of absent fields.
            val localConstructor: Constructor<FHIRPractitionerRoleAvailableTime> = this.constructorRef
                ?: FHIRPractitionerRoleAvailableTime::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, FHIRCBTime::class.java, FHIRCBTime::class.java,
                    Array<FHIRDaysOfWeek>::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The parameter types listed above must match the defaults constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException. Bits still set in mask0, always
            // including bit 7, make that constructor replace the nulls passed for absent keys and
            // for classResourceType with the declared defaults.
            return localConstructor.newInstance(
                allDay, availableEndTime, availableStartTime,
                daysOfWeek, modifierExtension, fhirExtension, id,
                /* classResourceType */ null,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all seven keys in the same order as the options table, handing null properties to the
     * sub-adapters as well; only a null object is refused.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRPractitionerRoleAvailableTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allDay")
        allDayAdapter.toJson(writer, value_.allDay)
        writer.name("availableEndTime")
        availableEndTimeAdapter.toJson(writer, value_.availableEndTime)
        writer.name("availableStartTime")
        availableEndTimeAdapter.toJson(writer, value_.availableStartTime)
        writer.name("daysOfWeek")
        daysOfWeekAdapter.toJson(writer, value_.daysOfWeek)
        writer.name("modifierExtension")
        modifierExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        modifierExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 55 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 33 for
        // the class name and 1 for the closing parenthesis.
        val sb = StringBuilder(55)
        sb.append("GeneratedJsonAdapter(").append("FHIRPractitionerRoleAvailableTime").append(')')
        return sb.toString()
    }
}
