/*
 * Converts SignupUser to and from a JSON object with the keys profile and registration. It hands
 * each value to a Moshi adapter obtained once at construction. On reading, a missing key leaves
 * that property null, and unknown keys are skipped.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignupUserJsonAdapter(
    moshi: Moshi
): JsonAdapter<SignupUser>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is profile, 1 is
     * registration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "registration")

    private val nullableUserProfileAdapter: JsonAdapter<UserProfile?> = moshi.adapter(
        UserProfile::class.java, emptySet(), "profile")

    private val nullableUserProfileRegistrationAdapter: JsonAdapter<UserProfileRegistration?> =
        moshi.adapter(UserProfileRegistration::class.java, emptySet(), "registration")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SignupUser {
        var profile: UserProfile? = null
        var registration: UserProfileRegistration? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> profile = nullableUserProfileAdapter.fromJson(reader)
                1 -> registration = nullableUserProfileRegistrationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignupUser(
            profile = profile,
            registration = registration)
    }

    /**
     * A null top-level value throws; only the nested values go to the delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SignupUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in a fixed order, profile then registration.
        writer.name("profile")
        nullableUserProfileAdapter.toJson(writer, value_.profile)
        writer.name("registration")
        nullableUserProfileRegistrationAdapter.toJson(writer, value_.registration)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SignupUser").append(')')
    }
}
