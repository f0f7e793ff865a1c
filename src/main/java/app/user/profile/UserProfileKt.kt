/*
 * Null-tolerant extension helpers that read names, birth date, phone and labels from a UserProfile
 * and pick profiles out of a composed response. selfAndHealthGiverProfiles builds the base list:
 * the user's own profile plus related profiles with a health-giver link. findProfileById and
 * profilesNotManaged both filter that list. displayLabel combines fullName with accessLabel.
 */
package app.user.profile

import android.content.Context
import app.banner.UserProfileManager
import app.common.formatDate
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileBusinessLinksRole
import com.dranonor.android.network.model.user.UserProfileBusinessLinksVerticals
import com.dranonor.android.network.model.user.UserProfileRelated

/**
 * Gives null when the profile or its birth date is null.
 */
fun UserProfile?.formatBirthDate(): String? {
    return this?.birthDate?.let {
        it.formatDate()
    }
}

fun UserProfile?.firstName(): String? {
    return this?.names?.firstName
}

fun UserProfile?.fullName(): String? {
    // Only the name parts that are there are joined, so a profile with only a first name "Ann" gives
    // "Ann"; a null profile, or one without name parts, gives null.
    return listOfNotNull(this?.names?.firstName, this?.names?.lastName).joinToString(" ").trim().takeIf { it.isNotEmpty() }
}

fun UserProfile?.lastName(): String? {
    return this?.names?.lastName
}

fun UserProfileManager?.getProfileId(): String? {
    return this?.getActiveProfile()?.identifiers?.uid
}

/**
 * Gives null when no profile matches or when more than one does. A null id matches profiles whose
 * userId is null.
 */
fun ComposedResponse<UserProfile, UserProfileRelated>.findProfileById(profileId: String?): UserProfile? {
    return selfAndHealthGiverProfiles().singleOrNull { profileId == it.userId }
}

/**
 * Gives null for signed-out users. Otherwise one of two labels is chosen by whether the profile is
 * managed.
 */
fun UserProfile?.accessLabel(context: Context, userProfileManager: UserProfileManager): String? {
    return when {
        !userProfileManager.isSignedIn() -> {
            null
        }
        userProfileManager.isManaged(this) -> {
            context.getString(StringResources.wd)
        }
        else -> {
            context.getString(StringResources.Id)
        }
    }
}

/**
 * Missing data gives an empty list even when related profiles exist. The own profile always comes
 * first.
 */
fun ComposedResponse<UserProfile, UserProfileRelated>.selfAndHealthGiverProfiles(): List<UserProfile> {
    val data = data ?: return emptyList()

    return mutableListOf(data).apply {
        addAll(related?.profiles
            // add those profiles where you are giver in health vertical
            ?.filter { profile ->
                profile.businessLinks?.any() {
                    // A single link must carry both HEALTH and GIVER. Profiles with null links are
                    // dropped through the == true check.
                    it.vertical == UserProfileBusinessLinksVerticals.HEALTH && it.role == UserProfileBusinessLinksRole.GIVER
                } == true
            } ?: emptyList())
    }
}

fun ComposedResponse<UserProfile, UserProfileRelated>.profilesNotManaged(
    userProfileManager: UserProfileManager
): List<UserProfile> {
    return selfAndHealthGiverProfiles()
        .filter { profile ->
            !userProfileManager.isManaged(profile)
        }
}

fun UserProfile?.displayLabel(context: Context, userProfileManager: UserProfileManager): String? {
    return accessLabel(context, userProfileManager)?.let {
        // Gives null whenever accessLabel does; otherwise the full name and the label are joined
        // with " - ".
        listOf(fullName(), it).joinToString(" - ")
    }
}

/**
 * The primary number wins unless it is null or blank; then the alternate number is tried, and if
 * both fail the result is null.
 */
fun UserProfile.phoneNumber(): String? = phonePrimary?.takeIf { it.isNotBlank() }
    ?: phoneAlternate?.takeIf { it.isNotBlank() }
