/*
 * Carries a sign-up request body: a password, an email opt-in flag, an optional loyalty card
 * number and a list of feature dependencies, with its JSON adapter generated by Moshi.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileRegistration constructor(
    @Json(name = "password")
    val password: String,

    @Json(name = "optInEmail")
    val optInEmail: Boolean,

    @Json(name = "loyaltyCardNumber")
    val loyaltyCardNumber: String?,

    @Json(name = "featuresDependencies")
    val featuresDependencies: List<SignupFeatureDependency>,
)
