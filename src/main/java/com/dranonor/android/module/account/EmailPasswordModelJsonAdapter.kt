/*
 * Converts EmailPasswordModel to and from JSON objects with the keys NewEmail and Password.
 * fromJson reads the known keys into locals, skips unknown keys and records in a bitmask which
 * keys it saw. toJson writes both keys every time, including null values.
 */
package com.dranonor.android.module.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/*
* Generated Moshi Adapter
*/
class EmailPasswordModelJsonAdapter(moshi: Moshi) : JsonAdapter<EmailPasswordModel>() {
  @Volatile
  private var constructorRef: Constructor<EmailPasswordModel>? = null

  /**
   * The index order fixes what selectName returns: 0 for NewEmail and 1 for Password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NewEmail", "Password")
  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "email")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EmailPasswordModel").append(')')
   }

  
  override fun fromJson(reader: JsonReader): EmailPasswordModel {
    reader.beginObject()
    var email: kotlin.String? = null
    var password: kotlin.String? = null
    // One bit per constructor parameter; a cleared bit means the value was read from JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks email as present; bit 1 below does the same for password.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is binary ...11100, so both low bits are cleared, both keys appeared and the primary
    // constructor can be called directly; if only NewEmail appeared, mask0 is -2 and this path is
    // skipped.
    if (mask0 == -4) {
      return EmailPasswordModel(
          email = email,
          password = password
      )
    }
    // Missing values fall back to the defaults through the synthetic default-arguments constructor.
    val localConstructor: Constructor<EmailPasswordModel> = this.constructorRef
        ?: EmailPasswordModel::class.java.getDeclaredConstructor(
            kotlin.String::class.java,
            kotlin.String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and set bits in mask0 make the constructor use
    // defaults for those arguments.
    return localConstructor.newInstance(email, password, mask0, null)
  }

  
  override fun toJson(writer: JsonWriter, value_: EmailPasswordModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NewEmail")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("Password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
