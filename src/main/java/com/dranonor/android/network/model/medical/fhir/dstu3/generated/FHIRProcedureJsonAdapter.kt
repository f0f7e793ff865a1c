/*
 * Converts FHIR Procedure resources between JSON objects and FHIRProcedure instances using Moshi.
 * At construction it builds one delegate adapter per distinct property type, and both fromJson and
 * toJson route each JSON key through the matching delegate. While reading, fromJson records in two
 * bit masks which of the 34 optional keys appeared. When all of them appeared it calls the
 * constructor directly. Otherwise it looks up the default-argument constructor by reflection once,
 * caches it in constructorRef, and passes the masks so omitted parameters take their defaults. The
 * keys "status" and "subject" are required and must be non-null, and unknown keys are skipped.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to resolve the delegate adapters in the field initializers, so a
 * property type with no registered adapter fails when this adapter is created rather than when it
 * parses.
 */
public class FHIRProcedureJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRProcedure>() {
  /**
   * The position of each key is the index selectName returns and the branch number in fromJson.
   * For optional keys below index 32 it is also the bit cleared in mask0, and indexes 32–35 clear
   * bits 0–3 of mask1. Reordering or inserting a key without renumbering both would store values
   * in the wrong properties. The key "extension" feeds the fhirExtension property and
   * "resourceType" feeds classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basedOn", 
      "bodySite", "category", "code", "complication", "complicationDetail", "context", "definition",
      "focalDevice", "followUp", "identifier", "location", "notDone", "notDoneReason", "note",
      "outcome", "partOf", "performedDateTime", "performedPeriod", "performer", "reasonCode",
      "reasonReference", "report", "status", "subject", "usedCode", "usedReference", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * Shared by every array-of-reference property: basedOn, complicationDetail, definition, partOf,
   * reasonReference, report and usedReference. The last argument only names the property for
   * Moshi's messages.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")
  /**
   * Shared by bodySite, complication, followUp, reasonCode and usedCode.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "bodySite")
  /**
   * Shared by the single-valued category, code, notDoneReason and outcome.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")
  /**
   * Used for context and location, which may be null; subject goes through fHIRCBReferenceAdapter
   * instead so that a null there can be rejected.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")
  private val nullableArrayOfFHIRProcedureFocalDeviceAdapter:
      JsonAdapter<Array<FHIRProcedureFocalDevice>?> =
      moshi.adapter(Types.arrayOf(FHIRProcedureFocalDevice::class.java), emptySet(), "focalDevice")
  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")
  /**
   * Requests the boxed Boolean type so that notDone can hold null when the key is given as JSON
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "notDone")
  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "performedDateTime")
  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "performedPeriod")
  private val nullableArrayOfFHIRProcedurePerformerAdapter:
      JsonAdapter<Array<FHIRProcedurePerformer>?> =
      moshi.adapter(Types.arrayOf(FHIRProcedurePerformer::class.java), emptySet(), "performer")
  /**
   * The lookup is the same as for a nullable adapter, so a null result is turned into an exception
   * by fromJson, not by this adapter.
   */
  private val fHIREventStatusAdapter: JsonAdapter<FHIREventStatus> =
      moshi.adapter(FHIREventStatus::class.java, emptySet(), "status")
  /**
   * Same type as nullableFHIRCBReferenceAdapter; the separate non-null field lets fromJson treat
   * subject as required.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")
  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
  /**
   * Serves both "extension" (stored as fhirExtension) and "modifierExtension".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
  /**
   * Reads and writes id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Lazily filled cache of the default-argument constructor, resolved on the first read that omits
   * an optional key. It is volatile so other threads see the stored reference. Two threads racing
   * on the first lookup may each resolve it, and the later write replaces an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRProcedure>? = null

  /**
   * The capacity hint 35 equals the length of the finished text
   * "GeneratedJsonAdapter(FHIRProcedure)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FHIRProcedure").append(')') 
    }

  /**
   * Each local starts null and is set when its key appears; for optional keys the matching mask
   * bit is also cleared. So a key given as explicit null counts as present and passes null instead
   * of the default. A repeated key overwrites the earlier value. Throws when status or subject is
   * explicit null or absent.
   */
  override fun fromJson(reader: JsonReader): FHIRProcedure {
      var basedOn: Array<FHIRCBReference>? = null
      var bodySite: Array<FHIRCodeableConcept>? = null
      var category: FHIRCodeableConcept? = null
      var code: FHIRCodeableConcept? = null
      var complication: Array<FHIRCodeableConcept>? = null
      var complicationDetail: Array<FHIRCBReference>? = null
      var context: FHIRCBReference? = null
      var definition: Array<FHIRCBReference>? = null
      var focalDevice: Array<FHIRProcedureFocalDevice>? = null
      var followUp: Array<FHIRCodeableConcept>? = null
      var identifier: Array<FHIRIdentifier>? = null
      var location: FHIRCBReference? = null
      var notDone: Boolean? = null
      var notDoneReason: FHIRCodeableConcept? = null
      var note: Array<FHIRAnnotation>? = null
      var outcome: FHIRCodeableConcept? = null
      var partOf: Array<FHIRCBReference>? = null
      var performedDateTime: FHIRCBDateTime? = null
      var performedPeriod: FHIRPeriod? = null
      var performer: Array<FHIRProcedurePerformer>? = null
      var reasonCode: Array<FHIRCodeableConcept>? = null
      var reasonReference: Array<FHIRCBReference>? = null
      var report: Array<FHIRCBReference>? = null
      var status: FHIREventStatus? = null
      var subject: FHIRCBReference? = null
      var usedCode: Array<FHIRCodeableConcept>? = null
      var usedReference: Array<FHIRCBReference>? = null
      var contained: Array<FHIRCBResource>? = null
      var fhirExtension: Array<FHIRExtension>? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var text: FHIRNarrative? = null
      var id: String? = null
      var implicitRules: String? = null
      var language: String? = null
      var meta: FHIRMeta? = null
      var resourceType: String? = null
      // All bits start set, meaning "use the default". Bits 0–22 and 25–31 of mask0 belong to the
      // option indexes with the same numbers, and bits 0–3 of mask1 belong to indexes 32–35. Bits
      // 23 and 24 are never cleared because status and subject have no mask handling. Example:
      // reading only "basedOn" and "id" leaves mask0 = 0x7FFFFFFE.
      var mask0 = -1
      var mask1 = -1
      // Fails unless the next token starts an object, so a JSON null or array at this position is
      // rejected.
      reader.beginObject()
      while (reader.hasNext()) {
        // Matches the next key against options and returns its index, or -1 for a name not in the
        // list.
        when (reader.selectName(options)) {
          0 -> {
              basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
              // 0xFFFFFFFE has only bit 0 clear. Each later branch uses a constant with only its
              // own index's bit clear, written as a hex Long and narrowed with toInt.
              mask0 = mask0 and 0xFFFFFFFE.toInt()
            }
          1 -> {
              bodySite = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFFD.toInt()
            }
          2 -> {
              category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFFB.toInt()
            }
          3 -> {
              code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFF7.toInt()
            }
          4 -> {
              complication = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFEF.toInt()
            }
          5 -> {
              complicationDetail = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFDF.toInt()
            }
          6 -> {
              context = nullableFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFFBF.toInt()
            }
          7 -> {
              definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFF7F.toInt()
            }
          8 -> {
              focalDevice = nullableArrayOfFHIRProcedureFocalDeviceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFEFF.toInt()
            }
          9 -> {
              followUp = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFDFF.toInt()
            }
          10 -> {
              identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFFBFF.toInt()
            }
          11 -> {
              location = nullableFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFF7FF.toInt()
            }
          12 -> {
              notDone = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFEFFF.toInt()
            }
          13 -> {
              notDoneReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFDFFF.toInt()
            }
          14 -> {
              note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFFBFFF.toInt()
            }
          15 -> {
              outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFF7FFF.toInt()
            }
          16 -> {
              partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFEFFFF.toInt()
            }
          17 -> {
              performedDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFDFFFF.toInt()
            }
          18 -> {
              performedPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFFBFFFF.toInt()
            }
          19 -> {
              performer = nullableArrayOfFHIRProcedurePerformerAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFF7FFFF.toInt()
            }
          20 -> {
              reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFEFFFFF.toInt()
            }
          21 -> {
              reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFDFFFFF.toInt()
            }
          22 -> {
              report = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFFBFFFFF.toInt()
            }
          23 -> {
              // status gets no mask bit. An explicit JSON null fails here with unexpectedNull,
              // while an absent key is only caught when the object is built.
              status = fHIREventStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "status", "status", reader)
            }
          24 -> {
              // Same rule as status: null fails here, and absence fails at construction.
              subject = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "subject", "subject", reader)
            }
          25 -> {
              usedCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
              mask0 = mask0 and 0xFDFFFFFF.toInt()
            }
          26 -> {
              usedReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
              mask0 = mask0 and 0xFBFFFFFF.toInt()
            }
          27 -> {
              contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
              mask0 = mask0 and 0xF7FFFFFF.toInt()
            }
          28 -> {
              fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
              mask0 = mask0 and 0xEFFFFFFF.toInt()
            }
          29 -> {
              modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
              mask0 = mask0 and 0xDFFFFFFF.toInt()
            }
          30 -> {
              text = nullableFHIRNarrativeAdapter.fromJson(reader)
              mask0 = mask0 and 0xBFFFFFFF.toInt()
            }
          31 -> {
              id = nullableStringAdapter.fromJson(reader)
              // Bit 31 is the sign bit; 0x7FFFFFFF already fits in an Int, so unlike the other
              // constants it needs no toInt.
              mask0 = mask0 and 0x7FFFFFFF
            }
          32 -> {
              implicitRules = nullableStringAdapter.fromJson(reader)
              // mask0 has no free bits after index 31, so the four remaining optional keys use
              // bits 0–3 of mask1.
              mask1 = mask1 and 0xFFFFFFFE.toInt()
            }
          33 -> {
              language = nullableStringAdapter.fromJson(reader)
              mask1 = mask1 and 0xFFFFFFFD.toInt()
            }
          34 -> {
              meta = nullableFHIRMetaAdapter.fromJson(reader)
              mask1 = mask1 and 0xFFFFFFFB.toInt()
            }
          35 -> {
              resourceType = nullableStringAdapter.fromJson(reader)
              mask1 = mask1 and 0xFFFFFFF7.toInt()
            }
          -1 -> {
            // Consumes the name and its whole value, including any nested object or array, so the
            // loop stays aligned on the next key.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // Fails if the object is not closed here, which after hasNext returned false means the
      // reader is at the object's end.
      reader.endObject()
      // True only if every optional key appeared. mask0 then keeps just bits 23 and 24 (0x1800000,
      // the never-cleared status and subject bits), and mask1 keeps only its unused bits 4–31
      // (0xFFFFFFF0). No parameter needs its default then, so the ordinary constructor is called
      // without reflection.
      if (mask0 == 0x1800000 && mask1 == 0xFFFFFFF0.toInt()) {
        // status and subject are checked here too, because this path is taken regardless of
        // whether those two keys appeared; the local resourceType goes to classResourceType.
        return FHIRProcedure(
          basedOn = basedOn,
          bodySite = bodySite,
          category = category,
          code = code,
          complication = complication,
          complicationDetail = complicationDetail,
          context = context,
          definition = definition,
          focalDevice = focalDevice,
          followUp = followUp,
          identifier = identifier,
          location = location,
          notDone = notDone,
          notDoneReason = notDoneReason,
          note = note,
          outcome = outcome,
          partOf = partOf,
          performedDateTime = performedDateTime,
          performedPeriod = performedPeriod,
          performer = performer,
          reasonCode = reasonCode,
          reasonReference = reasonReference,
          report = report,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          usedCode = usedCode,
          usedReference = usedReference,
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
      }
      // Reads the volatile field once into a local so the null check and the later use see the
      // same reference.
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
          // The type list must follow FHIRProcedure's constructor parameters in declared order,
          // then the two Int masks and the marker type that Kotlin appends to its synthetic
          // default-argument constructor. Any mismatch makes getDeclaredConstructor throw
          // NoSuchMethodException.
          localConstructorRef = FHIRProcedure::class.java.getDeclaredConstructor(
          *arrayOf<Class<*>>(
              Array<FHIRCBReference>::class.java,
              Array<FHIRCodeableConcept>::class.java,
              FHIRCodeableConcept::class.java,
              FHIRCodeableConcept::class.java,
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRCBReference>::class.java,
              FHIRCBReference::class.java,
              Array<FHIRCBReference>::class.java,
              Array<FHIRProcedureFocalDevice>::class.java,
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRIdentifier>::class.java,
              FHIRCBReference::class.java,
              Boolean::class.javaObjectType,
              FHIRCodeableConcept::class.java,
              Array<FHIRAnnotation>::class.java,
              FHIRCodeableConcept::class.java,
              Array<FHIRCBReference>::class.java,
              FHIRCBDateTime::class.java,
              FHIRPeriod::class.java,
              Array<FHIRProcedurePerformer>::class.java,
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRCBReference>::class.java,
              Array<FHIRCBReference>::class.java,
              FHIREventStatus::class.java,
              FHIRCBReference::class.java,
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRCBReference>::class.java,
              Array<FHIRCBResource>::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              FHIRNarrative::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              FHIRMeta::class.java,
              String::class.java,
              Int::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER!!
          )
          )
        // Stored after lookup so later reads that omit keys skip the reflective search.
        constructorRef = localConstructorRef
      }
      // Arguments follow the type order above; the masks tell the constructor which parameters to
      // replace with their defaults, and the final null fills the marker slot. Example: if "note"
      // (index 14) was missing, bit 14 of mask0 stays set and note takes its default rather than
      // the null local.
      val result = localConstructorRef.newInstance(
          basedOn,
          bodySite,
          category,
          code,
          complication,
          complicationDetail,
          context,
          definition,
          focalDevice,
          followUp,
          identifier,
          location,
          notDone,
          notDoneReason,
          note,
          outcome,
          partOf,
          performedDateTime,
          performedPeriod,
          performer,
          reasonCode,
          reasonReference,
          report,
          status ?: throw Util.missingProperty("status", "status", reader),
          subject ?: throw Util.missingProperty("subject", "subject", reader),
          usedCode,
          usedReference,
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
          mask1,
          null,
      )
      return result
    }

  /**
   * Writes every property under its JSON key in the fixed order below, including null ones;
   * whether nulls actually appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value_`: FHIRProcedure?) {
    // A null top-level value is rejected here; an adapter wrapped with nullSafe() handles null
    // before reaching this method.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order written here does not need to match options, because fromJson matches keys by
    // name.
    writer.beginObject()
    writer.name("basedOn")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, `value_`.basedOn)
    writer.name("bodySite")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, `value_`.bodySite)
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, `value_`.category)
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, `value_`.code)
    writer.name("complication")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, `value_`.complication)
    writer.name("complicationDetail")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, `value_`.complicationDetail)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, `value_`.context)
    writer.name("definition")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, `value_`.definition)
    writer.name("focalDevice")
    nullableArrayOfFHIRProcedureFocalDeviceAdapter.toJson(writer, `value_`.focalDevice)
    writer.name("followUp")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, `value_`.followUp)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, `value_`.identifier)
    writer.name("location")
    nullableFHIRCBReferenceAdapter.toJson(writer, `value_`.location)
    writer.name("notDone")
    nullableBooleanAdapter.toJson(writer, `value_`.notDone)
    writer.name("notDoneReason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, `value_`.notDoneReason)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, `value_`.note)
    writer.name("outcome")
    nullableFHIRCodeableConceptAdapter.toJson(writer, `value_`.outcome)
    writer.name("partOf")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, `value_`.partOf)
    writer.name("performedDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, `value_`.performedDateTime)
    writer.name("performedPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, `value_`.performedPeriod)
    writer.name("performer")
    nullableArrayOfFHIRProcedurePerformerAdapter.toJson(writer, `value_`.performer)
    writer.name("reasonCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, `value_`.reasonCode)
    writer.name("reasonReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, `value_`.reasonReference)
    writer.name("report")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, `value_`.report)
    writer.name("status")
    // The non-null adapter types here compile only because FHIRProcedure declares status and
    // subject as non-nullable, matching the required checks in fromJson.
    fHIREventStatusAdapter.toJson(writer, `value_`.status)
    writer.name("subject")
    fHIRCBReferenceAdapter.toJson(writer, `value_`.subject)
    writer.name("usedCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, `value_`.usedCode)
    writer.name("usedReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, `value_`.usedReference)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, `value_`.contained)
    // Written as "extension" while the property is fhirExtension, mirroring option index 28 in
    // fromJson.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, `value_`.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value_`.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, `value_`.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, `value_`.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, `value_`.meta)
    // classResourceType is written back under "resourceType", the key fromJson reads into it, so a
    // written object reads back into the same property.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, `value_`.classResourceType)
    writer.endObject()
  }
}
