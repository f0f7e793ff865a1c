/*
 * Part of the backend stand-in (stubs/, see BackendStandIn.kt): the identity routes. connect/token
 * (password, refresh_token and authorization_code grants, the last with its PKCE verifier),
 * connect/userinfo, account/... (forgot, change email and password, MFA code, sign out everywhere)
 * and the Firebase custom token of the signed-in user.
 */
package standin.backend

import okhttp3.mockwebserver.MockResponse
import kotlin.random.Random

internal class Identity(private val store: BackendStore, private val call: Call) {

    fun route(path: List<String>): MockResponse = when (call.method + " " + path.joinToString("/")) {
        "POST connect/token" -> token(call.form())
        "GET connect/userinfo" -> store.accountOf(call).let {
            ok(linkedMapOf("sub" to it.uid, "email" to it.email, "email_verified" to it.validated, "remember_me" to "True"))
        }
        "POST account/forgotpassword" -> {
            store.account(call.json()["email"] as? String)?.let { it.passwordResetsRequested++ }
            noContent()
        }
        "POST account/changeemail" -> changeEmail(call.json())
        "POST account/changepassword" -> changePassword(call.json())
        "POST account/validate-and-send-mfa" -> sendMfaCode(call.json())
        "POST account/validatemfacode" -> validateMfaCode(call.json())
        "DELETE account/sign-out/all" -> {
            store.revokeTokens(store.accountOf(call))
            noContent()
        }
        "GET third-parties/firebase/token" -> store.accountOf(call).let {
            // The token is unsigned, with alg none and an aud of firebase, unlike a real Firebase
            // custom token, which is signed with a service account key, so Firebase Authentication
            // would refuse this one.
            ok(mapOf("accessToken" to BackendStore.customToken(it.uid, "firebase")))
        }
        else -> throw ApiError.notFound(call)
    }

    private fun token(form: Map<String, String>): MockResponse {
        val account = when (form["grant_type"]) {
            "password" -> store.account(form["username"])?.takeIf { it.password == form["password"] }
                ?.also { if (it.migrated) throw ApiError(400, "Account moved", "The account's password must be reset", "user_migrated") }
                ?: throw ApiError(400, "Sign-in failed", "The email or password is incorrect", "invalid_grant")
            "refresh_token" -> form["refresh_token"]?.let { store.refreshTokens.remove(it) }
                ?: throw ApiError(400, "Session expired", "The refresh token is not valid", "invalid_grant")
            "authorization_code" -> {
                val code = form["code"]?.let { store.authorizationCodes.remove(it) }
                val verifier = form["code_verifier"]
                // The verifier passes if the challenge equals it or its S256 hash, whatever method
                // was asked, whereas PKCE checks it only by the method sent with the challenge.
                val verified = code != null && (code.challenge == null ||
                    (verifier != null && (code.challenge == verifier || code.challenge == BackendStore.s256(verifier))))
                // A token request without redirect_uri is let through, whereas the OAuth code
                // grant requires it whenever the authorization request carried one.
                if (!verified || (code!!.redirectUri != null && form["redirect_uri"] != null && code.redirectUri != form["redirect_uri"])) {
                    throw ApiError(400, "Sign-in failed", "The authorization code is not valid", "invalid_grant")
                }
                code.account
            }
            else -> throw ApiError(400, "Sign-in failed", "Unsupported grant type", "unsupported_grant_type")
        }
        return ok(store.issueTokens(account))
    }

    private fun checkPassword(account: Account, password: Any?) {
        if (account.password != password) throw ApiError(400, "Wrong password", "The current password is incorrect", "INVALID_PASSWORD")
    }

    private fun checkEmailFree(email: String) {
        if (store.account(email) != null) throw ApiError(409, "Email in use", "Another account uses $email", "EMAIL_ALREADY_USED")
    }

    private fun changeEmail(body: Json): MockResponse {
        val account = store.accountOf(call)
        checkPassword(account, body["currentPassword"])
        val email = body["newEmail"] as? String ?: throw ApiError(400, "Invalid email", "No new email given")
        checkEmailFree(email)
        account.email = email
        account.validated = false
        @Suppress("UNCHECKED_CAST")
        (account.mainProfile.getOrPut("identifiers") { linkedMapOf<String, Any?>() } as Json)["email"] = email
        return noContent()
    }

    private fun changePassword(body: Json): MockResponse {
        val account = store.accountOf(call)
        checkPassword(account, body["currentPassword"])
        account.password = body["newPassword"] as? String ?: throw ApiError(400, "Invalid password", "No new password given")
        return noContent()
    }

    /** Checks the password, then keeps a new six-digit code (the mail that carries it isn't rebuilt). */
    private fun sendMfaCode(body: Json): MockResponse {
        val account = store.accountOf(call)
        checkPassword(account, body["Password"])
        (body["NewEmail"] as? String)?.takeIf { !it.equals(account.email, ignoreCase = true) }?.let { checkEmailFree(it) }
        account.mfaCode = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        return noContent()
    }

    private fun validateMfaCode(body: Json): MockResponse {
        val code = body["Verificationcode"] as? String
        val account = call.bearer()?.let { store.accessTokens[it] }
            ?: store.accounts.firstOrNull { it.uid == body["UserId"] || it.email == body["UserId"] }
            ?: throw ApiError.unauthorized()
        val valid = code != null && code == account.mfaCode
        if (valid) account.mfaCode = null
        return ok(valid)
    }
}
