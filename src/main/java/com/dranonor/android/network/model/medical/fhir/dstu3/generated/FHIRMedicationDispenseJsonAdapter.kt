/*
 * Converts FHIRMedicationDispense values to and from JSON objects using Moshi, with one JSON key
 * for each of the 35 constructor properties. Reading matches each key to an index in `options`,
 * passes the value to a shared child adapter, and clears one bit in `mask0` or `mask1` to record
 * that the key was present. If every key was present, the public constructor is called directly.
 * Otherwise a constructor found by reflection receives the two masks so that absent properties
 * take their declared defaults, and that constructor is cached in `constructorRef` for later
 * calls. Writing emits all 35 keys in the same fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are fetched once from the given Moshi instance at construction and reused on
 * every call, so the types they cover must already be resolvable by that Moshi instance.
 */
public class FHIRMedicationDispenseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMedicationDispense>() {
  /**
   * The position of each name is the index `selectName` returns, and each index matches one `when`
   * branch and one mask bit below; reordering, inserting or removing a name shifts every later
   * index. The key "extension" feeds the `fhirExtension` property and "resourceType" feeds
   * `classResourceType`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorizingPrescription",
      "category", "context", "daysSupply", "destination", "detectedIssue", "dosageInstruction",
      "eventHistory", "identifier", "medicationCodeableConcept", "medicationReference", "notDone",
      "notDoneReasonCodeableConcept", "notDoneReasonReference", "note", "partOf", "performer",
      "quantity", "receiver", "status", "subject", "substitution", "supportingInformation", "type",
      "whenHandedOver", "whenPrepared", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * One adapter serves every property typed `Array<FHIRCBReference>?`: authorizingPrescription,
   * detectedIssue, eventHistory, partOf, receiver and supportingInformation. The string argument
   * is only the first property that uses it.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "authorizingPrescription")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  /**
   * Shared by context, destination, medicationReference, notDoneReasonReference and subject.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "daysSupply")

  private val nullableArrayOfFHIRDosageAdapter: JsonAdapter<Array<FHIRDosage>?> =
      moshi.adapter(Types.arrayOf(FHIRDosage::class.java), emptySet(), "dosageInstruction")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * `javaObjectType` requests the boxed Boolean, so a JSON null in "notDone" can be read as null
   * instead of failing on a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "notDone")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableArrayOfFHIRMedicationDispensePerformerAdapter:
      JsonAdapter<Array<FHIRMedicationDispensePerformer>?> =
      moshi.adapter(Types.arrayOf(FHIRMedicationDispensePerformer::class.java), emptySet(),
      "performer")

  /**
   * Moshi's lookup decides how status values are mapped, which depends on how
   * FHIRMedicationDispenseStatus itself is declared.
   */
  private val nullableFHIRMedicationDispenseStatusAdapter: JsonAdapter<FHIRMedicationDispenseStatus?> =
      moshi.adapter(FHIRMedicationDispenseStatus::class.java, emptySet(), "status")

