/*
 * Part of the backend stand-in (stubs/, see BackendStandIn.kt): the profile routes. me (the account's
 * main profile and its related profiles), profiles (create, update, delete), register and sign-up-v2
 * (new accounts), finalize/invitations (accounts from a seeded invitation) and the validation mail.
 */
package standin.backend

import okhttp3.mockwebserver.MockResponse

/**
 * Answers each profile route from the in-memory BackendStore for the account behind the call's
 * bearer token, and reads the request body as JSON. Resending the validation mail sends no mail
 * here; it only adds one to the account's validationMailsSent, unlike the backend this stands in
 * for, which mails the account.
 */
internal class Profiles(private val store: BackendStore, private val call: Call) {

    fun route(path: List<String>): MockResponse {
        val first = path.firstOrNull()
        val id = path.getOrNull(1)
        return when {
            call.method == "GET" && path == listOf("me") -> store.accountOf(call).let { account ->
                ok(linkedMapOf("data" to account.mainProfile, "related" to mapOf("profiles" to account.profiles.drop(1))))
            }
            call.method == "POST" && path == listOf("me", "validation", "resend") -> {
                store.accountOf(call).validationMailsSent++
                noContent()
            }
            call.method == "POST" && path == listOf("profiles") -> {
                val profile = call.json()
                identifiers(profile)["uid"] = BackendStore.newId("p")
                // the account that adds a related profile gives its care in the health vertical
                profile.putIfAbsent("businessLinks", listOf(linkedMapOf("vertical" to "Health", "as" to "Giver")))
                store.accountOf(call).profiles.add(profile)
                json(201, profile)
            }
            first == "profiles" && id != null && call.method == "PUT" -> {
                val profiles = store.accountOf(call).profiles
                val index = profiles.indexOfFirst { BackendStore.uidOf(it) == id }.takeIf { it >= 0 } ?: throw ApiError.notFound(call)
                val profile = call.json()
                identifiers(profile)["uid"] = id
                profiles[index] = profile
                ok(profile)
            }
            first == "profiles" && id != null && call.method == "DELETE" -> {
                val account = store.accountOf(call)
                if (BackendStore.uidOf(account.mainProfile) == id) {
                    throw ApiError(400, "Not allowed", "The account's own profile can't be deleted", "MAIN_PROFILE")
                }
                if (!account.profiles.removeIf { BackendStore.uidOf(it) == id }) throw ApiError.notFound(call)
                noContent()
            }
            call.method == "POST" && path == listOf("register") -> {
                register(call.json())
                noContent()
            }
            call.method == "DELETE" && path == listOf("register") -> {
                val account = store.accountOf(call)
                store.revokeTokens(account)
                store.accounts.remove(account)
                noContent()
            }
            call.method == "POST" && path == listOf("sign-up-v2") -> ok(mapOf("uid" to register(call.json()).uid))
            call.method == "PUT" && (first == "finalize" || first == "invitations") && id != null -> {
                val account = acceptInvitation(id, call.json())
                if (first == "finalize") ok(store.issueTokens(account)) else noContent()
            }
            else -> throw ApiError.notFound(call)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun identifiers(profile: Json): Json = profile.getOrPut("identifiers") { linkedMapOf<String, Any?>() } as Json

    /** A new account from a SignupUser (profile + registration); its email must be free. */
    @Suppress("UNCHECKED_CAST")
    private fun register(body: Json): Account {
        val profile = body["profile"] as? Json ?: throw ApiError(400, "Invalid request", "No profile given")
        val registration = body["registration"] as? Json
        val email = identifiers(profile)["email"] as? String ?: throw ApiError(400, "Invalid email", "No email given")
        val password = registration?.get("password") as? String ?: throw ApiError(400, "Invalid password", "No password given")
        if (store.account(email) != null) throw ApiError(409, "Email in use", "Another account uses $email", "EMAIL_ALREADY_USED")
        (registration?.get("loyaltyCardNumber") as? String)?.takeIf { it.isNotEmpty() }?.let {
            if (it !in store.loyaltyCards) throw ApiError(400, "Invalid card", "The loyalty card number is not valid", "INVALID_CARD")
        }
        identifiers(profile)["uid"] = BackendStore.newId("p")
        profile["accountState"] = "NotValidated"
        profile["relationship"] = profile["relationship"] ?: "O"
        return Account(email, password, false, arrayListOf(profile)).also { store.accounts.add(it) }
    }

    private fun acceptInvitation(token: String, body: Json): Account {
        val invitation = store.invitations[token] ?: throw ApiError(404, "Invitation not found", "The invitation is not valid", "INVITATION_NOT_FOUND")
        val email = body["email"] as? String ?: invitation["email"] as String
        val password = body["password"] as? String ?: throw ApiError(400, "Invalid password", "No password given")
        if (!email.equals(invitation["email"] as String, ignoreCase = true)) {
            throw ApiError(400, "Invitation not found", "The invitation was sent to another email", "INVITATION_EMAIL")
        }
        store.invitations.remove(token)
        return Account(email, password, true, arrayListOf(BackendStore.copy(invitation.obj("profile")))).also { store.accounts.add(it) }
    }
}
