/*
 * Converts FHIRTimingRepeat objects to and from JSON objects with Moshi. Each property is handed
 * to a per-type adapter that is built once in the constructor. Reading walks the object's keys and
 * matches each against a fixed name list. It stores the decoded value in a local and clears one
 * bit of a mask to record that the key appeared. When the object ends, the mask decides between
 * the plain constructor and a reflectively found defaults constructor, which is cached in a
 * volatile field after first use. Writing emits the 19 keys in a fixed order, taking each value
 * from the instance's properties.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

class FHIRTimingRepeatJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTimingRepeat>() {
  /**
   * Index order here is the contract with fromJson: selectName returns a key's position in this
   * list, and that position is both the when branch and the mask bit it clears. The wire names
   * "when" and "extension" land in fhirWhen and fhirExtension. Inserting or reordering a name
   * means renumbering the branches, the bit masks and the all-present constant together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boundsDuration",
      "boundsPeriod", "boundsRange", "count", "countMax", "dayOfWeek", "duration", "durationMax",
      "durationUnit", "when", "frequency", "frequencyMax", "offset", "period", "periodMax",
      "periodUnit", "timeOfDay", "extension", "id")

  private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration> =
      moshi.adapter(FHIRDuration::class.java, kotlin.collections.emptySet(), "boundsDuration")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod> =
      moshi.adapter(FHIRPeriod::class.java, kotlin.collections.emptySet(), "boundsPeriod")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange> =
      moshi.adapter(FHIRRange::class.java, kotlin.collections.emptySet(), "boundsRange")

  /**
   * Boxed Integer through javaObjectType so a JSON null can come back as null; this one instance
   * serves count, countMax, frequency, frequencyMax and offset.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "count")

  /**
   * Types.arrayOf builds an array type, so Moshi supplies an array adapter for the whole dayOfWeek
   * value.
   */
  private val nullableArrayOfFHIRDaysOfWeekAdapter: JsonAdapter<Array<FHIRDaysOfWeek>> =
      moshi.adapter(Types.arrayOf(FHIRDaysOfWeek::class.java), kotlin.collections.emptySet(), "dayOfWeek")

  /**
   * Boxed Float shared by duration, durationMax, period and periodMax.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(), "duration")

  /**
   * Shared by durationUnit, periodUnit and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "durationUnit")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), kotlin.collections.emptySet(), "fhirWhen")

  private val nullableArrayOfFHIRCBTimeAdapter: JsonAdapter<Array<FHIRCBTime>> =
      moshi.adapter(Types.arrayOf(FHIRCBTime::class.java), kotlin.collections.emptySet(), "timeOfDay")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), kotlin.collections.emptySet(), "fhirExtension")

  /**
   * Holds the defaults constructor, looked up on the first read that lacks some key and reused
   * after that. Volatile makes a stored reference visible to other threads; two racing threads may
   * each do the lookup, which only repeats a reflection call.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTimingRepeat>? = null

  override fun fromJson(reader: JsonReader): FHIRTimingRepeat {
    reader.beginObject()
    var boundsDurationValue: FHIRDuration? = null
    var boundsPeriodValue: FHIRPeriod? = null
    var boundsRangeValue: FHIRRange? = null
    var countValue: Int? = null
    var countMaxValue: Int? = null
    var dayOfWeekValue: Array<FHIRDaysOfWeek>? = null
    var durationValue: Float? = null
    var durationMaxValue: Float? = null
    var durationUnitValue: String? = null
    var fhirWhenValue: Array<String>? = null
    var frequencyValue: Int? = null
    var frequencyMaxValue: Int? = null
    var offsetValue: Int? = null
    var periodValue: Float? = null
    var periodMaxValue: Float? = null
    var periodUnitValue: String? = null
    var timeOfDayValue: Array<FHIRCBTime>? = null
    var extensionValue: Array<FHIRExtension>? = null
    var idValue: String? = null
    // All 32 bits start set, and branch i clears bit i, so a set bit among the low 19 means that
    // key never appeared. A key present with JSON null still clears its bit, so null is passed
    // instead of the property's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key outside the options list is dropped along with its whole value, nested objects
          // included, so unknown fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          boundsDurationValue = nullableFHIRDurationAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, and each later branch clears the bit equal to its index; for
          // example, 0xfffffff7 in branch 3 clears bit 3.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          boundsPeriodValue = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          boundsRangeValue = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          countValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          countMaxValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dayOfWeekValue = nullableArrayOfFHIRDaysOfWeekAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          durationValue = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          durationMaxValue = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          durationUnitValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          fhirWhenValue = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          frequencyValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          frequencyMaxValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          offsetValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          periodValue = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          periodMaxValue = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          periodUnitValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          timeOfDayValue = nullableArrayOfFHIRCBTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          extensionValue = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          idValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
      }
    }
    reader.endObject()
    // With all 19 keys read, bits 0 to 18 are clear and only the untouched high bits remain,
    // giving 0xfff80000. Every argument is then known, so the ordinary constructor is enough.
    return if (mask0 == 0xfff80000.toInt()) {
      FHIRTimingRepeat(
          boundsDurationValue, boundsPeriodValue, boundsRangeValue, countValue,
          countMaxValue, dayOfWeekValue, durationValue, durationMaxValue,
          durationUnitValue, fhirWhenValue, frequencyValue, frequencyMaxValue,
          offsetValue, periodValue, periodMaxValue, periodUnitValue,
          timeOfDayValue,
          extensionValue,
          idValue)
    }
    else {
      val localConstructorRef = this.constructorRef
      // The parameter list matches the constructor's defaults variant: 20 declared parameters,
      // then the Int mask and DefaultConstructorMarker. The types must match exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val constructorRef = localConstructorRef ?: FHIRTimingRepeat::class.java.getDeclaredConstructor(FHIRDuration::class.java,
          FHIRPeriod::class.java, FHIRRange::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Array<FHIRDaysOfWeek>::class.java,
          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
          Array<String>::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          String::class.java, Array<FHIRCBTime>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.java, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it
          }
      // Arguments whose mask bit is still set are replaced by defaults. Example: a body with only
      // count and id clears bits 3 and 18, giving mask 0xfffbfff7, so the other 17 read properties
      // take their defaults. The 20th argument is null with bit 19 still set, so its default
      // applies, and the final null fills the marker slot.
      constructorRef.newInstance(boundsDurationValue,
          boundsPeriodValue,
          boundsRangeValue,
          countValue,
          countMaxValue,
          dayOfWeekValue,
          durationValue,
          durationMaxValue,
          durationUnitValue,
          fhirWhenValue,
          frequencyValue,
          frequencyMaxValue,
          offsetValue,
          periodValue,
          periodMaxValue,
          periodUnitValue,
          timeOfDayValue,
          extensionValue,
          idValue,
          null,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRTimingRepeat?) {
    // This adapter refuses null; wrapping it with Moshi's nullSafe() is the way to allow a null
    // value.
    if (value == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // boundsDuration
    writer.name("boundsDuration")
    // Every property is written even when null, but JsonWriter drops a name whose value is null
    // unless serializeNulls is on.
    nullableFHIRDurationAdapter.toJson(writer, value.boundsDuration)
    // boundsPeriod
    writer.name("boundsPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value.boundsPeriod)
    // boundsRange
    writer.name("boundsRange")
    nullableFHIRRangeAdapter.toJson(writer, value.boundsRange)
    // count
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    // countMax
    writer.name("countMax")
    nullableIntAdapter.toJson(writer, value.countMax)
    // dayOfWeek
    writer.name("dayOfWeek")
    nullableArrayOfFHIRDaysOfWeekAdapter.toJson(writer, value.dayOfWeek)
    // duration
    writer.name("duration")
    nullableFloatAdapter.toJson(writer, value.duration)
    // durationMax
    writer.name("durationMax")
    nullableFloatAdapter.toJson(writer, value.durationMax)
    // durationUnit
    writer.name("durationUnit")
    nullableStringAdapter.toJson(writer, value.durationUnit)
    // when
    writer.name("when")
    // fhirWhen goes out under "when", the same name that branch 9 reads.
    nullableArrayOfStringAdapter.toJson(writer, value.fhirWhen)
    // frequency
    writer.name("frequency")
    nullableIntAdapter.toJson(writer, value.frequency)
    // frequencyMax
    writer.name("frequencyMax")
    nullableIntAdapter.toJson(writer, value.frequencyMax)
    // offset
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value.offset)
    // period
    writer.name("period")
    nullableFloatAdapter.toJson(writer, value.period)
    // periodMax
    writer.name("periodMax")
    nullableFloatAdapter.toJson(writer, value.periodMax)
    // periodUnit
    writer.name("periodUnit")
    nullableStringAdapter.toJson(writer, value.periodUnit)
    // timeOfDay
    writer.name("timeOfDay")
    nullableArrayOfFHIRCBTimeAdapter.toJson(writer, value.timeOfDay)
    // extension
    writer.name("extension")
    // fhirExtension goes out under "extension", matching branch 17.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    // id
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Capacity 38 is exact: 21 characters for "GeneratedJsonAdapter(", 16 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRTimingRepeat").append(')')
  }
}
