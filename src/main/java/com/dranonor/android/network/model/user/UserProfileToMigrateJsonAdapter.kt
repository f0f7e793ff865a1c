/*
 * Converts a UserProfileToMigrate to and from a JSON object with eight keys. The constructor
 * builds the table of key options and asks Moshi for three delegate adapters: one for strings, one
 * for dates tagged JsonLocalDateTime and one for the account state. fromJson and toJson then share
 * these adapters. fromJson gathers each key into a local, skips unknown keys and builds the object
 * at the end, and toJson writes all eight keys in a fixed order.
 */
package com.dranonor.android.network.model.user

import com.dranonor.android.network.adapter.JsonLocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserProfileToMigrateJsonAdapter : JsonAdapter<UserProfileToMigrate> {
  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of(
        "userUid",
        "reportingGuid",
        "email",
        "firstName",
        "lastName",
        "birthDate",
        "zipPostalCode",
        "accountState"
    )
    // This one string adapter serves all six string fields, and the last argument only names the
    // field in error messages.
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "userUid")
    // Passing a JsonLocalDateTime instance as the qualifier makes Moshi choose the adapter
    // registered for that annotation instead of a plain Date adapter.
    this.nullableDateAtJsonLocalDateTimeAdapter = moshi.adapter(Date::class.java,
        setOf(JsonLocalDateTime()), "birthDate")
    this.userProfileAccountStateAdapter = moshi.adapter(UserProfileAccountState::class.java, emptySet(),
        "accountState")
  }

  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableDateAtJsonLocalDateTimeAdapter: JsonAdapter<Date?>

  private val userProfileAccountStateAdapter: JsonAdapter<UserProfileAccountState>

  override fun fromJson(reader: JsonReader): UserProfileToMigrate {
    var userUid: String? = null
    var reportingGuid: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: Date? = null
    var zipPostalCode: String? = null
    var accountState: UserProfileAccountState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so the branch numbers must follow the order
      // of the names given in the constructor, and -1 means no name matched.
      when (reader.selectName(options)) {
        0 -> userUid = nullableStringAdapter.fromJson(reader)
        1 -> reportingGuid = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> birthDate = nullableDateAtJsonLocalDateTimeAdapter.fromJson(reader)
        6 -> zipPostalCode = nullableStringAdapter.fromJson(reader)
        // Unlike the string and date fields, an explicit null for accountState throws instead of
        // being kept.
        7 -> accountState = userProfileAccountStateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountState", "accountState", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave their fields null, except accountState, whose absence throws
    // missingProperty.
    return UserProfileToMigrate(
        userUid = userUid,
        reportingGuid = reportingGuid,
        email = email,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        zipPostalCode = zipPostalCode,
        accountState = accountState ?: throw Util.missingProperty("accountState", "accountState",
            reader)
    )
  }

  /**
   * Null fields are still passed to their adapters, so whether a null key is written depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserProfileToMigrate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userUid")
    nullableStringAdapter.toJson(writer, value_.userUid)
    writer.name("reportingGuid")
    nullableStringAdapter.toJson(writer, value_.reportingGuid)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("birthDate")
    nullableDateAtJsonLocalDateTimeAdapter.toJson(writer, value_.birthDate)
    writer.name("zipPostalCode")
    nullableStringAdapter.toJson(writer, value_.zipPostalCode)
    writer.name("accountState")
    userProfileAccountStateAdapter.toJson(writer, value_.accountState)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length of the result: 21 + 20 + 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserProfileToMigrate").append(')')
      }
}
