/*
 * Reads and writes a UserProfileRelated as a JSON object holding one "profiles" array, and hands
 * the array itself to a List<UserProfile> adapter that the constructor gets from Moshi once.
 * fromJson walks the object's keys against a prebuilt options table, keeps the profiles value,
 * skips every other key and then builds the object. toJson writes that single key back.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserProfileRelatedJsonAdapter : JsonAdapter<UserProfileRelated> {
  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of(
        "profiles"
    )
    this.listOfUserProfileAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        UserProfile::class.java), emptySet(), "profiles")
  }

  private val options: JsonReader.Options

  private val listOfUserProfileAdapter: JsonAdapter<List<UserProfile>>

  override fun fromJson(reader: JsonReader): UserProfileRelated {
    var profiles_: List<UserProfile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for profiles fails at once rather than being stored, and if the key appears
        // twice the last value read wins.
        0 -> profiles_ = listOfUserProfileAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profiles", "profiles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the profiles key never appeared, profiles_ is still null here and missingProperty is
    // thrown.
    return UserProfileRelated(
        profiles = profiles_ ?: throw Util.missingProperty("profiles", "profiles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileRelated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profiles")
    listOfUserProfileAdapter.toJson(writer, value_.profiles)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of the result: 21 + 18 + 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserProfileRelated").append(')') }
}
