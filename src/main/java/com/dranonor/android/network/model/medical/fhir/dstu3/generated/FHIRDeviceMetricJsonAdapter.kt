/*
 * Converts FHIR DeviceMetric JSON objects to and from FHIRDeviceMetric instances through Moshi. At
 * construction it asks the given Moshi for one child adapter per distinct property type, and both
 * directions hand every property to those adapters. fromJson matches each name by index against a
 * fixed table of nineteen keys and records in a bit mask which optional properties appeared. If
 * every optional property appeared, it calls the primary constructor; otherwise it calls a
 * reflectively found defaults constructor that receives the mask. toJson writes all nineteen keys
 * in one fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is requested from the given Moshi here, once. If Moshi cannot supply an
 * adapter for a nested type, the failure happens when this adapter is built, not later while
 * parsing.
 */
public class FHIRDeviceMetricJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRDeviceMetric>() {
  /**
   * Caches the defaults constructor after the first reflective lookup in fromJson. Volatile makes
   * a reference stored by one thread visible to other threads that use this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRDeviceMetric>? = null

  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson. Each position from 0 to 18 is also the bit that branch clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calibration", "category", "color",
      "identifier", "measurementPeriod", "operationalStatus", "parent", "source", "type", "unit",
      "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
      "meta", "resourceType")

  private val nullableArrayOfFHIRDeviceMetricCalibrationAdapter:
      JsonAdapter<Array<FHIRDeviceMetricCalibration>?> =
      moshi.adapter(Types.arrayOf(FHIRDeviceMetricCalibration::class.java), setOf(), "calibration")

  /**
   * This adapter is typed non-null, but fromJson still checks its result for null, because a JSON
   * null can reach it.
   */
  private val fHIRDeviceMetricCategoryAdapter: JsonAdapter<FHIRDeviceMetricCategory> =
      moshi.adapter(FHIRDeviceMetricCategory::class.java, setOf(), "category")

  private val nullableFHIRDeviceMetricColorAdapter: JsonAdapter<FHIRDeviceMetricColor?> =
      moshi.adapter(FHIRDeviceMetricColor::class.java, setOf(), "color")

  private val fHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier> =
      moshi.adapter(FHIRIdentifier::class.java, setOf(), "identifier")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
      moshi.adapter(FHIRTiming::class.java, setOf(), "measurementPeriod")

  private val nullableFHIRDeviceMetricOperationalStatusAdapter:
      JsonAdapter<FHIRDeviceMetricOperationalStatus?> =
      moshi.adapter(FHIRDeviceMetricOperationalStatus::class.java, setOf(), "operationalStatus")

