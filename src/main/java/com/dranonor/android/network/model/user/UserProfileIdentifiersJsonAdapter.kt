/*
 * Reads and writes UserProfileIdentifiers as a JSON object with three optional string keys.
 * fromJson records which keys it saw in a bit mask. If all three appeared, it calls the
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor by reflection
 * and passes the mask, so absent fields take their defaults. That reflective constructor is looked
 * up once and cached. toJson writes all three keys, nulls included.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileIdentifiersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileIdentifiers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "uid", "reportingGuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<UserProfileIdentifiers>? = null

  public override fun fromJson(reader: JsonReader): UserProfileIdentifiers {
    var email: String? = null
    var uid: String? = null
    var reportingGuid: String? = null
    // All bits start set, and each key seen clears its own bit: email clears bit 0, uid bit 1,
    // reportingGuid bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reportingGuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0–2 are all clear, so every key appeared. For example, with only email
    // present the mask is 0xfffffffe. The reflective path then runs with bits 1 and 2 set, and uid
    // and reportingGuid take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return UserProfileIdentifiers(
          email = email,
          uid = uid,
          reportingGuid = reportingGuid
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      localConstructor = UserProfileIdentifiers::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The trailing null fills the marker parameter of the default-arguments constructor.
    return localConstructor.newInstance(
        email,
        uid,
        reportingGuid,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserProfileIdentifiers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("reportingGuid")
    nullableStringAdapter.toJson(writer, value_.reportingGuid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserProfileIdentifiers").append(')')
    }
}
