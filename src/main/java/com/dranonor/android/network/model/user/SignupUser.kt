/*
 * Models the signup request body as an optional profile plus registration block for Moshi.
 * fromSignupData copies UserData and SignupOptions into the nested profile types. It fills
 * featuresDependencies from the feature flags at the moment of the call.
 */
package com.dranonor.android.network.model.user

import com.dranonor.android.network.providers.UserProfileProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupUser(
    @Json(name = "profile") val profile: UserProfile?,
    @Json(name = "registration") val registration: UserProfileRegistration?
) {

    companion object {
        fun fromSignupData(
            userData: UserProfileProvider.UserData,
            signupOptions: UserProfileProvider.SignupOptions
        ): SignupUser {
            return SignupUser(
                profile = UserProfile(
                    identifiers = UserProfileIdentifiers(
                        email = userData.email
                    ),
                    names = UserProfileNames(
                        firstName = userData.firstName,
                        lastName = userData.lastName
                    ),
                    birthDate = userData.birthDate,
                    zipPostalCode = userData.postalCode
                ),
                registration = UserProfileRegistration(
                    password = userData.password,
                    optInEmail = signupOptions.optInEmail,
                    loyaltyCardNumber = userData.loyaltyCardNumber,
                    featuresDependencies = SignupFeatureDependency.enabledDependencies()
                )
            )
        }

        fun splitFullName(fullname: String): Pair<String?, String?> {
            // The trim with it <= ' ' strips spaces and control characters, and limit 2 splits
            // only at the first space. So "  Ann Marie Lee " gives ("Ann", "Marie Lee").
            val split = fullname.trim { it <= ' ' }.split(regex = " ".toRegex(), limit = 2)
            // The second trim handles runs of spaces, so "Ann   Lee" gives ("Ann", "Lee"). A
            // single word like "Ann" gives (null, null), not a first name alone.
            return if (split.size == 2) split[0] to split[1].trim { it <= ' ' } else null to null
        }
    }

}
