/*
 * Exercises the network layer of the running app under AppHostRunner against Backend.standIn,
 * which records each call as its method and path. fromComponent pulls real instances out of the
 * app's component, and callsOf isolates the calls that one block made. The tests cover stored
 * sign-in, token refresh and its retry limit, route URLs per group, and the feed's dynamic list.
 * They also cover one call per API with its mapping, and how platform and FHIR errors become the
 * titles and details that screens show.
 */
package app.network.api

import android.net.Uri
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.errors.AppError
import app.errors.FhirError
import app.errors.PlatformApiError
import com.dranonor.android.AppComponent
import com.dranonor.android.AppHostRunner
import com.dranonor.android.Backend
import com.dranonor.android.DranonorApplication
import com.dranonor.android.SignedIn
import com.dranonor.android.launchProgram
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.module.ftue.fragment.signin.oauth.verification.IxsaTorInfo
import com.dranonor.android.network.model.bff.RouteGroup
import com.dranonor.android.network.model.dynamiclist.DynamicListBasicData
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.throwOperationOutcomes
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.SurveyContext
import com.dranonor.android.network.providers.AuthPreferences
import com.dranonor.android.network.providers.ChatProvider
import com.dranonor.android.network.providers.CommunicationProvider
import com.dranonor.android.network.providers.DocumentProvider
import com.dranonor.android.network.providers.ExperienceProvider
import com.dranonor.android.network.providers.FileProvider
import com.dranonor.android.network.providers.HealthRecordProvider
import com.dranonor.android.network.providers.FeedProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.LoyaltyProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import com.dranonor.android.network.providers.StoreProvider
import com.dranonor.android.network.providers.UserProfileProvider
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.TimeUnit

/** The instance of [type] that the program's component builds: read from a target that one of its inject methods fills. */
fun <T> fromComponent(type: Class<T>): T {
    val component = ApplicationProvider.getApplicationContext<DranonorApplication>().component
    // Takes the component's one-argument methods, which are its inject methods. Those whose
    // parameter type name contains Presenter come first, because sortedBy on a Boolean puts false
    // before true.
    val targets = AppComponent::class.java.methods.filter { it.parameterTypes.size == 1 }.sortedBy { !it.parameterTypes[0].simpleName.contains("Presenter") }
    for (method in targets) {
        val target = method.parameterTypes[0]
        // Looks for a field of exactly this type in the target class or any of its superclasses. A
        // target with no such field is skipped.
        val field = generateSequence<Class<*>>(target) { it.superclass }.flatMap { it.declaredFields.asSequence() }.firstOrNull { it.type == type } ?: continue
        // The target must be buildable with a no-argument constructor. Targets that fail to build
        // are skipped.
        val instance = runCatching { target.getDeclaredConstructor().newInstance() }.getOrNull() ?: continue
        // Calling the inject method on the new instance fills its fields from the component.
        method.invoke(component, instance)
        field.isAccessible = true
        // If the inject method left the field null, the loop moves on to the next target.
        // Otherwise the value is cast and returned.
        return type.cast(field.get(instance) ?: continue)
    }
    // No inject method filled a field of this type, so the call fails with this message.
    error("the component injects no ${type.simpleName}")
}

/**
 * Seconds allowed for each blocking wait below.
 */
private const val WAIT = 15L

/** Tokens, route URLs, each API through its provider (and the feed), errors, against the backend stand-in. */
@RunWith(AppHostRunner::class)
class NetworkJobsTest {

    /**
     * These are getters, not stored values, so each use fetches anew from the current application
     * and component.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DranonorApplication>()
    private val session get() = fromComponent(UserProfileManager::class.java)
    private val profiles get() = fromComponent(UserProfileProvider::class.java)

    /** The calls that [block] made to the stand-in whose path ends with one of [ends]. */
    private fun callsOf(vararg ends: String, block: () -> Unit): List<String> {
        // Calls already recorded are skipped by count, so only the block's calls are kept, in
        // their order.
        val before = Backend.standIn.calls.size
        block()
        // Each recorded call is a string such as "GET /api/profile/v2/me", and only those whose
        // path ends with one of the given endings are kept.
        return Backend.standIn.calls.drop(before).filter { call -> ends.any { call.endsWith(it) } }
    }

