/*
 * Part of the backend stand-in (stubs/, see BackendStandIn.kt): the pharmacy routes. The third-party
 * links come with the seeded third parties that they name ("related"), as the link list is read; a
 * new link gets its uid; a third party's secured redirect leads to its partner's site; a store by id comes bare.
 */
package standin.backend

import okhttp3.mockwebserver.MockResponse

/** The answer of a pharmacy route of [group], or null to leave the call to the generic collections. */
internal fun BackendStore.pharmacy(call: Call, group: String, path: List<String>): MockResponse? {
    if (group == "lms" && path == listOf("third-party-links") && call.method == "GET") {
        // a third party's link URL given as a path is read as one on this server
        val thirdParties = collection("lms/third-parties").map { party -> BackendStore.copy(party).also { copy ->
            ((copy["linkMetadata"] as? Json)?.get("url") as? Json)?.let { it["url"] = call.url.resolve(it["url"] as String).toString() } } }
        return ok(linkedMapOf("data" to collection("lms/third-party-links"), "related" to mapOf("thirdParties" to thirdParties)))
    }
    // a third party's secured redirect: the signed-in account goes to the partner's site with a token of its own
    if (group == "lms" && path.size == 3 && path[0] == "third-parties" && path[2] == "redirect" && call.method == "GET") {
        val partnerUrl = collection("lms/third-parties").firstOrNull { BackendStore.uidOf(it) == path[1] }?.get("partnerUrl") ?: throw ApiError.notFound(call)
        return MockResponse().setResponseCode(302).setHeader("Location", "$partnerUrl?token=" + BackendStore.customToken(accountOf(call).uid, path[1]))
    }
    // a new link gets its uid, the key that the links are read and deleted by
    if (group == "lms" && path == listOf("third-party-links") && call.method == "POST") {
        val link = call.json().also { it.putIfAbsent("uid", BackendStore.newId("l")) }
        collection("lms/third-party-links").add(link)
        return json(201, link)
    }
    // a store by id comes bare, as the connections read it
    if (group == "store" && path.size == 2 && path[0] == "stores" && call.method == "GET") {
        return ok(collection("store/stores").firstOrNull { BackendStore.uidOf(it) == path[1] } ?: throw ApiError.notFound(call))
    }
    if (group == "medication-record" && path == listOf("transfer-complementary-info") && call.method == "GET") return ok(transferInfo(call))
    return null
}

/** What a transfer to the pharmacy of a link starts from: the link, its store and the patient data that the link holds. */
private fun BackendStore.transferInfo(call: Call): Json {
    val link = collection("lms/third-party-links").firstOrNull { BackendStore.uidOf(it) == call.query("third-party-link-id") && it["anchorUid"] == call.query("profile-id") }
        ?: throw ApiError.notFound(call)
    val store = storeOf(link) ?: throw ApiError.notFound(call)
    return linkedMapOf("thirdPartyLink" to link, "store" to store, "personalInformation" to link["linkData"])
}

/** The store of a pharmacy link, the one that its link data names by number. */
internal fun BackendStore.storeOf(link: Map<*, *>?): Json? =
    collection("store/stores").firstOrNull { BackendStore.uidOf(it) == (link?.get("linkData") as? Map<*, *>)?.get("storeNumber") }
