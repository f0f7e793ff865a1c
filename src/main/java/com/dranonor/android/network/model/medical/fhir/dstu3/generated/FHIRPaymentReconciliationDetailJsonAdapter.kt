/*
 * Converts FHIRPaymentReconciliationDetail objects to and from JSON with Moshi, handing each
 * property to a per-type adapter that is resolved once when this adapter is built. fromJson
 * matches each key by its index in options and records in a bit mask which optional properties
 * appeared. It then calls the plain constructor, or a reflective constructor that fills absent
 * properties with their defaults. toJson writes the ten names in the same order as options. "type"
 * is the only property that must be present and non-null when reading.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [FHIRPaymentReconciliationDetail].
 */
class FHIRPaymentReconciliationDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPaymentReconciliationDetail>(){

  /**
   * selectName returns a position in this list, so each when branch and each mask bit in fromJson
   * depends on this order; the key "extension" feeds the fhirExtension property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "payee", "request",
      "response", "submitter", "type", "modifierExtension", "extension", "id")

  /**
   * The last argument is the property name Moshi puts in its error messages; the adapter is only
   * looked up here, once.
   */
  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java,
      emptySet(), "amount")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "date")

  /**
   * One reference adapter serves payee, request, response and submitter.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "payee")

  /**
   * This adapter is not nullable, so fromJson turns a JSON null for "type" into an error instead
   * of storing it.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

  /**
   * The modifierExtension and extension arrays share this one adapter.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
          "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<FHIRPaymentReconciliationDetail>? = null

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("FHIRPaymentReconciliationDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRPaymentReconciliationDetail {
    var amount: FHIRMoney? = null
    var date: FHIRCBDate? = null
    var payee: FHIRCBReference? = null
    var request: FHIRCBReference? = null
    var response: FHIRCBReference? = null
    var submitter: FHIRCBReference? = null
    var type: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set, and reading option n clears bit n, so a bit still set tells the
    // defaults constructor to use that parameter's default; bit 6 (type) is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          date = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          payee = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          request = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          response = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          submitter = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // An explicit null for "type" fails here at once, and the error names the reader's path.
          type = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        7 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc40 is -1 with bits 0–5 and 7–9 cleared, meaning every optional key was read.
    // Example: JSON with only "type" and "id" leaves mask0 at 0xfffffdff, which fails this test
    // and takes the reflective path.
    if (mask0 == 0xfffffc40.toInt()) {
      // A missing "type" throws missingProperty in both branches, so no object is ever built
      // without it.
      return FHIRPaymentReconciliationDetail(
          amount = amount,
          date = date,
          payee = payee,
          request = request,
          response = response,
          submitter = submitter,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      val localConstructor: Constructor<FHIRPaymentReconciliationDetail>? = this.constructorRef
      val localFHIRPaymentReconciliationDetailConstructor:
          Constructor<FHIRPaymentReconciliationDetail> =
          if (localConstructor == null) {
            // The parameter types must match the constructor's parameter list in order, followed
            // by Int for the mask and the marker class; if they do not match,
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = FHIRPaymentReconciliationDetail::class.java.getDeclaredConstructor(
                FHIRMoney::class.java,FHIRCBDate::class.java,FHIRCBReference::class.java,
                FHIRCBReference::class.java,FHIRCBReference::class.java,FHIRCBReference::class.java,
                FHIRCodeableConcept::class.java,Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // If two threads race here, each one only repeats the same reflective lookup before
            // storing it.
            this.constructorRef = constructor
            constructor
          } else {
            localConstructor
          }
      // The arguments line up with the types looked up above: mask0 chooses which parameters take
      // defaults, and the marker is passed as null.
      return localFHIRPaymentReconciliationDetailConstructor.newInstance(
          amount,
          date,
          payee,
          request,
          response,
          submitter,
          type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          /* constructorMarker = */null
      )
    }
  }

  /**
   * Writes every property whether or not it is null; whether a null is emitted follows the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRPaymentReconciliationDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableFHIRMoneyAdapter.toJson(writer, value_.amount)
    writer.name("date")
    nullableFHIRCBDateAdapter.toJson(writer, value_.date)
    writer.name("payee")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.payee)
    writer.name("request")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.request)
    writer.name("response")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.response)
    writer.name("submitter")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.submitter)
    writer.name("type")
    // "type" is written through the adapter that rejects null, the same one used to read it.
    fHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The fhirExtension property goes out under the JSON name "extension", matching how fromJson
    // reads it.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