    @Test
    fun aPasswordSignInIsStoredAndAnExpiredTokenIsRefreshedOnceAndTheCallRetried() {
        SignedIn.asSeededUser()
        val token = session.accessToken!!
        // A new AuthPreferences over the default shared preferences reads what the sign-in
        // persisted, separately from the in-memory session.
        val stored = AuthPreferences(app.moshi, PreferenceManager.getDefaultSharedPreferences(app))
        assertEquals(token.token, stored.getAccessToken()?.token)
        assertEquals(SignedIn.EMAIL, stored.getUserProfile()?.data?.identifiers?.email)

        // With the tokens expired, /me fails. One token refresh follows, and then /me is retried,
        // giving three calls in that order.
        Backend.standIn.expireAccessTokens(SignedIn.EMAIL)
        val calls = callsOf("/me", "/connect/token") { profiles.fetchProfilesCompletable().blockingAwait(WAIT, TimeUnit.SECONDS) }
        assertEquals(listOf("GET /api/profile/v2/me", "POST /api/identity/connect/token", "GET /api/profile/v2/me"), calls)
        // The session now holds the refreshed token and stays signed in.
        assertNotEquals(token.token, session.accessToken!!.token)
        assertTrue(session.isSignedIn())
    }

    @Test
    fun threeFailedRefreshesSignTheUserOut() {
        SignedIn.asSeededUser()
        // With the tokens revoked, every refresh fails.
        Backend.standIn.revokeTokens(SignedIn.EMAIL)
        var error: Throwable? = null
        // blockingGet on a Completable returns its error, or null, instead of throwing.
        val calls = callsOf("/connect/token") { error = profiles.fetchProfilesCompletable().blockingGet(WAIT, TimeUnit.SECONDS) }
        // Three refresh attempts are made before the user is signed out. The call's error keeps
        // the 401 status.
        assertEquals(3, calls.size)
        assertFalse(session.isSignedIn())
        assertEquals(401, (error as AppError).httpStatusCode)
    }

    @Test
    fun theExperienceGivesEachRouteGroupItsUrl() {
        launchProgram()
        val experiences = fromComponent(ExperienceRepository::class.java)
        // With the experience cleared, every group maps to the bare base URL.
        experiences.clear()
        assertEquals(experiences.baseUrl.toHttpUrl(), experiences.buildRouteUrl(RouteGroup.PROFILE))
        // After loading, each group's URL is the base URL plus api/, the group code and /,
        // followed by v<version>/ when the version is above 0. For example, code profile with
        // version 2 gives base + api/profile/v2/.
        fromComponent(ExperienceProvider::class.java).loadExperience().blockingAwait(WAIT, TimeUnit.SECONDS)
        for (group in RouteGroup.entries) {
            val version = if (group.version > 0) "v${group.version}/" else ""
            assertEquals("${experiences.baseUrl}api/${group.code}/$version", experiences.buildRouteUrl(group).toString())
        }
    }

    @Test
    fun theFeedsDynamicListIsReadAsItsProviderReceivesIt() {
        SignedIn.asSeededUser()
        val preferences = fromComponent(UserPreferenceManager::class.java)
        val feed = fromComponent(FeedProvider::class.java)
        // With the preferred store set to s-101, the feed leads with that store's item in the
        // preferred-store section.
        preferences.updatePreferredStore("s-101")
        // fetchFeed may emit more than once, and blockingLast waits for its final list.
        val items = feed.fetchFeed(true, false).blockingLast()
        // the preferred store first, the unread message last as a Basic item
        assertEquals(DynamicListDataType.STORE, items.first().item.type)
        assertEquals("Queen Street Pharmacy", (items.first().item.data as Store).commercialName)
        assertEquals("preferred-store", items.first().section?.id)
        assertEquals("Your prescription is ready", (items.last().item.data as DynamicListBasicData).title)
        // For s-999 no store item comes back, but the basic items remain.
        preferences.updatePreferredStore("s-999")
        val types = feed.fetchFeed(true, false).blockingLast().map { it.item.type }
        assertFalse("$types", DynamicListDataType.STORE in types)
        assertTrue("$types", DynamicListDataType.BASIC in types)
    }

