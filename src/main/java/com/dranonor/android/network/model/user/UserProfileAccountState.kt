/*
 * Maps each account state to its JSON spelling, for example "InError" to IN_ERROR.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json

enum class UserProfileAccountState {
    @Json(name = "NotValidated")
    NOT_VALIDATED,
    @Json(name = "Validated")
    VALIDATED,
    @Json(name = "InError")
    IN_ERROR
}
