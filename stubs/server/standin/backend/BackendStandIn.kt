/*
 * Stand-in for the app's backend, which can't be had: the BFF REST API (GET /v1/experiences gives each
 * route group's prefix, so that every API of the app points back here) and its identity routes
 * (connect/token, connect/userinfo, account/...), served on localhost by okhttp's MockWebServer. It keeps
 * its data in memory (BackendStore, seeded from stubs/data/backend-seed.json) and answers each call
 * from what was stored: tokens it issued are the ones it accepts, a wrong password is refused with the
 * platform error body that the app reads, what is posted is read back. Sign-in isn't rebuilt: it checks
 * the seeded password and issues opaque tokens. authorize() stands in for the browser sign-in page.
 */
package standin.backend

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.URLEncoder

class BackendStandIn(seedJson: String = defaultSeed()) {
    private val store = BackendStore(seedJson)
    private val server = MockWebServer()
    private val prefix = store.experience["prefix"] as String
    private val resources = Resources(store)

    /** Starts the server on the port of the setting dranonor.api.url, else on a free local port, and gives its base URL. */
    fun start(): HttpUrl {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(System.getProperty("dranonor.api.url")?.toHttpUrl()?.port ?: 0)
        return url
    }

    val url: HttpUrl get() = server.url("/")

    fun shutdown() = server.shutdown()

    private val log = ArrayList<String>()

    /** The calls answered so far, "METHOD /path" each, oldest first. */
    val calls: List<String> get() = synchronized(store) { ArrayList(log) }

    /** A copy of the items stored in [collection] (e.g. "loyalty/profiles"), as the calls so far left them. */
    fun stored(collection: String): List<Map<String, Any?>> = synchronized(store) { store.collection(collection).map { BackendStore.copy(it) } }

    /** The access tokens issued to [email] expire, as they do after their hour; its refresh tokens stay good. */
    fun expireAccessTokens(email: String) = synchronized(store) { store.accessTokens.values.removeAll { it === store.account(email) } }

    /** Every token issued to [email] is revoked, the refresh tokens too. */
    fun revokeTokens(email: String) = synchronized(store) { store.account(email)?.let { store.revokeTokens(it) } }

    /** The route group [code] is reported with [status] ("Stable", "Deprecated" or "NOT_SUPPORTED"), as the BFF marks an API version it retires. */
    fun setApiStatus(code: String, status: String) = synchronized(store) { store.experience.list("apis").first { it["code"] == code }["status"] = status }

    /** The route group [code] is listed at [version] only, as the BFF lists a group once it has retired the versions below. */
    fun setApiVersion(code: String, version: Int) = synchronized(store) { store.experience.list("apis").first { it["code"] == code }["version"] = version }

    /** The mail with a new six-digit MFA code that the backend sends [email] (as account/validate-and-send-mfa keeps one): its code. */
    fun mailMfaCode(email: String): String = synchronized(store) {
        String.format("%06d", kotlin.random.Random.nextInt(1_000_000)).also { store.account(email)!!.mfaCode = it }
    }

    /**
     * The browser sign-in page: with the right password, the redirect to the authorize URL's
     * redirect_uri carrying a code that connect/token accepts; else the redirect with an error.
     */
    fun authorize(authorizeUrl: String, email: String, password: String): String = synchronized(store) {
        val url = authorizeUrl.toHttpUrl()
        val redirectUri = requireNotNull(url.queryParameter("redirect_uri")) { "no redirect_uri in $authorizeUrl" }
        val account = store.account(email)?.takeIf { it.password == password }
        val parameters = if (account == null) {
            listOf("error" to "access_denied")
        } else {
            val code = BackendStore.newId("code")
            store.authorizationCodes[code] = AuthorizationCode(account, url.queryParameter("code_challenge"), redirectUri)
            listOf("code" to code)
        } + listOfNotNull(url.queryParameter("state")?.let { "state" to it })
        val query = parameters.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        redirectUri + (if ('?' in redirectUri) "&" else "?") + query
    }

