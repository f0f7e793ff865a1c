/*
 * Converts FHIRCoverageGrouping to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table, parses its value with one of
 * two shared delegate adapters taken from the Moshi instance, and hands the collected values to
 * the constructor once the object closes. toJson writes the same fifteen keys in the same order as
 * the table. toJson rejects a null value, so nullable use needs the nullSafe() wrapper.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FHIRCoverageGroupingJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCoverageGrouping>() {
  /**
   * Order matters here: selectName returns the position of the matched key, so "classDisplay" is 0
   * and "id" is 14, and the when branches in fromJson depend on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classDisplay", "class", "group",
      "groupDisplay", "plan", "planDisplay", "subClass", "subClassDisplay", "subGroup",
      "subGroupDisplay", "subPlan", "subPlanDisplay", "modifierExtension", "extension", "id")

  /**
   * All thirteen string fields share this adapter, and the "classDisplay" argument only labels it
   * in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "classDisplay")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  public override fun fromJson(reader: JsonReader): FHIRCoverageGrouping {
    // Every field starts as null, so a key missing from the input leaves that property null in the
    // result.
    var classDisplay: String? = null
    var classProperty: String? = null
    var group: String? = null
    var groupDisplay: String? = null
    var plan: String? = null
    var planDisplay: String? = null
    var subClass: String? = null
    var subClassDisplay: String? = null
    var subGroup: String? = null
    var subGroupDisplay: String? = null
    var subPlan: String? = null
    var subPlanDisplay: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, in {"class":"A","foo":1,"class":"B"} the first key gives 1 and sets
      // classProperty to "A". The key "foo" gives -1 and is skipped, and the repeated "class"
      // overwrites the value with "B".
      when (reader.selectName(options)) {
        0 -> classDisplay = nullableStringAdapter.fromJson(reader)
        1 -> classProperty = nullableStringAdapter.fromJson(reader)
        2 -> group = nullableStringAdapter.fromJson(reader)
        3 -> groupDisplay = nullableStringAdapter.fromJson(reader)
        4 -> plan = nullableStringAdapter.fromJson(reader)
        5 -> planDisplay = nullableStringAdapter.fromJson(reader)
        6 -> subClass = nullableStringAdapter.fromJson(reader)
        7 -> subClassDisplay = nullableStringAdapter.fromJson(reader)
        8 -> subGroup = nullableStringAdapter.fromJson(reader)
        9 -> subGroupDisplay = nullableStringAdapter.fromJson(reader)
        10 -> subPlan = nullableStringAdapter.fromJson(reader)
        11 -> subPlanDisplay = nullableStringAdapter.fromJson(reader)
        12 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        13 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        14 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue because selectName leaves an unmatched name
          // unread. A "resourceType" key also ends up here, so classResourceType keeps its default
          // null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The JSON key "extension" feeds the constructor's fhirExtension parameter, and
    // classResourceType is not passed.
    return FHIRCoverageGrouping(
        classDisplay = classDisplay,
        classProperty = classProperty,
        group = group,
        groupDisplay = groupDisplay,
        plan = plan,
        planDisplay = planDisplay,
        subClass = subClass,
        subClassDisplay = subClassDisplay,
        subGroup = subGroup,
        subGroupDisplay = subGroupDisplay,
        subPlan = subPlan,
        subPlanDisplay = subPlanDisplay,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRCoverageGrouping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen names are written even when a value is null, and the writer's serializeNulls
    // setting decides whether such a pair appears as null or is dropped. No resourceType key is
    // written.
    writer.beginObject()
    writer.name("classDisplay")
    nullableStringAdapter.toJson(writer, value_.classDisplay)
    writer.name("class")
    nullableStringAdapter.toJson(writer, value_.classProperty)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("groupDisplay")
    nullableStringAdapter.toJson(writer, value_.groupDisplay)
    writer.name("plan")
    nullableStringAdapter.toJson(writer, value_.plan)
    writer.name("planDisplay")
    nullableStringAdapter.toJson(writer, value_.planDisplay)
    writer.name("subClass")
    nullableStringAdapter.toJson(writer, value_.subClass)
    writer.name("subClassDisplay")
    nullableStringAdapter.toJson(writer, value_.subClassDisplay)
    writer.name("subGroup")
    nullableStringAdapter.toJson(writer, value_.subGroup)
    writer.name("subGroupDisplay")
    nullableStringAdapter.toJson(writer, value_.subGroupDisplay)
    writer.name("subPlan")
    nullableStringAdapter.toJson(writer, value_.subPlan)
    writer.name("subPlanDisplay")
    nullableStringAdapter.toJson(writer, value_.subPlanDisplay)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 42 equals the length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 20 for "FHIRCoverageGrouping" and 1 for ")".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRCoverageGrouping").append(')') }
}
