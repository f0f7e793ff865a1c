/*
 * Reads and writes LoyaltyTargetedEarnedPointsDetails as a JSON object. points is handled by
 * Moshi's Int adapter, and relatedOffer by whatever adapter Moshi resolves for
 * LoyaltyRelatedOffer, so the nested object follows that adapter's rules. fromJson tolerates any
 * key order and skips unknown names. It requires points and lets relatedOffer be missing or null.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoyaltyTargetedEarnedPointsDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyTargetedEarnedPointsDetails>() {
  /**
   * Index 0 is points and index 1 is relatedOffer, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("points", "relatedOffer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "points")

  private val nullableLoyaltyRelatedOfferAdapter: JsonAdapter<LoyaltyRelatedOffer?> =
      moshi.adapter<LoyaltyRelatedOffer?>(LoyaltyRelatedOffer::class.java, emptySet(),
      "relatedOffer")

  public override fun fromJson(reader: JsonReader): LoyaltyTargetedEarnedPointsDetails {
    // The local is a nullable Int so that a missing key can be told apart from a real value:
    // {"points":0} yields 0, while {} fails below.
    var points: Int? = null
    var relatedOffer: LoyaltyRelatedOffer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for points throws, since the model field is a non-null Int.
          points = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("points", "points", reader)
        }
        1 -> {
          // Nested object parsing is delegated, so errors inside it come from that adapter.
          relatedOffer = nullableLoyaltyRelatedOfferAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with points unset means the key never appeared, and missingProperty
    // throws.
    return LoyaltyTargetedEarnedPointsDetails(
      points = points ?: throw Util.missingProperty("points", "points", reader),
      relatedOffer = relatedOffer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyTargetedEarnedPointsDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.name("relatedOffer")
    nullableLoyaltyRelatedOfferAdapter.toJson(writer, value_.relatedOffer)
    writer.endObject()
  }

  /**
   * 56 = 21 for "GeneratedJsonAdapter(" + 34 for "LoyaltyTargetedEarnedPointsDetails" + 1 for ")".
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LoyaltyTargetedEarnedPointsDetails").append(')') }
}
