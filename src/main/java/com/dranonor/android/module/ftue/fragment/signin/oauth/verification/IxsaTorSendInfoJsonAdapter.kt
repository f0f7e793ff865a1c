/*
 * Converts IxsaTorSendInfo to and from JSON with Moshi. Because userMode has a Kotlin default, a
 * bitmask records whether UserMode appeared. That mask then picks between the ordinary constructor
 * and the default-filling one looked up by reflection.
 */
package com.dranonor.android.module.ftue.fragment.signin.oauth.verification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IxsaTorSendInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxsaTorSendInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "UserMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IxsaTorSendInfo").append(')') }

  /**
   * The reflective constructor is cached after the first lookup; volatile makes the cached value
   * visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IxsaTorSendInfo>? = null

  override fun fromJson(reader: JsonReader): IxsaTorSendInfo {
    var email: String? = null
    var userMode: String? = null
    // All bits set means every defaulted parameter is still missing; bit 1 (value 2) stands for
    // userMode.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          userMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMode",
              "UserMode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals -3 only when UserMode was read, so the plain constructor can run; the cast holds
    // because a read value is never null.
    if (mask0 == 0xfffffffd.toInt()) {
      return IxsaTorSendInfo(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        userMode = userMode as String
      )
    } else {
      val localConstructor = constructorRef ?: IxsaTorSendInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells Kotlin's default-argument constructor which parameters to fill:
      // {"email":"a"} keeps mask0 at -1, passes null for userMode and yields "Register"; the
      // trailing null is the marker argument.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          userMode,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IxsaTorSendInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("UserMode")
    stringAdapter.toJson(writer, value_.userMode)
    writer.endObject()
  }
}
