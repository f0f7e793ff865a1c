/*
 * Holds the profile fields that are sent or received when a user is migrated, and Moshi generates
 * its JSON adapter.
 */
package com.dranonor.android.network.model.user

import com.dranonor.android.network.adapter.JsonLocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

/**
 * Only accountState is non-null, so the generated adapter rejects JSON that lacks it. birthDate is
 * read through the Date adapter qualified with JsonLocalDateTime.
 */
@JsonClass(generateAdapter = true)
public data class UserProfileToMigrate(
  @Json(name = "userUid") public val userUid: String?,
  @Json(name = "reportingGuid") public val reportingGuid: String?,
  @Json(name = "email") public val email: String?,
  @Json(name = "firstName") public val firstName: String?,
  @Json(name = "lastName") public val lastName: String?,
  @JsonLocalDateTime
  @Json(name = "birthDate") public val birthDate: Date?,
  @Json(name = "zipPostalCode") public val zipPostalCode: String?,
  @Json(name = "accountState") public val accountState: UserProfileAccountState,
) : Serializable