  private val nullableFHIRMedicationDispenseSubstitutionAdapter: JsonAdapter<FHIRMedicationDispenseSubstitution?> =
      moshi.adapter(FHIRMedicationDispenseSubstitution::class.java, emptySet(), "substitution")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "whenHandedOver")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by the "extension" and "modifierExtension" keys, which both hold
   * `Array<FHIRExtension>`.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRMedicationDispense>? = null

  /**
   * Always returns a new instance or throws; it never returns null, even though the declared
   * return type allows it.
   */
  override fun fromJson(reader: JsonReader): FHIRMedicationDispense? {
    // Moshi's `beginObject` throws unless the next token starts an object, so a JSON null here
    // fails instead of yielding null.
    reader.beginObject()
    var authorizingPrescription: Array<FHIRCBReference>? = null
    var category: FHIRCodeableConcept? = null
    var context: FHIRCBReference? = null
    var daysSupply: FHIRQuantity? = null
    var destination: FHIRCBReference? = null
    var detectedIssue: Array<FHIRCBReference>? = null
    var dosageInstruction: Array<FHIRDosage>? = null
    var eventHistory: Array<FHIRCBReference>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var medicationCodeableConcept: FHIRCodeableConcept? = null
    var medicationReference: FHIRCBReference? = null
    var notDone: Boolean? = null
    var notDoneReasonCodeableConcept: FHIRCodeableConcept? = null
    var notDoneReasonReference: FHIRCBReference? = null
    var note: Array<FHIRAnnotation>? = null
    var partOf: Array<FHIRCBReference>? = null
    var performer: Array<FHIRMedicationDispensePerformer>? = null
    var quantity: FHIRQuantity? = null
    var receiver: Array<FHIRCBReference>? = null
    var status: FHIRMedicationDispenseStatus? = null
    var subject: FHIRCBReference? = null
    var substitution: FHIRMedicationDispenseSubstitution? = null
    var supportingInformation: Array<FHIRCBReference>? = null
    var type: FHIRCodeableConcept? = null
    var whenHandedOver: FHIRCBDateTime? = null
    var whenPrepared: FHIRCBDateTime? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Both masks start with every bit set, meaning "use the default". Index i from 0 to 31 owns
    // bit i of `mask0`, and index 32 + k owns bit k of `mask1`. Two Ints are needed because 35
    // properties do not fit in one 32-bit mask.
    var mask0 = -1
    var mask1 = -1
    // A key that appears twice is read twice, and the later value replaces the earlier one; its
    // bit is already clear, so the mask does not change.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property is passed as null and does
          // not fall back to its default.
          authorizingPrescription = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          // Clearing bit 0 marks authorizingPrescription as present. For example, -1 and
          // 0x01.inv() gives 0xFFFFFFFE.
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          daysSupply = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          destination = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          detectedIssue = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          dosageInstruction = nullableArrayOfFHIRDosageAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          eventHistory = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          medicationCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          medicationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          notDone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          notDoneReasonCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          notDoneReasonReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          performer = nullableArrayOfFHIRMedicationDispensePerformerAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          receiver = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          status = nullableFHIRMedicationDispenseStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          substitution = nullableFHIRMedicationDispenseSubstitutionAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          supportingInformation = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          whenHandedOver = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          whenPrepared = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          // 0x80000000 does not fit in a signed Int, so Kotlin reads it as a Long. `toInt()` turns
          // it into Int.MIN_VALUE, and `inv()` then gives 0x7FFFFFFF, which clears only the top
          // bit.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          language = nullableStringAdapter.fromJson(reader)
          // The masks roll over to `mask1` here. Bit 0 of `mask1` corresponds to index 32,
          // "language".
          mask1 = mask1 and 0x01.inv()
        }
        33 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and 0x02.inv()
        }
        34 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x04.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // `skipName` drops the unmatched key, and `skipValue` then skips its whole value,
          // including any nested object or array, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // `endObject` is reached only after `hasNext` reports no more keys, and it consumes the
    // closing brace so the caller's reader stays aligned.
    reader.endObject()
    // This branch is taken only when all 35 keys were seen. All 32 bits of `mask0` are cleared,
    // and `mask1` has only its low three bits cleared, which gives 0xFFFFFFF8.
    if (mask0 == 0 && mask1 == 0xfffffff8.toInt()) {
      // With every argument supplied, the primary constructor runs directly and no defaults or
      // reflection are involved.
      return FHIRMedicationDispense(
          authorizingPrescription = authorizingPrescription,
          category = category,
          context = context,
          daysSupply = daysSupply,
          destination = destination,
          detectedIssue = detectedIssue,
          dosageInstruction = dosageInstruction,
          eventHistory = eventHistory,
          identifier = identifier,
          medicationCodeableConcept = medicationCodeableConcept,
          medicationReference = medicationReference,
          notDone = notDone,
          notDoneReasonCodeableConcept = notDoneReasonCodeableConcept,
          notDoneReasonReference = notDoneReasonReference,
          note = note,
          partOf = partOf,
          performer = performer,
          quantity = quantity,
          receiver = receiver,
          status = status,
          subject = subject,
          substitution = substitution,
          supportingInformation = supportingInformation,
          type = type,
          whenHandedOver = whenHandedOver,
          whenPrepared = whenPrepared,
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
      // Reads the cached field into a local once, so the value checked for null is the same one
      // used below even if another thread writes the field in between.
      val localConstructorRef = constructorRef
      // The parameter list must match the primary constructor's properties in exact order and
      // type, followed by two Int masks and the marker type. A mismatch makes
      // `getDeclaredConstructor` throw NoSuchMethodException at the first partial object.
      val constructorRef =
          localConstructorRef ?: FHIRMedicationDispense::class.java.getDeclaredConstructor(Array<FHIRCBReference>::class.java,
          FHIRCodeableConcept::class.java, FHIRCBReference::class.java, FHIRQuantity::class.java,
          FHIRCBReference::class.java, Array<FHIRCBReference>::class.java, Array<FHIRDosage>::class.java,
          Array<FHIRCBReference>::class.java, Array<FHIRIdentifier>::class.java,
          FHIRCodeableConcept::class.java, FHIRCBReference::class.java, Boolean::class.javaObjectType,
          FHIRCodeableConcept::class.java, FHIRCBReference::class.java, Array<FHIRAnnotation>::class.java,
          Array<FHIRCBReference>::class.java, Array<FHIRMedicationDispensePerformer>::class.java,
          FHIRQuantity::class.java, Array<FHIRCBReference>::class.java,
          FHIRMedicationDispenseStatus::class.java, FHIRCBReference::class.java,
          FHIRMedicationDispenseSubstitution::class.java, Array<FHIRCBReference>::class.java,
          FHIRCodeableConcept::class.java, FHIRCBDateTime::class.java, FHIRCBDateTime::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caches the constructor that was found so that later partial objects skip the
              // reflective lookup.
              this.constructorRef = it }
      // Each set mask bit tells the constructor to ignore the passed argument and use the
      // property's default. For example, with only "id" and "status" present, `mask0` has bits 19
      // and 30 cleared and `mask1` stays -1, so the other 33 properties take their defaults. The
      // trailing null fills the marker parameter.
      return constructorRef.newInstance(authorizingPrescription, category, context,
          daysSupply, destination, detectedIssue, dosageInstruction, eventHistory, identifier,
          medicationCodeableConcept, medicationReference, notDone, notDoneReasonCodeableConcept,
          notDoneReasonReference, note, partOf, performer, quantity, receiver, status, subject,
          substitution, supportingInformation, type, whenHandedOver, whenPrepared, contained,
          fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType,
          mask0, mask1, null)
    }
  }

  /**
   * Writes every property each time, including nulls, in the same order as the `options` keys.
   */
  override fun toJson(writer: JsonWriter, value: FHIRMedicationDispense?) {
    // A null root value is rejected here; wrapping the adapter with `nullSafe()` is what allows a
    // JSON null to be written instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Null properties go through the nullable child adapters as JSON nulls. When the writer's
    // serializeNulls is off, Moshi drops both the null and its pending name, so the key does not
    // appear in the output.
    writer.name("authorizingPrescription")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.authorizingPrescription)
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.category)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.context)
    writer.name("daysSupply")
    nullableFHIRQuantityAdapter.toJson(writer, value.daysSupply)
    writer.name("destination")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.destination)
    writer.name("detectedIssue")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.detectedIssue)
    writer.name("dosageInstruction")
    nullableArrayOfFHIRDosageAdapter.toJson(writer, value.dosageInstruction)
    writer.name("eventHistory")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.eventHistory)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("medicationCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.medicationCodeableConcept)
    writer.name("medicationReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.medicationReference)
    writer.name("notDone")
    nullableBooleanAdapter.toJson(writer, value.notDone)
    writer.name("notDoneReasonCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.notDoneReasonCodeableConcept)
    writer.name("notDoneReasonReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.notDoneReasonReference)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value.note)
    writer.name("partOf")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.partOf)
    writer.name("performer")
    nullableArrayOfFHIRMedicationDispensePerformerAdapter.toJson(writer, value.performer)
    writer.name("quantity")
    nullableFHIRQuantityAdapter.toJson(writer, value.quantity)
    writer.name("receiver")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.receiver)
    writer.name("status")
    nullableFHIRMedicationDispenseStatusAdapter.toJson(writer, value.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.subject)
    writer.name("substitution")
    nullableFHIRMedicationDispenseSubstitutionAdapter.toJson(writer, value.substitution)
    writer.name("supportingInformation")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.supportingInformation)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.type)
    writer.name("whenHandedOver")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.whenHandedOver)
    writer.name("whenPrepared")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.whenPrepared)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    // The property is named `fhirExtension`, but the JSON key is written as "extension" so that
    // `fromJson` reads it back at index 27.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value.meta)
    // Writes `classResourceType` under the key "resourceType", which `fromJson` reads back at
    // index 34.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.classResourceType)
    // Closes the object opened at `beginObject`; every `name` call before it has been followed by
    // exactly one value.
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target class and does not depend on any instance state.
   */
  public override fun toString(): String =
      "GeneratedJsonAdapter(" + "FHIRMedicationDispense" + ")"
}