    private fun answer(request: RecordedRequest): MockResponse = synchronized(store) {
        val call = Call(request)
        log += call.method + " " + call.url.encodedPath
        try {
            route(call, call.url.pathSegments.filter { it.isNotEmpty() && it != "." })
        } catch (e: ApiError) {
            e.response
        } catch (e: Exception) {
            ApiError(500, "Server error", e.toString()).response
        }
    }

    private fun route(call: Call, path: List<String>): MockResponse {
        if (path == listOf("v1", "experiences") && call.method == "GET") return ok(experiences())
        if (path.take(2) == listOf("fhir", "stu3")) return resources.fhir(call, path.drop(2))
        if (path.size == 2 && path[0] == "files" && call.method == "GET") return resources.publicFile(call, path[1])
        if (path.size < 2 || path[0] != prefix) throw ApiError.notFound(call)
        val group = path[1]
        val rest = path.drop(2).let { if (it.firstOrNull()?.matches(Regex("v\\d+")) == true) it.drop(1) else it }
        return when (group) {
            "identity" -> Identity(store, call).route(rest)
            "profile" -> Profiles(store, call).route(rest)
            "health" -> if (rest.take(2) == listOf("fhir", "stu3")) resources.fhir(call, rest.drop(2)) else resources.route(call, group, rest)
            else -> resources.route(call, group, rest)
        }
    }

    /** The experience with one API group per seeded route group, each under its own prefix. */
    private fun experiences(): Map<String, Any?> {
        val experience = BackendStore.copy(store.experience)
        experience["apis"] = experience.list("apis").map { api ->
            val code = api["code"] as String
            linkedMapOf("name" to code, "description" to "$code API", "prefix" to code, "code" to code,
                "version" to (api["version"] as Number).toInt(), "status" to (api["status"] ?: "Stable"))
        }
        return mapOf("experiences" to listOf(experience))
    }

    companion object {
        fun defaultSeed(): String = BackendStandIn::class.java.getResourceAsStream("/backend-seed.json")!!
            .bufferedReader().use { it.readText() }
    }
}

/** One request as the routes read it. */
internal class Call(val request: RecordedRequest) {
    val url: HttpUrl = request.requestUrl!!
    val method: String = request.method!!
    val body: Buffer = request.body.clone()

    fun query(name: String): String? = url.queryParameter(name)

    @Suppress("UNCHECKED_CAST")
    fun json(): Json = try {
        BackendStore.JSON.fromJson(body.clone()) as Json
    } catch (e: Exception) {
        throw ApiError(400, "Invalid request", "The request body is not a JSON object")
    }

    fun form(): Map<String, String> = body.clone().readUtf8().split('&').filter { it.contains('=') }.associate {
        val (k, v) = it.split('=', limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }

    fun bearer(): String? = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
}

/** An error answer: the platform error body (title, reason, severity, customCode) that the app reads. */
internal class ApiError(val status: Int, title: String, reason: String, code: String? = null) : Exception(reason) {
    val response: MockResponse = json(status, linkedMapOf("title" to title, "reason" to reason,
        "severity" to "Error", "customCode" to code))

    companion object {
        fun notFound(call: Call) = ApiError(404, "Not found", "No ${call.method} ${call.url.encodedPath}", "NOT_FOUND")
        fun unauthorized() = ApiError(401, "Unauthorized", "The access token is missing or not valid", "UNAUTHORIZED")
    }
}

internal fun json(status: Int, value: Any?): MockResponse = MockResponse().setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8").setBody(BackendStore.JSON.toJson(value))

internal fun ok(value: Any?) = json(200, value)

internal fun noContent() = MockResponse().setResponseCode(204)

internal fun BackendStore.accountOf(call: Call): Account = call.bearer()?.let { accessTokens[it] } ?: throw ApiError.unauthorized()
