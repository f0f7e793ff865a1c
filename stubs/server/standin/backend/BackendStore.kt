/*
 * Part of the backend stand-in (stubs/, see BackendStandIn.kt): what the backend keeps, in memory,
 * seeded from stubs/data/backend-seed.json: the experience and its route groups, the accounts with
 * their passwords and profiles, pending invitations, the loyalty cards it knows, the tokens and codes
 * it issued, and the resource collections that the app reads and writes.
 */
package standin.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

internal typealias Json = MutableMap<String, Any?>

internal class Account(
    var email: String,
    var password: String,
    var validated: Boolean,
    val profiles: MutableList<Json>
) {
    var mfaCode: String? = null
    /** Moved from an older system: it signs in only once its password is reset. */
    var migrated = false
    var validationMailsSent = 0
    var passwordResetsRequested = 0
    val mainProfile: Json get() = profiles.first()
    val uid: String get() = BackendStore.uidOf(mainProfile)!!
}

/** An authorization code given by the sign-in page stand-in, with its PKCE challenge. */
internal class AuthorizationCode(val account: Account, val challenge: String?, val redirectUri: String?)

internal class BackendStore(seedJson: String) {
    val experience: Json
    val accounts = ArrayList<Account>()
    val invitations = LinkedHashMap<String, Json>()
    val loyaltyCards = HashSet<String>()
    val surveys = HashMap<String, List<Json>>()
    /** The topic groups that a new device (instance) starts with. */
    val topicGroups: List<Json>
    val collections = HashMap<String, MutableList<Json>>()
    val accessTokens = HashMap<String, Account>()
    val refreshTokens = HashMap<String, Account>()
    val authorizationCodes = HashMap<String, AuthorizationCode>()

    init {
        @Suppress("UNCHECKED_CAST")
        val seed = JSON.fromJson(seedJson) as Json
        experience = seed.obj("experience")
        for (user in seed.list("users")) {
            accounts.add(Account(user["email"] as String, user["password"] as String, user["validated"] == true,
                (user["profiles"] as List<*>).mapTo(ArrayList()) { copy(it as Json) }).also { it.migrated = user["migrated"] == true })
        }
        for (invitation in seed.list("invitations")) invitations[invitation["token"] as String] = invitation
        (seed["loyaltyCards"] as List<*>).forEach { loyaltyCards.add(it as String) }
        topicGroups = seed.list("topicGroups")
        for ((type, questions) in seed.obj("surveys")) surveys[type] = (questions as List<*>).map { copy(it as Json) }
        for ((key, items) in seed.obj("collections")) {
            collections[key] = (items as List<*>).mapTo(ArrayList()) { copy(it as Json) }
        }
    }

    fun account(email: String?): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    /** New opaque access and refresh tokens for [account], in the form connect/token answers. */
    fun issueTokens(account: Account): Json {
        val access = newId("at")
        val refresh = newId("rt")
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return linkedMapOf("access_token" to access, "token_type" to "Bearer", "refresh_token" to refresh, "expires_in" to 3600)
    }

    fun revokeTokens(account: Account) {
        accessTokens.values.removeAll { it === account }
        refreshTokens.values.removeAll { it === account }
    }

    fun collection(key: String): MutableList<Json> = collections.getOrPut(key) { ArrayList() }

    companion object {
        val JSON: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

        fun newId(prefix: String) = prefix + "-" + UUID.randomUUID().toString().replace("-", "").take(16)

        fun uidOf(item: Map<String, Any?>): String? =
            (item["identifiers"] as? Map<*, *>)?.get("uid") as? String ?: item["id"] as? String ?: item["uid"] as? String

        @Suppress("UNCHECKED_CAST")
        fun copy(value: Json): Json = JSON.fromJson(JSON.toJson(value)) as Json

        /** A JWT-shaped token (unsigned) whose payload names the user: what Firebase custom tokens are. */
        fun customToken(uid: String, purpose: String): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
            val payload = encoder.encodeToString(JSON.toJson(linkedMapOf("uid" to uid, "aud" to purpose,
                "iat" to System.currentTimeMillis() / 1000)).toByteArray())
            return "$header.$payload."
        }

        fun s256(verifier: String): String = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Json.obj(name: String): Json = this[name] as Json

@Suppress("UNCHECKED_CAST")
internal fun Json.list(name: String): List<Json> = (this[name] as? List<Json>).orEmpty()
