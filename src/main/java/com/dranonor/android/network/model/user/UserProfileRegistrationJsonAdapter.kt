/*
 * Converts between JSON and UserProfileRegistration without a default-argument constructor, since
 * none of its fields has a default. Values are collected into nullable locals while the object is
 * read, and the primary constructor is called after endObject. password, optInEmail and
 * featuresDependencies are required: an explicit JSON null fails at once with unexpectedNull,
 * while a missing key fails with missingProperty once the whole object has been read.
 * loyaltyCardNumber accepts null and stays null when absent.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UserProfileRegistrationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfileRegistration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password", "optInEmail", "loyaltyCardNumber",
      "featuresDependencies")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "optInEmail")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loyaltyCardNumber")

  private val listOfSignupFeatureDependencyAdapter:
      JsonAdapter<List<SignupFeatureDependency>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SignupFeatureDependency::class.java), emptySet(), "featuresDependencies")

  public override fun fromJson(reader: JsonReader): UserProfileRegistration {
    var password: String? = null
    // Nullable locals separate a key not yet seen from a value that was read; the required ones
    // are checked after the loop.
    var optInEmail: Boolean? = null
    var loyaltyCardNumber: String? = null
    var featuresDependencies: List<SignupFeatureDependency>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }

        1 -> {
          optInEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optInEmail",
              "optInEmail", reader)
        }

        2 -> {
          loyaltyCardNumber = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          // An empty JSON array is accepted here; only null or a missing key is rejected.
          featuresDependencies = listOfSignupFeatureDependencyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("featuresDependencies", "featuresDependencies", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when several required keys are missing, the error
    // names password first.
    return UserProfileRegistration(
        password = password ?: throw Util.missingProperty("password", "password", reader),
        optInEmail = optInEmail ?: throw Util.missingProperty("optInEmail", "optInEmail", reader),
        loyaltyCardNumber = loyaltyCardNumber,
        featuresDependencies = featuresDependencies ?: throw Util.missingProperty("featuresDependencies", "featuresDependencies", reader)
        )
  }

  /**
   * Throws on a null registration, so wrap the adapter with nullSafe() to allow one; keys are
   * written in options order.
   */
  public override fun toJson(writer: JsonWriter, value_: UserProfileRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("optInEmail")
    booleanAdapter.toJson(writer, value_.optInEmail)
    writer.name("loyaltyCardNumber")
    nullableStringAdapter.toJson(writer, value_.loyaltyCardNumber)
    writer.name("featuresDependencies")
    listOfSignupFeatureDependencyAdapter.toJson(writer, value_.featuresDependencies)
    writer.endObject()
  }

  /**
   * 45 is 21 for the prefix, 23 for UserProfileRegistration and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserProfileRegistration").append(')') }
}