  /**
   * One adapter serves both parent and source, since both have the same declared type.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, setOf(), "parent")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "type")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "unit")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), setOf(), "contained")

  /**
   * One adapter serves both extension and modifierExtension. The name hint is the Kotlin property
   * name fhirExtension, not the JSON key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, setOf(), "text")

  /**
   * Shared by id, implicitRules, language and resourceType, all of which are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      setOf(), "meta")

  /**
   * Locals start as null and take whatever value the last occurrence of each key gave them, so a
   * repeated key overwrites an earlier one.
   */
  override fun fromJson(reader: JsonReader): FHIRDeviceMetric {
    // All 32 bits start set. Each optional property that appears clears its bit. A set bit later
    // tells the defaults constructor to use that parameter's default value.
    var mask0 = -1
    var calibration: Array<FHIRDeviceMetricCalibration>? = null
    var category: FHIRDeviceMetricCategory? = null
    var color: FHIRDeviceMetricColor? = null
    var identifier: FHIRIdentifier? = null
    var measurementPeriod: FHIRTiming? = null
    var operationalStatus: FHIRDeviceMetricOperationalStatus? = null
    var parent: FHIRCBReference? = null
    var source: FHIRCBReference? = null
    var type: FHIRCodeableConcept? = null
    var unit: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          calibration = nullableArrayOfFHIRDeviceMetricCalibrationAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // property default, while an absent key keeps the default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          category = fHIRDeviceMetricCategoryAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here with unexpectedNull. An
          // absent key is caught later with missingProperty instead.
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
        }
        2 -> {
          color = nullableFHIRDeviceMetricColorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          identifier = fHIRIdentifierAdapter.fromJson(reader)
          if (identifier == null) {
            throw Util.unexpectedNull("identifier", "identifier", reader)
          }
        }
        4 -> {
          measurementPeriod = nullableFHIRTimingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          operationalStatus = nullableFHIRDeviceMetricOperationalStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          parent = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          source = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          type = fHIRCodeableConceptAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        9 -> {
          unit = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff8010a has bits 1, 3 and 8 set, which are the required category, identifier and type,
    // plus bits 19 to 31, which no key clears. The mask equals it only when all sixteen optional
    // keys appeared. If only category, identifier, type and id are present, bit 0 is still set, so
    // the else branch runs.
    if (mask0 == 0xfff8010a.toInt()) {
      return FHIRDeviceMetric(
        calibration = calibration, 
        category = category ?: throw Util.missingProperty("category", "category", reader), 
        color = color, 
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader), 
        measurementPeriod = measurementPeriod, 
        operationalStatus = operationalStatus, 
        parent = parent, 
        source = source, 
        type = type ?: throw Util.missingProperty("type", "type", reader), 
        unit = unit, 
        contained = contained, 
        fhirExtension = fhirExtension, 
        modifierExtension = modifierExtension, 
        text = text, 
        id = id, 
        implicitRules = implicitRules, 
        language = language, 
        meta = meta, 
        classResourceType = resourceType
      )
    } else {
      // The lookup lists the nineteen property types, then an Int for the mask, then the
      // constructor marker type. That signature has to stay in step with FHIRDeviceMetric's
      // constructor parameters.
      @Suppress("UNCHECKED_CAST", "RESTRICTED_API")
      val localConstructor: Constructor<FHIRDeviceMetric> = this.constructorRef ?:
          FHIRDeviceMetric::class.java.getDeclaredConstructor(Array<FHIRDeviceMetricCalibration>::class.java, FHIRDeviceMetricCategory::class.java, FHIRDeviceMetricColor::class.java, FHIRIdentifier::class.java, FHIRTiming::class.java, FHIRDeviceMetricOperationalStatus::class.java, FHIRCBReference::class.java, FHIRCBReference::class.java, FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that later calls skip the lookup. Two threads that race may each do the lookup
        // once.
        this.constructorRef = it
      }
      // Required values are still checked for absence before the call. The mask decides which
      // arguments get replaced by defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          calibration,
          category ?: throw Util.missingProperty("category", "category", reader),
          color,
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          measurementPeriod,
          operationalStatus,
          parent,
          source,
          type ?: throw Util.missingProperty("type", "type", reader),
          unit,
          contained,
          fhirExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          resourceType,
          mask0,
          null
      )
    }
  }

  /**
   * The key for every property is always written, whatever its value. Whether a null value's key
   * shows up in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRDeviceMetric?) {
    if (value_ == null) {
      // Only a non-null instance can be written. The message points to nullSafe for callers that
      // need to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calibration")
    nullableArrayOfFHIRDeviceMetricCalibrationAdapter.toJson(writer, value_.calibration)
    writer.name("category")
    fHIRDeviceMetricCategoryAdapter.toJson(writer, value_.category)
    writer.name("color")
    nullableFHIRDeviceMetricColorAdapter.toJson(writer, value_.color)
    writer.name("identifier")
    fHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("measurementPeriod")
    nullableFHIRTimingAdapter.toJson(writer, value_.measurementPeriod)
    writer.name("operationalStatus")
    nullableFHIRDeviceMetricOperationalStatusAdapter.toJson(writer, value_.operationalStatus)
    writer.name("parent")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.parent)
    writer.name("source")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.source)
    writer.name("type")
    fHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("unit")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.unit)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The Kotlin property fhirExtension is written under the JSON key extension, matching the
    // index-11 key that fromJson reads.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    // classResourceType is written under resourceType, which is the key that fromJson reads into
    // that same constructor argument.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 16 for "FHIRDeviceMetric", and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRDeviceMetric").append(')') }
}
