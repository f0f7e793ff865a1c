/*
 * Converts FHIRRiskAssessmentPrediction to and from a JSON object with Moshi. In fromJson, each
 * key is matched to its index in options and decoded by a delegate adapter built once in the
 * constructor; each optional property that is read clears one bit in localMask. If every optional
 * key appeared, the primary constructor is called directly. Otherwise a reflective defaults
 * constructor is looked up once, cached in constructorRef, and given the mask so Kotlin supplies
 * defaults for the missing properties. toJson writes the eleven mapped keys in a fixed order, and
 * resourceType is never read or written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRRiskAssessmentPredictionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRRiskAssessmentPrediction>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order. Because resourceType is absent, it goes to the unknown-name
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("outcome",
      "probabilityDecimal", "probabilityRange", "qualitativeRisk", "rationale", "relativeRisk",
      "whenPeriod", "whenRange", "modifierExtension", "extension", "id")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "outcome")

  /**
   * Float::class.javaObjectType is the boxed type, so JSON null decodes to null. The same delegate
   * serves both probabilityDecimal and relativeRisk.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "probabilityDecimal")

  /**
   * This delegate is shared by probabilityRange and whenRange.
   */
  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
      moshi.adapter(FHIRRange::class.java, emptySet(), "probabilityRange")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "qualitativeRisk")

  /**
   * This delegate is shared by rationale and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rationale")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "whenPeriod")

  /**
   * Types.arrayOf builds the Array<FHIRExtension> type. The delegate is shared by
   * modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRRiskAssessmentPrediction>? = null

  override fun fromJson(reader: JsonReader): FHIRRiskAssessmentPrediction {
    // Bit n stands for constructor parameter n, and a set bit means "use the default". Starting
    // from -1 marks every parameter as defaulted until its key is read.
    var localMask = -1
    reader.beginObject()
    var outcome: FHIRCodeableConcept? = null
    var probabilityDecimal: Float? = null
    var probabilityRange: FHIRRange? = null
    var qualitativeRisk: FHIRCodeableConcept? = null
    var rationale: String? = null
    var relativeRisk: Float? = null
    var whenPeriod: FHIRPeriod? = null
    var whenRange: FHIRRange? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for outcome fails here with unexpectedNull. A missing outcome
            // key is only caught later by missingProperty.
            outcome = fHIRCodeableConceptAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("outcome", "outcome", reader)
        }
        1 -> {
            probabilityDecimal = nullableFloatAdapter.fromJson(reader)
            // The bit is cleared even when the value is null, so an explicit null counts as a
            // supplied value rather than a default.
            localMask = localMask and 0xfffffffd.toInt()
        }
        2 -> {
            probabilityRange = nullableFHIRRangeAdapter.fromJson(reader)
            localMask = localMask and 0xfffffffb.toInt()
        }
        3 -> {
            qualitativeRisk = nullableFHIRCodeableConceptAdapter.fromJson(reader)
            localMask = localMask and 0xfffffff7.toInt()
        }
        4 -> {
            rationale = nullableStringAdapter.fromJson(reader)
            localMask = localMask and 0xffffffef.toInt()
        }
        5 -> {
            relativeRisk = nullableFloatAdapter.fromJson(reader)
            localMask = localMask and 0xffffffdf.toInt()
        }
        6 -> {
            whenPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
            localMask = localMask and 0xffffffbf.toInt()
        }
        7 -> {
            whenRange = nullableFHIRRangeAdapter.fromJson(reader)
            localMask = localMask and 0xffffff7f.toInt()
        }
        8 -> {
            modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            localMask = localMask and 0xfffffeff.toInt()
        }
        9 -> {
            extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            localMask = localMask and 0xfffffdff.toInt()
        }
        10 -> {
            id = nullableStringAdapter.fromJson(reader)
            localMask = localMask and 0xfffffbff.toInt()
        }
        -1 -> {
    // Unknown name, skip
            reader.skipName()
            // Unknown keys, including resourceType, are discarded along with their values.
            reader.skipValue()
        }
    }
  }
  reader.endObject()
    // 0xfffff801 leaves bit 0 (outcome, which never has a default) and bit 11 (resourceType, which
    // is never read) set, with bits 1 to 10 cleared. For example, JSON with only outcome and
    // rationale gives -1 and 0xffffffef = 0xffffffef, so the defaults path runs.
    return if (localMask == 0xfffff801.toInt()) {
        FHIRRiskAssessmentPrediction(
        outcome = outcome ?: throw Util.missingProperty("outcome", "outcome", reader),
        probabilityDecimal = probabilityDecimal,
        probabilityRange = probabilityRange,
        qualitativeRisk = qualitativeRisk,
        rationale = rationale,
        relativeRisk = relativeRisk,
        whenPeriod = whenPeriod,
        whenRange = whenRange,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
    )
    } else {
      // The synthetic constructor takes the twelve declared parameters followed by the int mask
      // and Moshi's marker type. The parameter list must match the class's primary constructor
      // exactly.
      val constructorRef = this.constructorRef ?: run {
        val constructor = FHIRRiskAssessmentPrediction::class.java.getDeclaredConstructor(
            FHIRCodeableConcept::class.java,
            Float::class.javaObjectType,
            FHIRRange::class.java,
            FHIRCodeableConcept::class.java,
            String::class.java,
            Float::class.javaObjectType,
            FHIRPeriod::class.java,
            FHIRRange::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
      )
          this.constructorRef = constructor; constructor
      }
      // The null passed for classResourceType is ignored because bit 11 is still set, so its
      // default is used. The final null fills the marker slot.
      return constructorRef.newInstance(
      outcome ?: throw Util.missingProperty("outcome", "outcome", reader),
      probabilityDecimal,
      probabilityRange,
      qualitativeRisk,
      rationale,
      relativeRisk,
      whenPeriod,
      whenRange,
      modifierExtension,
      extensions,
      id,
      null,
      localMask,
      null
    )
    }
  }

  /**
   * Null input is rejected; wrapping the adapter in nullSafe() lets null be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRRiskAssessmentPrediction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is passed to its delegate even when the value is null. Whether a null is actually
    // emitted depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("outcome")
    this.fHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
    writer.name("probabilityDecimal")
    this.nullableFloatAdapter.toJson(writer, value_.probabilityDecimal)
    writer.name("probabilityRange")
    this.nullableFHIRRangeAdapter.toJson(writer, value_.probabilityRange)
    writer.name("qualitativeRisk")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.qualitativeRisk)
    writer.name("rationale")
    this.nullableStringAdapter.toJson(writer, value_.rationale)
    writer.name("relativeRisk")
    this.nullableFloatAdapter.toJson(writer, value_.relativeRisk)
    writer.name("whenPeriod")
    this.nullableFHIRPeriodAdapter.toJson(writer, value_.whenPeriod)
    writer.name("whenRange")
    this.nullableFHIRRangeAdapter.toJson(writer, value_.whenRange)
    writer.name("modifierExtension")
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(50).append("GeneratedJsonAdapter(").append("FHIRRiskAssessmentPrediction").append(')').toString()
  }
}
