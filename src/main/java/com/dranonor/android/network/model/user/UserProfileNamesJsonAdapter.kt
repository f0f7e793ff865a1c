/*
 * Reads and writes UserProfileNames, using one shared nullable String adapter for both keys.
 * Reading uses a bit mask: each key seen clears a bit, and unless both keys were seen, a cached
 * default-argument constructor fills the missing name with its default of null.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class UserProfileNamesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfileNames>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  @Volatile
  private var constructorRef: Constructor<UserProfileNames>? = null

  public override fun fromJson(reader: JsonReader): UserProfileNames {
    var firstName: String? = null
    var lastName: String? = null
    // Bit 0 is firstName and bit 1 is lastName, so 0xfffffffc means both keys appeared. Example:
    // if only lastName is present, bit 0 stays set, the mask is 0xfffffffd, and firstName takes
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return UserProfileNames(
        firstName = firstName,
        lastName = lastName
      )
    }
    // Looked up once and cached in constructorRef; its signature is the two Strings plus the Int
    // mask and the marker that Kotlin appends for default arguments.
    val localConstructor: Constructor<UserProfileNames> = this.constructorRef ?:
        UserProfileNames::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
      firstName,
      lastName,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserProfileNames?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, 16 for UserProfileNames and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserProfileNames").append(')') }
}
