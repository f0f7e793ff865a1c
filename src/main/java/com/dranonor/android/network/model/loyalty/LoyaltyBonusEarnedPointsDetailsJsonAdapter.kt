/*
 * Reads and writes LoyaltyBonusEarnedPointsDetails as a JSON object with the keys "points" and
 * "relatedProgram". The constructor fetches the delegate adapters from the supplied Moshi
 * instance. fromJson walks the object once and dispatches each key by its index in options to one
 * of those adapters. It builds the data class only after the object closes. toJson writes both
 * keys in a fixed order, and relatedProgram is written even when it is null.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class LoyaltyBonusEarnedPointsDetails(
 * @Json(name = "points")
 * val points: Int,
 * @Json(name = "relatedProgram")
 * val relatedProgram: LoyaltyRelatedProgram?,
 * )
 * ```
 */
class LoyaltyBonusEarnedPointsDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyBonusEarnedPointsDetails>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is points and 1 is
   * relatedProgram.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("points", "relatedProgram")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.java,
    emptySet(),
    "points",
  )

  private val nullableLoyaltyRelatedProgramAdapter: JsonAdapter<LoyaltyRelatedProgram?> =
    moshi.adapter(
      LoyaltyRelatedProgram::class.java,
      emptySet(),
      "relatedProgram",
    )

  override fun fromJson(reader: JsonReader): LoyaltyBonusEarnedPointsDetails {
    // Kept nullable so that a missing key can be told apart from a present one; it is checked
    // after endObject.
    var points: Int? = null
    var relatedProgram1: LoyaltyRelatedProgram? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for points fails here at once, whereas an absent key fails only at
        // construction below; a repeated key keeps the last value.
        0 -> points = this.intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("points", "points", reader)

        // Null is accepted for this key and simply leaves the field null.
        1 -> relatedProgram1 = this.nullableLoyaltyRelatedProgramAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"points": 5, "extra": 1} gives points 5 with relatedProgram null, while {} throws
    // missingProperty for points.
    return LoyaltyBonusEarnedPointsDetails(
      points = points ?: throw Util.missingProperty("points", "points", reader),
      relatedProgram = relatedProgram1,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyBonusEarnedPointsDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    this.intAdapter.toJson(writer, value_.points)
    writer.name("relatedProgram")
    this.nullableLoyaltyRelatedProgramAdapter.toJson(writer, value_.relatedProgram)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("LoyaltyBonusEarnedPointsDetails").append(')')
  }
}
