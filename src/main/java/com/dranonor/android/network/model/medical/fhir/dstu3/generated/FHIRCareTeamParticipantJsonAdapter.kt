/*
 * Converts FHIRCareTeamParticipant objects to and from JSON with Moshi, passing each field to a
 * nested adapter fetched once from the Moshi instance at construction. Reading matches each name
 * against a fixed option table, keeps the decoded value in a local and clears one bit in a
 * presence mask. The mask then chooses between the plain constructor and a defaults constructor
 * found by reflection and cached for later calls. Writing emits all seven names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRCareTeamParticipantJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCareTeamParticipant>() {
  /**
   * selectName returns an index into this list, so the branches in fromJson depend on this exact
   * order; names not in the list yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member", "onBehalfOf", "period",
      "role", "modifierExtension", "extension", "id")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "member")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRCareTeamParticipant>? = null

  public override fun fromJson(reader: JsonReader): FHIRCareTeamParticipant? {
    var member: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var role: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          member = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // Bit 0 stands for member; a JSON null still clears it, so an explicit null counts as
          // present and is passed through rather than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all seven low bits are cleared, so every name appeared; JSON with just member
    // and id leaves 0xffffffbe and takes the reflective branch.
    return if (mask0 == 0xffffff80.toInt()) {
      FHIRCareTeamParticipant(
          member,
          onBehalfOf,
          period,
          role,
          modifierExtension,
          extensions,
          id
      )
    } else {
      // The synthetic constructor Kotlin emits for default arguments: eight object parameters,
      // then an int bitmask and a DefaultConstructorMarker.
      val localConstructor: Constructor<FHIRCareTeamParticipant> =
          this.constructorRef ?:
          FHIRCareTeamParticipant::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          FHIRCBReference::class.java, FHIRPeriod::class.java, FHIRCodeableConcept::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!,
              DefaultConstructorMarker::class.java).also {
                      this.constructorRef = it }
      // The eighth argument is null and its bit 7 is still set, so that parameter takes its
      // declared default, as does any of the first seven whose bit remains set; the last null
      // fills the marker slot.
      localConstructor.newInstance(member, onBehalfOf, period, role, modifierExtension, extensions,
      id, null, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRCareTeamParticipant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null; whether nulls reach the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("member")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.member)
    writer.name("onBehalfOf")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.onBehalfOf)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("role")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.role)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    // The key extension maps to the fhirExtension property, mirroring the slot fromJson fills from
    // the same key.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRCareTeamParticipant").append(')') }
}
