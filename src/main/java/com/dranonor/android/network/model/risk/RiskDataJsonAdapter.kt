/*
 * Moshi adapter that turns a JSON risk object into RiskData and back. fromJson matches keys
 * against a fixed options table, decodes each value with a delegate adapter that Moshi supplies
 * when this adapter is built, and clears one mask bit for each key it sees. If all fifteen keys
 * arrived, it calls the primary constructor; otherwise it calls Kotlin's defaults constructor
 * through reflection and caches that Constructor in a volatile field shared across calls. toJson
 * writes the same fifteen keys in the same order.
 */
package com.dranonor.android.network.model.risk

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RiskDataJsonAdapter(moshi: Moshi) : JsonAdapter<RiskData>() {
    /**
     * The option index is the branch number in fromJson, so reordering or inserting names here
     * shifts which local and which mask bit each key fills; index 0 maps to bit 0x1 and index 14
     * to bit 0x4000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "uid", "code", "name", "status", "presentRiskPercentage", "lowerRiskPercentage",
      "riskStatus", "medicalReasonText", "riskTypeId", "riskTypeName",
      "isWatched", "watchlistItemModifiedDate", "factors", "nonModifiablesFactors", "sections"
    )

    /**
     * Each delegate adapter is resolved once per adapter instance; the trailing string only labels
     * the property in Moshi's error messages and does not choose which JSON key is read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "id"
    )

    private val nullableHraStatusAdapter: JsonAdapter<HraStatus?> = moshi.adapter(
      HraStatus::class.java, emptySet(), "status"
    )

    /**
     * Requested with the boxed Float type so a JSON null can come back as null; both percentage
     * keys share it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
      Float::class.javaObjectType, emptySet(), "presentRiskPercentage"
    )

    private val nullableRiskStatusAdapter: JsonAdapter<RiskStatus?> = moshi.adapter(
      RiskStatus::class.java, emptySet(), "riskStatus"
    )

    /**
     * Requested with primitive types because these values are non-null in RiskData, so fromJson
     * rejects a JSON null for them explicitly.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "riskTypeId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java, emptySet(), "isWatched"
    )

    /**
     * Carries the JsonUtcDateTime qualifier, so Moshi returns whatever adapter is registered for
     * that qualified Date type rather than a plain Date adapter.
     */
    private val nullableDateAtJsonUtcDateTimeAdapter:
            JsonAdapter<Date?> = moshi.adapter(
      Date::class.java,
      setOf(JsonUtcDateTime()), "watchlistItemModifiedDate"
    )

    private val nullableListOfRiskFactorAdapter: JsonAdapter<List<RiskFactor>?> =
      moshi.adapter(
        Types.newParameterizedType(
          List::class.java,
          RiskFactor::class.java
        ), emptySet(), "factors"
      )

    private val nullableNonModifiableRiskFactorEnvelopeAdapter:
            JsonAdapter<NonModifiableRiskFactorEnvelope?> = moshi.adapter(
      NonModifiableRiskFactorEnvelope::class.java, emptySet(), "nonModifiableFactorsEnvelope"
    )

    private val nullableListOfRiskSectionAdapter: JsonAdapter<List<RiskSection>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, RiskSection::class.java), emptySet(), "sections"
    )

    /**
     * Kotlin's defaults constructor, looked up lazily on the first parse that has a missing key;
     * Volatile so a value stored by one thread is seen by others, and two threads racing on the
     * first lookup only repeat the same work.
     */
    @Volatile
    private var constructorRef: Constructor<RiskData>? = null

    override fun toString(): String {
        return StringBuilder(30)
          .append("GeneratedJsonAdapter(").append("RiskData")
          .append(')')
          .toString()
    }

    /**
     * Each local holds the value from its options index, not from the key its name suggests: the
     * value under "name" lands in status and the one under "status" lands in type. Keys may arrive
     * in any order, a repeated key keeps its last value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): RiskData {
        var uid: String? = null
        var code: String? = null
        var status: String? = null
        var type: HraStatus? = null
        var presentRiskPercentage: Float? = null
        var lowerRiskPercentage: Float? = null
        var riskStatus: RiskStatus? = null
        var medicalReasonText: String? = null
        // Placeholders for the two non-null primitives; if their keys never appear, these values
        // are only passed on the reflective path, where the still-set mask bit marks the parameter
        // as absent.
        var riskTypeId: Int? = 0
        var riskTypeName: String? = null
        var isWatched: Boolean? = false
        var watchListItemModifiedDate: Date? = null
        var factors: List<RiskFactor>? = null
        var nonModifiablesFactors: NonModifiableRiskFactorEnvelope? = null
        var sections: List<RiskSection>? = null
        // All 32 bits start set and each decoded key clears its own bit. Example: a body with only
        // uid and isWatched ends with mask = ~0x1 & ~0x400 = 0xFFFFFBFE.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a name outside options; the name and its whole
                    // value are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    type = nullableHraStatusAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    presentRiskPercentage = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    lowerRiskPercentage = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    riskStatus = nullableRiskStatusAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    medicalReasonText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    riskTypeId = intAdapter.fromJson(reader)
                    // A JSON null for this non-null field aborts the parse with Moshi's
                    // unexpected-null exception, which names riskTypeId and the reader's path.
                    if (riskTypeId == null) {
                        throw Util.unexpectedNull(
                          "riskTypeId",
                          "riskTypeId",
                          reader
                        )
                    }
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    riskTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    isWatched = booleanAdapter.fromJson(reader)
                    // Same rule as riskTypeId: isWatched cannot be null.
                    if (isWatched == null) {
                        throw Util.unexpectedNull(
                          "isWatched",
                          "isWatched",
                          reader
                        )
                    }
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    watchListItemModifiedDate = nullableDateAtJsonUtcDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    factors = nullableListOfRiskFactorAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    nonModifiablesFactors = nullableNonModifiableRiskFactorEnvelopeAdapter
                      .fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    sections = nullableListOfRiskSectionAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF8000 means bits 0 to 14 are all cleared, so every one of the fifteen keys was
        // present and the primary constructor can be called directly; the !! operators hold
        // because riskTypeId and isWatched were both read and checked non-null.
        if (mask == 0xFFFF8000.toInt()) {
            return RiskData(
              uid, code, status, type, presentRiskPercentage, lowerRiskPercentage, riskStatus,
              medicalReasonText, riskTypeId!!, riskTypeName, isWatched!!, watchListItemModifiedDate,
              factors, nonModifiablesFactors, sections
            )
        } else {
            // The volatile field is read once into a local so the null check and the later use see
            // the same reference.
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // Parameter types must match the JVM signature exactly: boxed Float for the
                // nullable floats, primitive int and boolean for riskTypeId and isWatched, and
                // java.util.List for both lists, followed by the int mask and the marker class
                // that Kotlin adds to its defaults constructor.
                localConstructor = RiskData::class.java.getDeclaredConstructor(
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  HraStatus::class.java,
                  Float::class.javaObjectType,
                  Float::class.javaObjectType,
                  RiskStatus::class.java,
                  String::class.java,
                  Int::class.java,
                  String::class.java,
                  Boolean::class.java,
                  Date::class.java,
                  MutableList::class.java,
                  NonModifiableRiskFactorEnvelope::class.java,
                  MutableList::class.java,
                  Int::class.java,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // The mask tells Kotlin's defaults constructor which parameters were absent; the final
            // null fills the marker parameter.
            val instance = localConstructor.newInstance(
              uid, code, status, type, presentRiskPercentage, lowerRiskPercentage, riskStatus,
              medicalReasonText, riskTypeId, riskTypeName, isWatched, watchListItemModifiedDate,
              factors, nonModifiablesFactors, sections, mask,
              null
            )
            return instance!!
        }
    }


    /**
     * Writes every property under the same key names and in the same order that fromJson reads. A
     * null value throws rather than writing JSON null, which nullSafe() provides. Whether null
     * properties appear as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RiskData?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("status")
        nullableHraStatusAdapter.toJson(writer, value.status)
        writer.name("presentRiskPercentage")
        nullableFloatAdapter.toJson(writer, value.presentRiskPercentage)
        writer.name("lowerRiskPercentage")
        nullableFloatAdapter.toJson(writer, value.lowerRiskPercentage)
        writer.name("riskStatus")
        nullableRiskStatusAdapter.toJson(writer, value.riskStatus)
        writer.name("medicalReasonText")
        nullableStringAdapter.toJson(writer, value.medicalReasonText)
        writer.name("riskTypeId")
        intAdapter.toJson(writer, value.riskTypeId)
        writer.name("riskTypeName")
        nullableStringAdapter.toJson(writer, value.riskTypeName)
        writer.name("isWatched")
        booleanAdapter.toJson(writer, value.isWatched)
        writer.name("watchlistItemModifiedDate")
        nullableDateAtJsonUtcDateTimeAdapter.toJson(writer, value.watchlistItemModifiedDate)
        writer.name("factors")
        nullableListOfRiskFactorAdapter.toJson(writer, value.factors)
        writer.name("nonModifiablesFactors")
        nullableNonModifiableRiskFactorEnvelopeAdapter.toJson(
          writer,
          value.nonModifiableFactorsEnvelope
        )
        writer.name("sections")
        nullableListOfRiskSectionAdapter.toJson(writer, value.sections)
        writer.endObject()
    }
}
