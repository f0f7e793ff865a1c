/*
 * Holds a user's Firestore profile fields as mutable properties with defaults, and flattens them
 * into a map. The map keys equal the property names, so a map written this way lines up with
 * fields read back into this class.
 */
package com.dranonor.android.network.model.user

import androidx.annotation.Keep
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class UserProfileFirebase(
  var userId: String? = null,
  var preferences: Map<String, Any?>? = null,
  var telviRen: TelviRenData? = null
) {

  @Exclude
  fun toMap(): Map<String, Any?> =
    hashMapOf(
      USER_ID_KEY to userId,
      PREFERENCES_KEY to preferences,
      MOOD_METER_KEY to telviRen
    )

  companion object {
    const val PREFERENCES_KEY = "preferences"
    const val MOOD_METER_KEY = "telviRen"
    private const val USER_ID_KEY = "userId"
  }
}
