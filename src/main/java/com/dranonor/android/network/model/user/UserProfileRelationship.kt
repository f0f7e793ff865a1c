/*
 * Lists the relationship kinds a user profile can carry. Each kind is tied to the short code Moshi
 * reads and writes for it through @Json, and to a string resource used as its display title.
 */
package com.dranonor.android.network.model.user

import android.content.Context
import com.dranonor.android.StringResources
import com.squareup.moshi.Json
import app.errors.TitleProvider

public enum class UserProfileRelationship(
  public val stringResId: Int,
) : TitleProvider {
  @Json(name = "O")
  OTHER(stringResId = StringResources.relationship_other),

  @Json(name = "DAUC")
  DAUGHTER(stringResId = StringResources.relationship_daughter),

  @Json(name = "BRO")
  BROTHER(stringResId = StringResources.relationship_brother),

  @Json(name = "FTH")
  FATHER(stringResId = StringResources.relationship_father),

  @Json(name = "FRND")
  FRIEND(stringResId = StringResources.relationship_friend),

  @Json(name = "HUSB")
  HUSBAND(stringResId = StringResources.relationship_husband),

  @Json(name = "MTH")
  MOTHER(stringResId = StringResources.relationship_mother),

  @Json(name = "FAMMEMB")
  RELATIVE(stringResId = StringResources.relationship_relative),

  @Json(name = "SIS")
  SISTER(stringResId = StringResources.relationship_sister),

  @Json(name = "SONC")
  SON(stringResId = StringResources.relationship_son),

  @Json(name = "WIFE")
  WIFE(stringResId = StringResources.relationship_wife),

  @Json(name = "")
  UNKNOWN(stringResId = StringResources.relationship_unknown),
  /**
   * The semicolon closes the list of constants so that the title method can follow.
   */
  ;

  /**
   * Looks the title up through the given Context on every call, so the text comes from that
   * context's current resources.
   */
  override fun getTitle(context: Context): String = context.getString(stringResId)
}
