/*
 * Holds the session: the access token and the composed profile response, both loaded from
 * AuthPreferences at construction and written back when they change. Most reads go through
 * getProfileResponse, which returns null while no token is held, so profile queries answer as
 * signed out without the stored response being erased. setProfileResponse stores and persists a
 * response and publishes the own profile plus the related profiles on a StateFlow. logout clears
 * the stored session, drops the token and posts a logout event on RxBus.
 */
package app.banner

import app.user.profile.findProfileById
import app.user.profile.getProfileId
import app.user.profile.profilesNotManaged
import app.user.profile.selfAndHealthGiverProfiles
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.AccessToken
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileRelated
import com.dranonor.android.network.providers.AuthPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserProfileManager(private val rxBus: RxBus, private val sharedPrefProvider: AuthPreferences) {
    /**
     * Read-only view of the published list; it starts empty until a non-null response is set.
     */
    val profilesObservable: StateFlow<List<UserProfile>>
        get() = profilesSubject.asStateFlow()

    var accessToken: AccessToken? = null
        private set

    private val profilesSubject: MutableStateFlow<List<UserProfile>> = MutableStateFlow(emptyList())

    private var profileResponse: ComposedResponse<UserProfile, UserProfileRelated>? = null

    /**
     * Runs after the fields above are initialised; setProfileResponse needs profilesSubject, so
     * that field must stay declared before this block.
     */
    init {
        accessToken = sharedPrefProvider.getAccessToken()
        // Besides publishing the loaded profiles, this writes the same response back to
        // preferences.
        setProfileResponse(sharedPrefProvider.getUserProfile())
    }

    fun getActiveProfile(): UserProfile? =
        if (accessToken != null) getProfileResponse()?.data else null

    fun getReportingGuid(profileId: String?): String? = getProfileResponse()?.findProfileById(profileId)?.secondaryId

    /**
     * The uid of the held profile that matches profileId; null under the same conditions as
     * getReportingGuid.
     */
    fun getIdentifier(profileId: String?): String? = getProfileResponse()?.findProfileById(profileId)?.userId

    fun getProfilesNotManaged(): ArrayList<UserProfile>? =
        getProfileResponse()?.profilesNotManaged(this)?.let { ArrayList(it) }

    // The stored profiles are only exposed while signed in.
    fun getProfileResponse(): ComposedResponse<UserProfile, UserProfileRelated>? =
        if (accessToken != null) profileResponse else null

    /**
     * A null id, or being signed out, gives false.
     */
    fun isActiveProfileId(id: String?): Boolean = isSignedIn() && id?.equals(getProfileId()) ?: false

    fun isRememberMe() = sharedPrefProvider.isKeepMeSignedIn()

    /**
     * Needs both a token and a response whose data is present.
     */
    fun isSignedIn() = accessToken != null && getActiveProfile() != null

    fun isActiveProfile(profile: UserProfile?) = isActiveProfileId(profile?.identifiers?.uid)

    /**
     * A profile other than the signed-in user's own is one that the user manages.
     */
    fun isManaged(profile: UserProfile?) = profile != null && !isActiveProfile(profile)

    /**
     * The elvis binds before the comparison: signed out gives 0 and false, two held profiles give
     * true.
     */
    fun hasMultipleProfiles() = getProfileResponse()?.selfAndHealthGiverProfiles()?.size ?: 0 > 1

    /**
     * The signed-in user's own profile and those held as health giver, in a new list each call;
     * null when signed out.
     */
    val profiles: MutableList<UserProfile>?
        get() = getProfileResponse()?.selfAndHealthGiverProfiles()?.toMutableList()

    fun hasProfiles() = !profiles.isNullOrEmpty()

    /** Only the user's own profile opens prescriptions; a managed one goes through caregiving. */
    fun hasPrescriptionAccess(profileId: String?) = isActiveProfileId(profileId)

    /** A profile without an id is a placeholder that no account stands behind. */
    fun isEmptyProfile(profile: UserProfile?) = profile?.userId == null

    /**
     * The event is posted only after the token is cleared, so listeners that query this manager
     * see the signed-out state.
     */
    fun logout() {
        sharedPrefProvider.clearSession()
        clearActiveProfile(null)
        this.accessToken = null
        rxBus.post(RxBus.Event.builder().setKey(ViewIds.logout_user).setValue(false).build())
    }

    fun saveAccessToken(accessToken: AccessToken, keepMeSignedIn: Boolean) {
        sharedPrefProvider.saveSession(accessToken, keepMeSignedIn)
        this.accessToken = accessToken
    }

    /**
     * With a token, enabling re-saves the session with the flag and persists the profiles; without
     * one only the flag is stored.
     */
    fun setKeepMeSignedIn(value: Boolean) {
        if (value) {
            accessToken?.let {
                sharedPrefProvider.saveSession(it, value)
                sharedPrefProvider.saveUserProfile(getProfileResponse())
            } ?: sharedPrefProvider.setKeepMeSignedIn(value)
        } else {
            sharedPrefProvider.setKeepMeSignedIn(false)
        }
    }

    /**
     * The response is persisted even when null, but a null response leaves the last published list
     * in place; the published list puts the own profile before the related ones.
     */
    fun setProfileResponse(userProfiles: ComposedResponse<UserProfile, UserProfileRelated>?) {
        this.profileResponse = userProfiles
        sharedPrefProvider.saveUserProfile(userProfiles)
        userProfiles?.let {
            val profiles = mutableListOf<UserProfile>()
            it.data?.let { data -> profiles.add(data) }
            it.related?.let { related -> profiles.addAll(related.profiles) }

            profilesSubject.value = profiles
        }
    }

    /**
     * A null token makes profile reads answer as signed out while the stored response stays held.
     */
    fun updateAccessToken(accessToken: AccessToken?) {
        sharedPrefProvider.saveAccessToken(accessToken)
        this.accessToken = accessToken
    }

    private fun clearActiveProfile(profile: UserProfile?) {
    }

}
