package com.dranonor.android.network.providers

import app.analytics.AnalyticsManager
import android.content.Context
import android.net.Uri
import app.network.api.AuthConstants
import app.network.api.ApiServices
import app.network.api.OAuthTokenApi
import app.cache.ApiCache
import com.dranonor.android.Clearable
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsAccountCreatedEvent
import com.dranonor.android.analytics.AnalyticsAccountCreationDateUserProperty
import com.dranonor.android.analytics.AnalyticsBirthYearUserProperty
import com.dranonor.android.analytics.AnalyticsGenderUserProperty
import com.dranonor.android.analytics.AnalyticsKeepMeSignedInUserProperty
import com.dranonor.android.analytics.AnalyticsNbSubUsersUserProperty
import com.dranonor.android.analytics.AnalyticsSignedinEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.module.account.EmailPasswordModel
import com.dranonor.android.module.ftue.fragment.signin.oauth.verification.IxsaTorInfo
import com.dranonor.android.network.model.AccessToken
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.UserInfo
import com.dranonor.android.network.model.identity.AccountChangeEmailEntity
import com.dranonor.android.network.model.identity.AccountChangePasswordEntity
import com.dranonor.android.network.model.identity.AccountRecoverPasswordEntity
import com.dranonor.android.network.model.user.FinalizeAccountUser
import com.dranonor.android.network.model.user.SignupUser
import com.dranonor.android.network.model.user.UserId
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileRelated
import com.google.common.collect.ComparisonChain
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import app.config.FeatureFlags
import app.errors.CodedError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.text.Collator
import java.util.Comparator
import java.util.Date
import app.common.LocaleHelper
import app.util2.Logger
import app.banner.UserProfileManager
import app.user.profile.fullName
import app.user.profile.getProfileId
import app.user.profile.selfAndHealthGiverProfiles
import app.util2.RxBus
import app.util2.getYear
import health.HealthProfile
import profileitems.ProfileItem

/**
 * [UserProfile] provider.
 */
class UserProfileProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    private val lmsProvider: LMSProvider,
    private val dranonorTracker: AnalyticsManager,
    rxBus: RxBus,
    context: Context,
    private val bffProvider: ExperienceProvider,
    private val communicationProvider: CommunicationProvider
) : BaseCacheProvider(
    dranonorApiHolder,
    json,
    userProfileManager,
    apiCache,
    rxBus,
    context
),
    Clearable {

    /**
     * UserProfile details to sign up.
     * @param firstName User first name (optional).
     * @param lastName User last name (optional).
     * @param email User email.
     * @param password User password.
     * @param birthDate User birth date (optional).
     * @param postalCode User ZIP code (optional).
     * @param loyaltyCardNumber User loyalty card number (optional).
     */
    data class UserData(
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String,
        val password: String,
        val birthDate: Date? = null,
        val postalCode: String? = null,
        val loyaltyCardNumber: String? = null
    )

    /**
     * Sign up options.
     * @param keepMeSignedIn If set, the current login session shall be persisted on disk.
     * @param optInEmail If set, associate customer has opt-in email.
     * @param termsAndConditionsAccepted If set, associate customer has accepted TC.
     */
    data class SignupOptions(
        val keepMeSignedIn: Boolean,
        val optInEmail: Boolean,
        val termsAndConditionsAccepted: Boolean
    )

    /**
     * Tracks profile update.
     */
    private fun trackProfile(userProfile: UserProfile) {
        /**
         * Properties are only updated for profiles userProfileManager says to track. A missing
         * gender or birth date sends an empty property, clearing the old value.
         */
        if (userProfileManager.isActiveProfile(userProfile)) {
            // Update gender user property
            userProfile.gender?.let { dranonorTracker.updateUserProperty(AnalyticsGenderUserProperty(it.value)) } ?: run {
                dranonorTracker.updateUserProperty(AnalyticsGenderUserProperty())
            }

            // Update birth User property
            userProfile.birthDate?.let {
                val birthYear = it.getYear()
                dranonorTracker.updateUserProperty(AnalyticsBirthYearUserProperty(birthYear))
            } ?: run {
                dranonorTracker.updateUserProperty(AnalyticsBirthYearUserProperty())
            }
        }
    }

    private fun acceptInvitation(invitationToken: String, userProfile: FinalizeAccountUser): Completable {
        return profileApi.finalizeInvitation(invitationToken, userProfile)
    }

    /**
     * validates the user invitation and persists a valid session upon success.
     * @param invitationToken Invitation token.
     * @param email           user name.
     * @param password        user password.
     * @param keepMeSignedIn  set to persist the valid session on disk.
     * @return error if the provided credentials are not valid.
     */
    fun completeInvitationLogin(invitationToken: String, email: String, password: String, keepMeSignedIn: Boolean): Completable {
        val user = FinalizeAccountUser(email = email, password = password)

        // The finalize call returns the access token directly, so no separate password login is
        // needed; the token is stored before the sync, which needs the session.
        return bffProvider.loadExperience()
            .andThen(Single.defer { finalizeAccountSingle(invitationToken, user) })
            .flatMapCompletable { token ->
                userProfileManager.saveAccessToken(token, keepMeSignedIn)
                syncAccountState()
            }
    }

    /**
     * Register a user profile (health giver).
     */
    fun createProfile(userProfile: UserProfile): Completable {
        return profileApi.createProfile(userProfile).flatMapCompletable { profile ->
            trackProfile(profile)
            // Adds one to the sub-user count property for each profile created.
            dranonorTracker.updateUserProperty(AnalyticsNbSubUsersUserProperty(1))
            fetchProfilesCompletable()
        }
            .doOnError { Anomaly.NO_PROFILE.log("was created due to: ${it.message}") }
    }

    /**
     * Deletes all profiles for the currently logged in user.
     */
    fun deleteAllProfiles(): Completable {
        return profileApi.unregister()
    }

    /**
     * Delete user profile (health giver).
     * @param profile profile to delete
     */
    fun deleteProfile(profile: UserProfile): Completable {
        // A profile without a user ID fails at once with no request. The sub-user count is lowered
        // by one only after the server delete completes, and a failed refresh afterwards does not
        // fail the delete.
        return profile.userId?.let { profileId -> profileApi.deleteProfile(profileId)
            .doOnComplete { dranonorTracker.updateUserProperty(AnalyticsNbSubUsersUserProperty(-1)) }
            .andThen(syncProfilesIgnoringErrors()) }
            ?: Completable.error(CodedError("Profile is empty"))
    }

    /**
     * Update UserProfile Profile.
     */
    fun updateProfile(newUserProfile: UserProfile): Completable {
        // Without a user ID the update fails before any request is made. Once the server update
        // succeeds, a failed profile refresh is ignored.
        return newUserProfile.userId?.let { profileId ->

            profileApi.updateProfile(profileId, newUserProfile)
                .flatMapCompletable { response ->
                    Logger.info("UserProfile has been updated")
                    trackProfile(response)
                    syncProfilesIgnoringErrors()

                }
                .doOnError { throwable ->
                    Logger.error(throwable)
                    Anomaly.USERPROFILE_UPDATE.log("UserProfile update failed due to: ${throwable.message}")
                }

        } ?: Completable.error(CodedError("Profile ID is not set"))
    }

    /**
     * @param invitationToken invitation token
     * @param email newUser account email
     * @param password newUser account password
     * @param keepMeSignedIn keep me signed in flag
     */
    fun signUpFromInvitation(invitationToken: String, email: String, password: String, keepMeSignedIn: Boolean): Completable {
        val userProfile = FinalizeAccountUser(email, password)

        // The invitation is accepted first, then a normal password login is run with the same
        // credentials to get a session.
        return bffProvider.loadExperience()
            .andThen(Completable.defer { acceptInvitation(invitationToken, userProfile) })
            .andThen(
                loginAndSync(email, password, keepMeSignedIn)
            )
    }

    /**
     * Returns the list of health giver profiles.
     */
    fun getProfiles(force: Boolean): Observable<List<UserProfile>> {
        // A forced load fetches from the server and stores the result; otherwise the stored
        // profiles are used and the Single fails when none are loaded.
        val flow = if (force) {
            loadProfilesFromServer()
        } else {
            Single.defer { loadCachedProfiles() }
        }
        // The result holds the self profile and the health giver profiles, sorted by
        // profileComparator.
        return flow.map { composedResponse -> composedResponse.selfAndHealthGiverProfiles() }
            .map { profiles -> profiles.sortedWith(profileComparator) }
            .toObservable()
    }

    /**
     * Logout from account.
     */
    fun logOut(): Completable {
        // The local profile cache is only cleared if the server logout succeeds.
        return accountApi.signOutAll().doOnComplete(::clearProfileCache)
    }

    /**
     * Sign up flow from an exhaustive list of parameters.
     * @param userData User data.
     * @param signupOptions User sign up options.
     * @return Error if an exception occur on server.
     */
    fun signUpUser(
        userData: UserData,
        signupOptions: SignupOptions
    ): Completable {
        val user = SignupUser.fromSignupData(
            userData,
            signupOptions
        )

        // Plain sign-up is only allowed while MFA is off; with MFA on, signUpWithMfaObservable
        // must be used.
        return when (FeatureFlags.isMfaEnabled(applicationContext)) {
            false -> signUp(
                user,
                userData.email,
                userData.password,
                signupOptions.keepMeSignedIn
            )
            else -> Completable.error { throw Throwable("MFA is enabled you shall sign up with MFA") }
        }
    }

    /**
     * Sign up a new account with MFA enrollment
     * @param userData User data.
     * @param signupOptions User sign up options.
     * @return The created user ID, or an error if MFA is not enabled.
     */
    fun signUpWithMfaObservable(
        userData: UserData,
        signupOptions: SignupOptions
    ): Single<UserId> {
        val user = SignupUser.fromSignupData(
            userData,
            signupOptions
        )
        // The mirror check: MFA sign-up fails unless MFA is enabled.
        return when (FeatureFlags.isMfaEnabled(applicationContext)) {
            true -> signUpWithMfa(
                user,
                signupOptions.keepMeSignedIn
            )
            else -> Single.error { throw Throwable("MFA is not enabled you shall sign up without MFA") }
        }
    }

    /**
     * Signs up a customer that is not enrolled with MFA and persist a valid session upon success
     * @param user
     * @param keepMeSignedIn
     * @return a Completable that completes successfully or errors.
     */
    private fun signUp(
        user: SignupUser,
        email: String,
        password: String,
        keepMeSignedIn: Boolean
    ): Completable {

        // The experience must be loaded before the account is created; defer keeps the register
        // request from being built until then. Tracking only happens once login and sync have both
        // completed.
        return bffProvider.loadExperience()
            .andThen(Completable.defer { createAccount(user) })
            .andThen(
                loginAndSync(email, password, keepMeSignedIn)
            )
            .doOnComplete { trackSignup(user.profile?.birthDate, keepMeSignedIn) }
    }

    /**
     * Signs up a customer enrolled with MFA. The sign up is tracked whatever the outcome.
     * @param user
     * @param keepMeSignedIn
     * @return a Single with the created user ID, or an error.
     */
    private fun signUpWithMfa(user: SignupUser, keepMeSignedIn: Boolean): Single<UserId> {
        return bffProvider.loadExperience()
            .andThen(Single.defer {
                // Both client constants and the sign-up body go to the V2 endpoint, which returns
                // the new user ID instead of a session.
                AuthConstants.let { authConstants ->
                    signupApi.signUpV2(
                        authConstants.decodedConstantOne,
                        authConstants.decodedConstantTwo,
                        user
                    )
                }.doOnEvent { _, _ ->
                    trackSignup(user.profile?.birthDate, keepMeSignedIn)
                }
            })
    }

    /**
     * Logs in a user using an authorization code exchange flow and persists the token accordingly.
     * @param authorizationCode The authorization code.
     * @param codeVerifier The code verifier.
     * @param redirectUri The redirect URI for the authorization code exchange.
     * @param keepMeSignedIn If set, the token will be persisted on disk.
     * @return A [Completable] flow. It indicates whether the user was logged in
     * successfully or errors.
     */
    private fun exchangeAuthorizationCode(
        authorizationCode: String,
        codeVerifier: String,
        redirectUri: Uri,
        keepMeSignedIn: Boolean
    ): Completable {
        return bffProvider.loadExperience().subscribeOn(Schedulers.io())
            .andThen(
                // The token API is taken once the experience has loaded, so the request goes to its identity route.
                Single.create(::emitCurrentToken).flatMap { api -> api.getAccessToken(
                    clientId = AuthConstants.decodedConstantOne,
                    authCode = authorizationCode,
                    codeVerifier = codeVerifier,
                    redirectUri = redirectUri
                ) }.flatMapCompletable { accessToken ->
                    if (keepMeSignedIn.not()) {
                        // Without keep-me-signed-in, the persistence flag is taken from the user
                        // info returned for this token, so the stored session and the tracked
                        // value follow the server rather than the caller.
                        fetchUserInfoFlag(accessToken).doOnSuccess { keepMeSignedIn ->
                            userProfileManager.saveAccessToken(accessToken, keepMeSignedIn)
                            trackSignedIn(keepMeSignedIn)
                        }.ignoreElement()
                    } else {
                        // Keep-me-signed-in was requested, so the token is stored on disk directly
                        // without a user info request.
                        userProfileManager.saveAccessToken(accessToken, keepMeSignedIn)
                        trackSignedIn(keepMeSignedIn)
                        Single.just(Unit).ignoreElement()
                    }
                }
            )
    }


    private fun createAccount(user: SignupUser): Completable {
        return signupApi.register(user)
    }

    /**
     * @param birthDate user birth date
     * @param keepMeSignedIn keep me signed in flag
     */
    private fun trackSignup(birthDate: Date?, keepMeSignedIn: Boolean) {
        dranonorTracker.trackEvent(AnalyticsAccountCreatedEvent(keepMeSignedIn))
        dranonorTracker.updateUserProperty(AnalyticsKeepMeSignedInUserProperty(keepMeSignedIn))
        dranonorTracker.updateUserProperty(AnalyticsAccountCreationDateUserProperty(Date()))
        // The birth year is only sent when a birth date was given; no empty value is sent
        // otherwise.
        birthDate?.let { birthDate -> dranonorTracker.updateUserProperty(AnalyticsBirthYearUserProperty(birthDate.getYear())) }
    }

    private fun trackSignedIn(keepMeSignedIn: Boolean) {
        dranonorTracker.trackEvent(AnalyticsSignedinEvent(keepMeSignedIn))
        dranonorTracker.updateUserProperty(AnalyticsKeepMeSignedInUserProperty(keepMeSignedIn))
    }


    /**
     * Fetches the profiles, ignoring any error.
     */
    private fun syncProfilesIgnoringErrors(): Completable {
        // Used after a successful change, so a failed refresh does not turn that change into an
        // error.
        return fetchProfilesCompletable().onErrorComplete()
    }

    private fun loadProfilesFromServer(): Single<ComposedResponse<UserProfile, UserProfileRelated>> {
        // Each fetch also sets the reporting ID and replaces the stored profiles, so cached reads
        // see the latest server data.
        return Single.defer { profileApi.getMe() }
            .doOnSuccess { composedResponse: ComposedResponse<UserProfile, UserProfileRelated> ->
                dranonorTracker.setUserId2(composedResponse.data?.identifiers?.reportingGuid)
                userProfileManager.setProfileResponse(composedResponse)
            }
    }

    /**
     * Reads the stored profiles when the Single is built; getProfiles defers this so it is read at
     * subscription time.
     */
    private fun loadCachedProfiles(): Single<ComposedResponse<UserProfile, UserProfileRelated>> {

        userProfileManager.getProfileResponse()?.let {
            return Single.just(it)
        } ?: run {
            return Single.error(CodedError("No profile loaded"))
        }
    }

    fun fetchProfilesCompletable(): Completable = loadProfilesFromServer().ignoreElement()

    /**
     * Orders by two keys. Booleans sort false before true, so the profile matching the current
     * profile ID goes last; the rest are ordered by full name with a Collator for the app locale,
     * so accents and case follow that language.
     */
    val profileComparator =
        Comparator { p1: UserProfile, p2: UserProfile ->
            ComparisonChain.start()
                .compare(
                    p1.userId == userProfileManager.getProfileId(),
                    p2.userId == userProfileManager.getProfileId()
                )
                .compare(
                    p1.fullName(),
                    p2.fullName(),
                    Collator.getInstance(
                        LocaleHelper.getLocale(
                            applicationContext
                        )
                    )
                )
                .result()
        }

    /**
     * Syncs the profiles, the LMS push registration and the communication topics, then
     * posts the account flag on the bus.
     * @return A [Completable] flow. If it succeeds, the sync was completed.
     */
    private fun syncAccountState(): Completable {
        // Order matters: profiles first, then LMS push registration, then topic groups. The sync
        // flag is only posted if every step completes; topic group errors are ignored.
        return fetchProfilesCompletable()
            .andThen(deferredUserSync())
            .andThen(syncBffUserData())
            .doOnComplete(::recordAccountFlag)
    }

    /**
     * Defers the LMS push registration.
     * @return A [Completable] that indicates if the deferred loading completed or not.
     */
    private fun deferredUserSync(): Completable {
        return Completable.defer { lmsAccessCompletable()  }
    }

    /**
     * Log-in flow to instantiate LMS instance and to sync account and profiles.
     * @param username  username.
     * @param password  user password.
     * @param keepMeSignedIn if set, the current access token is persisted in disk.
     * @return a [Completable] flow that indicates whether the user was logged in successfully.
     */
    fun loginAndSync(username: String, password: String, keepMeSignedIn: Boolean): Completable {
        // Syncing starts only after the token is stored, since the sync requests need the session.
        return performLogin(username, password, keepMeSignedIn).andThen(syncAccountState())
    }


    /**
     * Verifies MFA code.
     * @param codeValidationInfo Object containing validation information.
     * @return A [Single] flow. It is [true] if the code is verified successfully.
     */
    fun verifyMfaCode(codeValidationInfo: IxsaTorInfo): Single<Boolean> {
        return accountApi.validateMfaCode(codeValidationInfo)
    }


    /**
     * Login.
     * @param username Username.
     * @param password User password.
     * @param keepMeSignedIn If set, login is persisted on disk.
     * @return a [Completable] flow that indicates whether the network request completed successfully.
     */
    private fun performLogin(
        username: String,
        password: String,
        keepMeSignedIn: Boolean
    ): Completable {
        val appInit = bffProvider.loadExperience()
        // The token API is emitted inside a Single so the password request is only built after the
        // experience has loaded.
        return appInit.andThen(Single.create(::emitCurrentToken)
            .flatMap { api ->
                AuthConstants.let { authConstants ->
                    api.getAccessToken(
                        authConstants.decodedConstantOne,
                        authConstants.decodedConstantTwo,
                        username,
                        password
                    )
                        .doOnSuccess { sharedToken ->
                            userProfileManager.saveAccessToken(sharedToken, keepMeSignedIn)
                        }
                }
            }.ignoreElement())
    }

    private fun emitCurrentToken(emitter: SingleEmitter<OAuthTokenApi>) {
        emitter.onSuccess(authApi)
    }

    /**
     * Change email password.
     * @param emailPasswordModel - email and password to be changed
     */
    fun changeEmailPassword(emailPasswordModel: EmailPasswordModel): Completable {
        return accountApi.validateAndSendMfa(emailPasswordModel)
    }

    /**
     * Change email.
     * @param email - new email
     * @param password - password
     */
    fun changeEmail(email: String?, password: String): Completable {
        // Profiles are fetched again after the change so the stored profile shows the new email.
        return accountApi.changeEmail(AccountChangeEmailEntity(email, password)).andThen(fetchProfilesCompletable())
    }

    /**
     * Change password.
     * @param current - user's current password
     * @param updated - the password user is changing to
     */
    fun changePassword(current: String?, updated: String): Completable {
        return accountApi.changePassword(
            AccountChangePasswordEntity(
                currentPassword = current,
                newPassword = updated
            )
        ).andThen(fetchProfilesCompletable())
    }

    /**
     * Initiate the password recovery.
     * @param email - email of the user requested the recovery.
     */
    fun requestPasswordRecovery(email: String?): Observable<String> {
        // Emits the email that was sent once the recovery request completes.
        return bffProvider.loadExperience()
            .andThen(Observable.defer { requestPasswordRecoverySingle(email) })

    }

    /**
     * Get user info.
     * @param accessToken user access token.
     * @return the flag parsed from the user info.
     */
    private fun fetchUserInfoFlag(accessToken: AccessToken): Single<Boolean> {
        // The user info value is parsed with String.toBoolean, so anything other than "true" (any
        // case) gives false.
        return Single.defer { requestUserInfo(accessToken) }
            .map { it.rememberMe.toBoolean() }
    }

    /**
     * Refreshes the communication topic groups, ignoring errors.
     */
    private fun syncBffUserData(): Completable {
        // forceRefresh bypasses any cached topic groups; every error is swallowed so it never
        // blocks login.
        return communicationProvider.fetchTopicGroups(forceRefresh = true)
            .ignoreElements()
            .onErrorComplete()
    }

    /**
     * Sends the account validation email again.
     */
    fun resendValidationEmail(): Completable = profileApi.resendValidation()

    /**
     * Permanently deletes the account of current live user.
     * @return Error if unable to delete on server.
     */
    fun deleteAccount(): Completable {
        return profileApi.unregister()
    }

    private fun lmsAccessCompletable(): Completable {
        return lmsProvider.createOrUpdatePushRegistrationIfNeeded(force = true)
            .subscribeOn(Schedulers.io())
    }


    /**
     * Signs out the Firebase user.
     */
    override fun clear() {
        // Signs out only the Firebase user; the stored token and profiles are cleared elsewhere.
        Logger.info("Logout Firebase user")
        FirebaseAuth.getInstance().signOut()
    }


    private fun clearProfileCache() {
        userProfileManager.logout()
    }

    /**
     * Updates profile details with the given ID.
     * Updated Profile is obtained as a lambda function with the current profile and returns the
     * new updated profile.
     * @param profileId Profile ID of the submitted profile.
     * @param setupProfile Function that returns the updated profile based on the current one.
     */
    fun updateProfileById(profileId: String?, setupProfile: (UserProfile) -> UserProfile) {
        // Throws NoSuchElementException when no loaded profile has this ID; the update is
        // subscribed here and its result and errors are not reported to the caller.
        userProfileManager.profilesObservable.value.first { it.userId == profileId }.let {
            updateProfile(setupProfile(it))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }
    }

    /**
     * Fetches and retrieve user profile details with the given ID.
     * @param profileId contains the userId of the profile.
     * @param force contains if forceRefresh.
     */
    fun getProfileById(profileId: String, force: Boolean): Observable<UserProfile> {
        // Errors with "Unknown Profile" when no profile matches, including when the cached list is
        // stale and force is false.
        return getProfiles(force).map { profiles ->
            profiles.firstOrNull { it.userId == profileId } ?: throw CodedError("Unknown Profile")
        }
    }

    /** The profile with the given id as the health profile screen edits it. */
    fun getProfile(profileId: String, force: Boolean): Observable<ProfileItem> =
        getProfileById(profileId, force).map { ProfileItem(it, HealthProfile()) }

    fun createProfile(item: ProfileItem): Completable = createProfile(item.profile)

    /** The edited profile keeps the identifiers of the profile it was loaded as. */
    fun updateProfile(item: ProfileItem, profileId: String): Completable = updateProfile(item.profile)

    fun deleteProfile(item: ProfileItem): Completable = deleteProfile(item.profile)

    /**
     * Updates both the stored flag and the analytics property so they match.
     */
    fun setKeepMeSignedIn(isKeepMeSignedIn: Boolean) {
        userProfileManager.setKeepMeSignedIn(isKeepMeSignedIn)
        dranonorTracker.updateUserProperty(AnalyticsKeepMeSignedInUserProperty(isKeepMeSignedIn))
    }

    /**
     * The signed-in event is tracked only after login and the full account sync have completed.
     */
    fun loginWithCredentials(username: String, password: String, keepMeSignedIn: Boolean): Completable {
        return loginAndSync(username, password, keepMeSignedIn)
            .doOnComplete { trackSignedIn(keepMeSignedIn) }
    }

    /**
     * Logs in with an authorization code and syncs the account.
     */
    fun loginWithAuthorizationCode(authCode: String, codeVerifier: String, redirectUri: Uri, keepMeSignedIn: Boolean): Completable {
        // The code exchange stores the token first, and the account sync runs only after that.
        return exchangeAuthorizationCode(
            authCode,
            codeVerifier,
            redirectUri,
            keepMeSignedIn
        )
        .andThen(syncAccountState())
    }

    /**
     * Posts the account sync flag on the bus.
     */
    private fun recordAccountFlag() {
        rxBus.post(RxBus.Event.builder().setKey(ViewIds.ACCOUNT_SYNCED).setValue(true).build())
    }

    private fun finalizeAccountSingle(
        invitationToken: String,
        user: FinalizeAccountUser
    ): Single<AccessToken> =
        profileApi.finalizeAccount(
            AuthConstants.decodedConstantOne,
            AuthConstants.decodedConstantTwo,
            invitationToken,
            user
        )

    private fun requestPasswordRecoverySingle(email: String?): Observable<String> {
        return authApi.forgotPassword(AccountRecoverPasswordEntity(email))
            .andThen(Observable.just<String>(email))
    }

    private fun requestUserInfo(accessToken: AccessToken): Single<UserInfo> {
        return authApi.getUserInfo(mapOf("Authorization" to AuthConstants.bearerHeader(accessToken)))
    }
}
