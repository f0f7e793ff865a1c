/*
 * Persists the signed-in session (access token, user profile and the keep-me-signed-in flag) and
 * the selected experience in SharedPreferences, converting objects with Moshi adapters through
 * readObject and writeObject. The token and profile are guarded by the flag: they are only written
 * while it is true and only returned while it is true. The flag must be set before saving the
 * token or profile, which saveSession does in that order. The experience is not guarded by the
 * flag, so it survives clearSession and is removed only by clearSessionAndExperience.
 */
package com.dranonor.android.network.providers

import android.content.SharedPreferences
import com.dranonor.android.network.model.AccessToken
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.bff.Experience
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileRelated
import com.squareup.moshi.Moshi

class AuthPreferences(
    json: Moshi,
    private val preferences: SharedPreferences
) : JsonProvider(json) {
    private val accessTokenAdapter = json.adapter(AccessToken::class.java)
    private val userProfileAdapter = ComposedResponse.adapter2(json, UserProfile::class.java, UserProfileRelated::class.java)
    private val experienceAdapter = json.adapter(Experience::class.java)

    /**
     * Removes only the session entries; the stored experience is kept for the next sign-in.
     */
    fun clearSession() {
        preferences
            .edit()
            .remove(ACCESS_TOKEN_KEY)
            .remove(USER_PROFILE_KEY)
            .remove(KEEP_ME_SIGNED_IN)
            .apply()
    }

    fun clearSessionAndExperience() {
        preferences
            .edit()
            .remove(ACCESS_TOKEN_KEY)
            .remove(USER_PROFILE_KEY)
            .remove(KEEP_ME_SIGNED_IN)
            .remove(EXPERIENCE_KEY)
            .apply()
    }

    /**
     * If the flag is later set to false, a stored token stays in preferences but is hidden from
     * this getter until the flag is true again or clearSession removes it.
     */
    fun getAccessToken(): AccessToken? =
        if (isKeepMeSignedIn()) {
            preferences.readObject(ACCESS_TOKEN_KEY, accessTokenAdapter)
        } else {
            null
        }

    fun getExperience(): Experience? =
        preferences.readObject(EXPERIENCE_KEY, experienceAdapter)

    fun getUserProfile(): ComposedResponse<UserProfile, UserProfileRelated>? =
        if (isKeepMeSignedIn()) {
            preferences.readObject(USER_PROFILE_KEY, userProfileAdapter)
        } else {
            null
        }

    fun isKeepMeSignedIn(): Boolean =
        preferences.getBoolean(KEEP_ME_SIGNED_IN, false)

    fun saveSession(accessToken: AccessToken, keepMeSignedIn: Boolean) {
        // The flag has to be written first because saveAccessToken reads it; apply() updates the
        // in-memory preferences at once, so the following read sees the new value.
        setKeepMeSignedIn(keepMeSignedIn)

        // This is careful not to store the token if the keepMeSignedIn flag has not been set or it is set to false
        saveAccessToken(accessToken)
    }

    fun saveExperience(experience: Experience?) {
        preferences.writeObject(EXPERIENCE_KEY, experienceAdapter, experience)
    }

    fun setKeepMeSignedIn(keepMeSignedIn: Boolean) {
        preferences
            .edit()
            .putBoolean(KEEP_ME_SIGNED_IN, keepMeSignedIn)
            .apply()
    }

    /**
     * When the flag is false the call does nothing, so callers must set keep-me-signed-in before
     * saving a profile.
     */
    fun saveUserProfile(userProfile: ComposedResponse<UserProfile, UserProfileRelated>?) {
        if (isKeepMeSignedIn()) {
            preferences.writeObject(USER_PROFILE_KEY, userProfileAdapter, userProfile)
        }
    }

    fun saveAccessToken(accessToken: AccessToken?) {
        if (isKeepMeSignedIn()) {
            preferences.writeObject(ACCESS_TOKEN_KEY, accessTokenAdapter, accessToken)
        }
    }

    companion object {
        const val KEEP_ME_SIGNED_IN: String = "keep_me_signed_in"
        private const val ACCESS_TOKEN_KEY: String = "access_token"
        private const val EXPERIENCE_KEY: String = "experience"
        private const val USER_PROFILE_KEY: String = "user_profiles"
    }
}