    @Test
    fun eachApiReachesTheStandInThroughItsProviderAndIsMapped() {
        SignedIn.asSeededUser()
        val failed = mutableListOf<String>()
        // check runs answer and keeps any thrown error as the value. On a mismatch it records the
        // API name and the value, plus the app's code and detail for errors. All failures are then
        // reported together at the end instead of stopping at the first.
        fun check(api: String, answer: () -> Any?, expected: (Any?) -> Boolean) {
            val value = runCatching(answer).getOrElse { it }
            if (!expected(value)) failed += "$api: $value " + (value as? Throwable)?.let { AppError.codeOf(it) + " " + AppError.detailFor(app, it) }.orEmpty()
        }
        val profileId = "p-alex"
        val base = fromComponent(ExperienceRepository::class.java).baseUrl
        // those the user gives health care to, then the own profile
        check("UserProfileApi", { profiles.getProfiles(true).blockingFirst().map { it.names?.firstName } }) { it == listOf("Sam", "Alex") }
        // The given code is refused as false, not as an error.
        check("AccountApi", { profiles.verifyMfaCode(IxsaTorInfo("000000", profileId)).blockingGet() }) { it == false }
        check("ThirdPartyLinkApi", { fromComponent(LMSProvider::class.java).getThirdPartyLinks(true).blockingFirst().mapNotNull { it.thirdPartyLink?.name } }) { it == listOf("Push notifications", "Queen Street Pharmacy") }
        // Of the two card numbers, the first is valid and the second is not.
        check("CardValidityApi", { listOf("6012345678901234", "6000000000000000").map { fromComponent(LoyaltyProvider::class.java).validateCardNumber(it).blockingGet() } }) { it == listOf(true, false) }
        check("LoyaltyApi", { fromComponent(LoyaltyProvider::class.java).getProfile2(true).blockingFirst().cardNumber }) { it == "6105701234567890123" }
        // The JWT is checked only for its shape: three parts separated by two dots.
        check("LoyaltyJwtCardApi", { fromComponent(LoyaltyProvider::class.java).getJwtCard().blockingGet().result }) { (it as? String)?.count { c -> c == '.' } == 2 }
        check("StoreApi", { fromComponent(StoreProvider::class.java).fetchStore("s-102", true).blockingFirst().commercialName }) { it == "Plateau Pharmacy" }
        check("InboxApi", { fromComponent(CommunicationProvider::class.java).fetchInbox(true).blockingFirst().data?.map { it.title } }) { (it as List<*>).containsAll(listOf("Your prescription is ready", "Flu shots are available")) }
        check("DocumentApi", { fromComponent(DocumentProvider::class.java).listDocuments(profileId, true).blockingFirst().map { it.uid } }) { (it as List<*>).contains("doc-vaccination") }
        check("TransferInfoApi", { fromComponent(PrescriptionProvider::class.java).getTransferInfo("l-alex-rx", profileId, true).blockingFirst().store.commercialName }) { it == "Queen Street Pharmacy" }
        check("ChatApi", { fromComponent(ChatProvider::class.java).loadSurveyQuestion("hra", SurveyContext()).blockingFirst().sessionId }) { (it as? String)?.startsWith("session-") == true }
        // fetchRedirectLocation returns the location that the redirect points to, as a string.
        check("UrlApi", { fromComponent(LMSProvider::class.java).fetchRedirectLocation("${base}api/lms/v2/third-parties/tp-clinic/redirect").blockingGet() }) { (it as? String)?.startsWith("https://clinic.example/visit?token=") == true }
        // loadFile gives a pair of the content type and the file's bytes.
        check("UrlApi2", { fromComponent(FileProvider::class.java).loadFile(Uri.parse("${base}files/licence-s-101.pdf"), true).blockingGet().let { "${it.first} " + String(it.second) } }) { it == "application/pdf %PDF-1.4 Queen Street Pharmacy licence" }
        check("FhirStu3Api", { fromComponent(HealthRecordProvider::class.java).getItems(profileId, true, ResourceType.ALLERGY_INTOLERANCE).blockingFirst().entry?.size }) { it == 1 }
        // Lists every failed API in one message.
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }

    @Test
    fun anApiErrorBecomesThePlatformErrorThatTheScreensShow() {
        SignedIn.asSeededUser()
        val own = session.getActiveProfile()!!
        // Deleting the account's own profile is refused. The Completable's error is a
        // PlatformApiError whose code, title and detail come from the response.
        val error = profiles.deleteProfile(own).blockingGet(WAIT, TimeUnit.SECONDS)
        assertTrue("$error", error is PlatformApiError)
        assertEquals("MAIN_PROFILE", AppError.codeOf(error))
        assertEquals("Not allowed", AppError.titleFor(app, error!!))
        assertEquals("The account's own profile can't be deleted", AppError.detailFor(app, error))
        // An error like this leaves the user signed in, unlike the failed refreshes above.
        assertTrue(session.isSignedIn())
    }

    @Test
    fun aFhirOutcomeInABundleBecomesAnErrorTitledByItsTextAndDetailedByItsDescription() {
        launchProgram()
        // A batch-response with one 400 entry whose resource is an OperationOutcome. Its details
        // text becomes the title, and the description extension's valueString becomes the detail.
        val bundle = fromComponent(Moshi::class.java).adapter(FHIRBundle::class.java).fromJson("""{"resourceType":"Bundle","type":"batch-response",
            "entry":[{"response":{"status":"400"},"resource":{"resourceType":"OperationOutcome","issue":[{"severity":"error","code":"invalid",
            "details":{"text":"Value refused","extension":[{"url":"http://schemas.dranonor.com/v1/fhir/operationoutcome/extension/description",
            "valueString":"The weight must be between 1 and 500 kg"}]}}]}}]}""")!!
        // throwOperationOutcomes throws for the outcome, and the thrown error is caught here as
        // the value to check.
        val error = runCatching { bundle.throwOperationOutcomes() }.exceptionOrNull()
        assertTrue("$error", error is FhirError)
        assertEquals("Value refused", AppError.titleFor(app, error!!))
        assertEquals("The weight must be between 1 and 500 kg", AppError.detailFor(app, error))
    }
}
