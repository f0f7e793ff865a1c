/*
 * Reads and writes UserProfileBusinessLinks as a JSON object with two required keys, "vertical"
 * and "as", and hands each value to a Moshi adapter for its enum type. fromJson gathers both
 * values in one pass over the object, skips any other keys, and throws if either value is missing.
 * toJson always writes both keys in the same order.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileBusinessLinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileBusinessLinks>() {
  /**
   * The index order here sets the `when` branches in fromJson: 0 is "vertical" and 1 is "as". The
   * JSON key for the role property is "as", not "role".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vertical", "as")

  private val userProfileBusinessLinksVerticalsAdapter:
      JsonAdapter<UserProfileBusinessLinksVerticals> =
      moshi.adapter(UserProfileBusinessLinksVerticals::class.java, emptySet(), "vertical")

  /**
   * The "role" string passed here is the property name. The key actually read and written is "as".
   */
  private val userProfileBusinessLinksRoleAdapter: JsonAdapter<UserProfileBusinessLinksRole> =
      moshi.adapter(UserProfileBusinessLinksRole::class.java, emptySet(), "role")

  public override fun fromJson(reader: JsonReader): UserProfileBusinessLinks {
    var vertical: UserProfileBusinessLinksVerticals? = null
    var role: UserProfileBusinessLinksRole? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws right away, so the local variable never stays null
        // because of an explicit null.
        0 -> vertical = userProfileBusinessLinksVerticalsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vertical", "vertical", reader)
        1 -> role = userProfileBusinessLinksRoleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("role", "as", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here. For example, {"vertical":"Health"} on its own fails
    // on role. If a key appears twice, the last value wins.
    return UserProfileBusinessLinks(
        vertical = vertical ?: throw Util.missingProperty("vertical", "vertical", reader),
        role = role ?: throw Util.missingProperty("role", "as", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserProfileBusinessLinks?) {
    // A null root is never written. Callers that need nulls must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vertical")
    userProfileBusinessLinksVerticalsAdapter.toJson(writer, value_.vertical)
    writer.name("as")
    userProfileBusinessLinksRoleAdapter.toJson(writer, value_.role)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserProfileBusinessLinks").append(')')
    }
}
