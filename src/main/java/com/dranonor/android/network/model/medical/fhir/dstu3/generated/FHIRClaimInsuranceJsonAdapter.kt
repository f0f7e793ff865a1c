/*
 * Converts a JSON object to and from FHIRClaimInsurance with Moshi, handing each field to a
 * per-type adapter taken from the Moshi instance at construction. Reading matches keys against a
 * fixed option table and records in a bit mask which optional fields appeared. It then calls the
 * primary constructor directly, or, when an optional key was absent, a constructor looked up by
 * reflection that fills defaults from that mask. Writing emits all nine keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class FHIRClaimInsuranceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRClaimInsurance>() {
  @Volatile
  private var constructorRef: Constructor<FHIRClaimInsurance>? = null

  /**
   * selectName returns indices in this order, so each entry must stay aligned with its branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessArrangement", "claimResponse",
      "coverage", "focal", "preAuthRef", "sequence", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "businessArrangement")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "claimResponse")

  /**
   * Kept apart from the nullable reference adapter because coverage is required, and a JSON null
   * read through it is rejected in fromJson.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "coverage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "focal")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "preAuthRef")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FHIRClaimInsurance").append(')') }

  public override fun fromJson(reader: JsonReader): FHIRClaimInsurance {
    var businessArrangement: String? = null
    var claimResponse: FHIRCBReference? = null
    var coverage: FHIRCBReference? = null
    var focal: Boolean? = null
    var preAuthRef: Array<String>? = null
    var sequence: Int? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all 32 bits set, and each optional field read clears its own bit:
    // businessArrangement bit 0, claimResponse 1, preAuthRef 4, modifierExtension 6, extension 7,
    // id 8. A bit still set marks a value the constructor should default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          businessArrangement = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          claimResponse = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Required fields clear no bit. An explicit JSON null fails here with unexpectedNull,
        // while an absent key is caught after the loop by missingProperty.
        2 -> coverage = fHIRCBReferenceAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("coverage", "coverage", reader)
        3 -> focal = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("focal", "focal", reader)
        4 -> {
          preAuthRef = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> sequence = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("sequence", "sequence", reader)
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole unknown value is consumed, nested content included, so the reader stays on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe2c is -1 with exactly the six optional bits cleared. This branch runs only when
    // every optional key was present, even with a null value, so no default is needed.
    if (mask0 == 0xfffffe2c.toInt()) {
      return FHIRClaimInsurance(
          businessArrangement = businessArrangement,
          claimResponse = claimResponse,
          coverage = coverage ?: throw Util.missingProperty("coverage", "coverage", reader),
          focal = focal ?: throw Util.missingProperty("focal", "focal", reader),
          preAuthRef = preAuthRef,
          sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
          modifierExtension = modifierExtension,
          extensions = extension,
          id = id
      )
    } else {
      // The parameter list follows the constructor that takes a default mask: the nine fields, one
      // more String, the Int mask and the marker.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FHIRClaimInsurance> =
          this.constructorRef ?: FHIRClaimInsurance::class.java.getDeclaredConstructor(String::class.java,
          FHIRCBReference::class.java, FHIRCBReference::class.java, Boolean::class.java,
          Array<out String>::class.java, Int::class.java, Array<out FHIRExtension>::class.java,
          Array<out FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The extra String is passed as null with bit 9 still set, so its default applies, as do the
      // defaults of optional fields whose bits stayed set.
      return localConstructor.newInstance(
          businessArrangement,
          claimResponse,
          coverage ?: throw Util.missingProperty("coverage", "coverage", reader),
          focal ?: throw Util.missingProperty("focal", "focal", reader),
          preAuthRef,
          sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Null is rejected instead of written, so callers that need JSON null must wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRClaimInsurance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessArrangement")
    nullableStringAdapter.toJson(writer, value_.businessArrangement)
    writer.name("claimResponse")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.claimResponse)
    writer.name("coverage")
    fHIRCBReferenceAdapter.toJson(writer, value_.coverage)
    writer.name("focal")
    booleanAdapter.toJson(writer, value_.focal)
    writer.name("preAuthRef")
    nullableArrayOfStringAdapter.toJson(writer, value_.preAuthRef)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The "extension" key is written from fhirExtension, and fromJson reads the same key into the
    // extensions argument.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
