/*
 * Part of the backend stand-in (stubs/, see BackendStandIn.kt): the loyalty routes of the signed-in
 * member. The offers (by schedule status), an offer, its pick (a targeted offer still available
 * becomes picked; any other is refused), the loyalty feed, the programs, the transactions and a transaction, and the
 * link between the app account and a loyalty account of the partner: a link copies that loyalty
 * account into the member's profile, an unlink removes it. Data comes from the seeded collections.
 */
package standin.backend

import okhttp3.mockwebserver.MockResponse

/** The answer of a loyalty route, or null to leave the call to the other routes. */
internal fun BackendStore.loyalty(call: Call, account: Account, path: List<String>): MockResponse? {
    val offers = collection("loyalty/offers").filter { it["profileId"] == account.uid }
    fun offer(id: String) = offers.firstOrNull { it["id"] == id } ?: throw ApiError.notFound(call)
    val transactions = collection("loyalty/transactions").filter { it["profileId"] == account.uid }
    return when {
        path == listOf("offers") && call.method == "GET" -> {
            val statuses = call.query("status")?.split(',')
            ok(mapOf("results" to offers.filter { statuses == null || it["scheduleStatus"] in statuses }))
        }
        path.size == 2 && path[0] == "offers" && call.method == "GET" -> ok(offer(path[1]))
        path.size == 3 && path[0] == "offers" && path[2] == "pick" && call.method == "POST" -> {
            val offer = offer(path[1])
            if (offer["type"] != "Targeted" || offer["status"] != "Available" || offer["scheduleStatus"] != "Available") {
                throw ApiError(409, "Offer not pickable", "The offer ${path[1]} is ${offer["status"]}", "OFFER_NOT_PICKABLE")
            }
            offer["status"] = "Picked"
            collection("loyalty/profiles").firstOrNull { it["profileId"] == account.uid }?.let {
                it["pickedOffersCount"] = offers.count { o -> o["status"] == "Picked" }
            }
            noContent()
        }
        path == listOf("programs") && call.method == "GET" -> ok(mapOf("results" to collection("loyalty/programs")))
        path == listOf("transactions") && call.method == "GET" -> ok(mapOf("results" to transactions))
        path.size == 2 && path[0] == "transactions" && call.method == "GET" ->
            ok(transactions.firstOrNull { it["id"] == path[1] } ?: throw ApiError.notFound(call))
        // the loyalty feed: the member's offers available now, as a dynamic list
        path == listOf("feed") && call.method == "GET" -> ok(linkedMapOf("analyticsName" to "loyalty-feed", "sections" to listOf(
            linkedMapOf("id" to "offers", "title" to null, "recommendedDisplayType" to "List",
                "data" to offers.filter { it["scheduleStatus"] == "Available" }.map { it + ("dataType" to "LoyaltyOffer") }))))
        path == listOf("link") && call.method == "POST" -> {
            val accountId = call.json()["externalId"] as? String
            val member = collection("loyalty/accounts").firstOrNull { it["accountId"] == accountId }
                ?: throw ApiError(404, "Unknown loyalty account", "No loyalty account $accountId", "LOYALTY_ACCOUNT_NOT_FOUND")
            val profiles = collection("loyalty/profiles")
            profiles.removeAll { it["profileId"] == account.uid }
            profiles.add(BackendStore.copy(member).also { it["profileId"] = account.uid })
            ok(mapOf("accountId" to accountId))
        }
        path == listOf("link") && call.method == "DELETE" -> {
            if (!collection("loyalty/profiles").removeAll { it["profileId"] == account.uid }) throw ApiError.notFound(call)
            noContent()
        }
        else -> null
    }
}
