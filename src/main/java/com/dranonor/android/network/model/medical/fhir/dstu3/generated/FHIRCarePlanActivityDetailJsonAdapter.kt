/*
 * Converts FHIRCarePlanActivityDetail to and from a JSON object with Moshi. fromJson matches each
 * key against options and decodes its value with the adapter for that property's type. It records
 * which defaulted parameters were seen as cleared bits in mask0. If every one was seen, it calls
 * the constructor directly; otherwise it calls the synthetic defaults constructor, found once by
 * reflection and cached in constructorRef. toJson writes the same keys in a fixed order, and a
 * missing or null status fails the read.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRCarePlanActivityDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCarePlanActivityDetail>() {
  /**
   * A key's index here is both its branch number in fromJson and its bit in mask0, so reordering
   * keys means changing both. "resourceType" is not listed, so on read it is skipped like any
   * unknown key and on write it is never emitted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "code",
      "dailyAmount", "definition", "description", "goal", "location", "performer",
      "productCodeableConcept", "productReference", "prohibited", "quantity", "reasonCode",
      "reasonReference", "scheduledPeriod", "scheduledString", "scheduledTiming", "status",
      "statusReason", "modifierExtension", "extension", "id")

  /**
   * There is one adapter per property type, shared by every key of that type; this one also
   * decodes code and productCodeableConcept.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "dailyAmount")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "definition")

  /**
   * Shared by description, scheduledString, statusReason and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  /**
   * Also decodes performer and reasonReference.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "goal")

  /**
   * The boxed Boolean type lets a JSON null decode to null instead of failing, matching the
   * nullable prohibited property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "prohibited")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reasonCode")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "scheduledPeriod")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
      moshi.adapter(FHIRTiming::class.java, emptySet(), "scheduledTiming")

  /**
   * Unlike the others, this adapter's type is non-nullable; fromJson still checks its result and
   * rejects a null status.
   */
  private val fHIRCarePlanActivityStatusAdapter: JsonAdapter<FHIRCarePlanActivityStatus> =
      moshi.adapter(FHIRCarePlanActivityStatus::class.java, emptySet(), "status")

  /**
   * Shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCarePlanActivityDetail>? = null

  override fun fromJson(reader: JsonReader): FHIRCarePlanActivityDetail {
    reader.beginObject()
    // mask0 starts with all 32 bits set; a bit still set when the constructor runs means that
    // parameter takes its default.
    var mask0 = -1
    var category: FHIRCodeableConcept? = null
    var code: FHIRCodeableConcept? = null
    var dailyAmount: FHIRQuantity? = null
    var definition: FHIRCBReference? = null
    var description: String? = null
    var goal: Array<FHIRCBReference>? = null
    var location: FHIRCBReference? = null
    var performer: Array<FHIRCBReference>? = null
    var productCodeableConcept: FHIRCodeableConcept? = null
    var productReference: FHIRCBReference? = null
    var prohibited: Boolean? = null
    var quantity: FHIRQuantity? = null
    var reasonCode: Array<FHIRCodeableConcept>? = null
    var reasonReference: Array<FHIRCBReference>? = null
    var scheduledPeriod: FHIRPeriod? = null
    var scheduledString: String? = null
    var scheduledTiming: FHIRTiming? = null
    var status: FHIRCarePlanActivityStatus? = null
    var statusReason: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A key that repeats overwrites the earlier value; its bit is already cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // Clearing bit 0 marks category as supplied. An explicit JSON null also clears it, which
          // gives the same null the default would.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dailyAmount = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          definition = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          goal = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          location = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          performer = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          productCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          productReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          prohibited = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          scheduledPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          scheduledString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          scheduledTiming = nullableFHIRTimingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        // status has no default, so no bit is cleared. An explicit null throws at once, naming the
        // property and JSON key "status".
        17 -> {
          status = fHIRCarePlanActivityStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        }
        18 -> {
          statusReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // selectName returned -1 for an unknown key; skipName and skipValue consume the key and
          // its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The target keeps bit 17 set (status, which never clears it) along with bits 22 to 31
    // (classResourceType and unused bits). It matches only when all 21 defaulted keys were seen.
    // For example, JSON holding just status and id leaves mask0 at 0xffdfffff, which takes the
    // reflective branch.
    if (mask0 == 0xffc20000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FHIRCarePlanActivityDetail(
          category = category,
          code = code,
          dailyAmount = dailyAmount,
          definition = definition,
          fhirDescription = description,
          goal = goal,
          location = location,
          performer = performer,
          productCodeableConcept = productCodeableConcept,
          productReference = productReference,
          prohibited = prohibited,
          quantity = quantity,
          reasonCode = reasonCode,
          reasonReference = reasonReference,
          scheduledPeriod = scheduledPeriod,
          scheduledString = scheduledString,
          scheduledTiming = scheduledTiming,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          statusReason = statusReason,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor/factory
      val constructorRef = this.constructorRef ?: run {
        // These must match the synthetic constructor exactly: the 23 declared parameter types in
        // order, then the Int mask, then the marker type.
        val paramTypes = arrayOf<Class<*>>(
            FHIRCodeableConcept::class.java,
            FHIRCodeableConcept::class.java,
            FHIRQuantity::class.java,
            FHIRCBReference::class.java,
            String::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRCBReference::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRCodeableConcept::class.java,
            FHIRCBReference::class.java,
            Boolean::class.javaObjectType,
            FHIRQuantity::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRPeriod::class.java,
            String::class.java,
            FHIRTiming::class.java,
            FHIRCarePlanActivityStatus::class.java,
            String::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER!!
        )
        // getDeclaredConstructor throws if the type list does not match a declared constructor.
        FHIRCarePlanActivityDetail::class.java.getDeclaredConstructor(*paramTypes).also {
          this.constructorRef = it
        }
      }
      // The trailing arguments are null for classResourceType (bit 22 stays set, so its default
      // applies), then mask0, then null for the marker. status is checked before the call because
      // the constructor does not accept null for it.
      return constructorRef.newInstance(
          category,
          code,
          dailyAmount,
          definition,
          description,
          goal,
          location,
          performer,
          productCodeableConcept,
          productReference,
          prohibited,
          quantity,
          reasonCode,
          reasonReference,
          scheduledPeriod,
          scheduledString,
          scheduledTiming,
          status ?: throw Util.missingProperty("status", "status", reader),
          statusReason,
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
   * This writes every property whether or not fromJson would have seen it. The reverse step, from
   * object to JSON, uses the same adapters as reading.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCarePlanActivityDetail?) {
    if (value_ == null) {
      // This adapter does not accept a null object itself; wrapping it with nullSafe() writes JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in declaration order. Whether a null value appears in the output is decided
    // by the writer's serializeNulls setting.
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("dailyAmount")
    nullableFHIRQuantityAdapter.toJson(writer, value_.dailyAmount)
    writer.name("definition")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.definition)
    writer.name("description")
    // fhirDescription goes out under the key "description", so reading it back fills the same
    // property.
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("goal")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.goal)
    writer.name("location")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("performer")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.performer)
    writer.name("productCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.productCodeableConcept)
    writer.name("productReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.productReference)
    writer.name("prohibited")
    nullableBooleanAdapter.toJson(writer, value_.prohibited)
    writer.name("quantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("reasonCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
    writer.name("reasonReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
    writer.name("scheduledPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.scheduledPeriod)
    writer.name("scheduledString")
    nullableStringAdapter.toJson(writer, value_.scheduledString)
    writer.name("scheduledTiming")
    nullableFHIRTimingAdapter.toJson(writer, value_.scheduledTiming)
    writer.name("status")
    // The status property's type is non-null, so this always writes a status value.
    fHIRCarePlanActivityStatusAdapter.toJson(writer, value_.status)
    writer.name("statusReason")
    nullableStringAdapter.toJson(writer, value_.statusReason)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // fhirExtension goes out under the key "extension".
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The text names the model type, so it is clear in logs which generated adapter is in use.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRCarePlanActivityDetail").append(')')
    }
}
