/*
 * Lists the gender choices, each carrying the string used in JSON and for lookup, and gives each
 * one a localized title. PREFER_NOT_TO_SAY is stored as "Unknown" while UNKNOWN is the empty
 * string, so these two constants never share a value.
 */
package com.dranonor.android.network.model.user

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.StringResources
import com.squareup.moshi.Json

enum class UserProfileGender(val value: String) : TitleProvider {

  @Json(name = "Male")
  MALE("Male"),

  @Json(name = "Female")
  FEMALE("Female"),

  @Json(name = "Other")
  OTHER("Other"),

  @Json(name = "Unknown")
  PREFER_NOT_TO_SAY("Unknown"),

  @Json(name = "")
  UNKNOWN(""),
  ;

  companion object {
    /**
     * Built once from entries and keyed by value. fromValue("Unknown") returns PREFER_NOT_TO_SAY,
     * and a string that is not listed returns null.
     */
    val values: HashMap<String, UserProfileGender> =
        object : HashMap<String, UserProfileGender>() {
          init {
            UserProfileGender.entries.forEach { put(it.value, it) }
          }
        }

    /**
     * A null input returns null without doing a lookup.
     */
    fun fromValue(value: String?): UserProfileGender? {
      return value?.let { values[it] }
    }
  }

  override fun getTitle(context: Context): String {
    return when (this) {
      MALE -> {
        context.getString(StringResources.gender_male)
      }
      FEMALE -> {
        context.getString(StringResources.gender_female)
      }
      PREFER_NOT_TO_SAY -> {
        context.getString(StringResources.gender_prefer_not_to_say)
      }
      OTHER -> {
        context.getString(StringResources.gender_other)
      }
      // UNKNOWN has no string resource, so it shows as empty text.
      UNKNOWN -> {
        ""
      }
    }
  }
}
