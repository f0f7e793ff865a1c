/*
 * Part of the backend stand-in (stubs/, see BackendStandIn.kt): the resource routes of the route
 * groups, kept as collections of JSON items by path: POST adds an item (with a new id), GET lists a
 * collection (filtered by the query parameters that items carry) or reads an item, PUT replaces or
 * adds it, DELETE removes it (third-party links and consents, inbox messages and topic groups,
 * reminders and occurrences, risks, transfer info, support contact). Beside them: the store search
 * by distance, chat sessions that walk the seeded surveys, calendar weeks, the coming occurrences of the
 * reminders for their alarms and an occurrence with its medication statements, the feed and the reminder
 * list as dynamic lists, the FHIR STU3 store (search as a Bundle, read, create, update, delete,
 * transaction bundles), the documents with their multipart upload, public files, loyalty card validation and the
 * wallet card and loyalty profile of the signed-in user (its other loyalty routes: Loyalty.kt).
 */
package standin.backend

import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class Resources(private val store: BackendStore) {
    private val documentContents = HashMap<String, Pair<String, ByteString>>()

    init {
        // the seeded documents' files (base64 "content") are kept beside them, as uploads are
        for (document in store.collection("document-store/documents")) {
            val content = (document.remove("content") as? String)?.decodeBase64() ?: continue
            documentContents[idOf(document)!!] = document["mimeType"].toString() to content
        }
    }

    fun route(call: Call, group: String, path: List<String>): MockResponse {
        if (group == "loyalty" && path.size == 2 && path[0] == "validateCard") return ok(mapOf("isValid" to (path[1] in store.loyaltyCards)))
        val account = store.accountOf(call)
        if (group == "wallet" && path == listOf("android")) {
            return ok(mapOf("result" to BackendStore.customToken(account.uid, "wallet")))
        }
        if (group == "loyalty" && path == listOf("profile") && call.method == "GET") {
            return ok(store.collection("loyalty/profiles").firstOrNull { it["profileId"] == account.uid }
                ?: throw ApiError(404, "No loyalty card", "No loyalty card is linked to this account", "NO_LOYALTY_CARD"))
        }
        if (group == "loyalty") store.loyalty(call, account, path)?.let { return it }
        store.pharmacy(call, group, path)?.let { return it }
        if (group == "document-store" && path.firstOrNull() == "documents") documents(call, path)?.let { return it }
        if (group == "store" && path == listOf("stores") && call.method == "GET") return findStores(call)
        if (group == "survey" && path.firstOrNull() == "chat") return chat(call, account, path)
        if (group == "survey" && path == listOf("risks") && call.method == "GET") {
            return ok(mapOf("status" to hraStatus(account), "data" to store.collection("survey/risks").filter { matches(it, call) }))
        }
        if (group == "calendar" && path.size == 3 && path[1] == "weeks" && call.method == "GET") return ok(week(path[2], call))
        if (group == "feed" && path.isEmpty() && call.method == "GET") return ok(feed(call.query("preferredStoreId"), call.query("profileId")))
        if (group == "reminder" && path.isEmpty() && call.method == "GET") return ok(reminderList(call))
        if (group == "reminder" && path == listOf("notification-occurrences") && call.method == "GET") return ok(mapOf("data" to notificationOccurrences(call)))
        if (group == "reminder" && path.size == 3 && path[1] == "occurrences" && call.method == "GET") return ok(occurrence(call, path[0], path[2]))
        if (group == "health" && path.size == 2 && path[0] == "autocomplete") return ok(mapOf("values" to autoComplete(path[1], call.query("name").orEmpty())))
        val key = (listOf(group) + path).joinToString("/")
        val parentKey = (listOf(group) + path.dropLast(1)).joinToString("/")
        if (call.method == "GET" && path.lastOrNull() in LISTS && key !in store.collections) {
            store.collections[key] = if (path.last() == "topicgroups") store.topicGroups.mapTo(ArrayList()) { BackendStore.copy(it) } else ArrayList()
        }
        return when (call.method) {
            // lists and items come as {"data": ...}; a reminder and a store by source and id come bare
            "GET" -> store.collections[key]?.let { items -> ok(mapOf("data" to items.filter { matches(it, call) })) }
                ?: store.collections[parentKey]?.firstOrNull { idOf(it) == path.lastOrNull() }?.let {
                    ok(if (group == "reminder" || (group == "store" && path.size == 3)) it else mapOf("data" to it))
                }
                ?: (if (group == "store" && path.size == 3) store.collections["store/stores"]?.firstOrNull { idOf(it) == path[2] }?.let { ok(it) } else null)
                ?: throw ApiError.notFound(call)
            "POST" -> json(201, add(store.collection(key), call.json()))
            "PUT" -> {
                val items = store.collection(parentKey)
                val item = call.json().also { if (idOf(it) == null) it["id"] = path.last() }
                val index = items.indexOfFirst { idOf(it) == path.last() }
                if (index >= 0) items[index] = item else items.add(item)
                ok(item)
            }
            // the removed item comes back: some callers read the body of a DELETE
            "DELETE" -> {
                val items = store.collections[parentKey] ?: throw ApiError.notFound(call)
                val index = items.indexOfFirst { idOf(it) == path.lastOrNull() }.takeIf { it >= 0 } ?: throw ApiError.notFound(call)
                ok(mapOf("data" to items.removeAt(index)))
            }
            else -> throw ApiError.notFound(call)
        }
    }

    private fun idOf(item: Map<String, Any?>): String? = BackendStore.uidOf(item)

    /** A public file (such as a pharmacy's licence), served without an account as the outside sites that the app opens unauthenticated serve theirs. */
    fun publicFile(call: Call, id: String): MockResponse {
        val file = store.collection("files").firstOrNull { idOf(it) == id } ?: throw ApiError.notFound(call)
        return MockResponse().setHeader("Content-Type", file["mimeType"]!!).setBody(Buffer().write((file["content"] as String).decodeBase64()!!))
    }

    private companion object {
        /** Paths that name a list, empty until something is stored (topic groups start from the seeded ones). */
        val LISTS = setOf("notification-occurrences", "consents", "topicgroups", "risks", "transfer-complementary-info",
            "inboxmessages", "third-party-links", "documents")
    }

    /** A chat session of a seeded survey: each answer to the current question moves it to the next one. */
    private fun chat(call: Call, account: Account, path: List<String>): MockResponse {
        val sessions = store.collection("survey/chat/sessions")
        if (call.method == "POST" && path.size == 3 && path[2] == "sessions") {
            store.surveys[path[1]] ?: throw ApiError(404, "Survey not found", "There is no ${path[1]} survey", "SURVEY_NOT_FOUND")
            val session: Json = linkedMapOf("id" to BackendStore.newId("session"), "survey" to path[1], "profileId" to account.uid,
                "step" to 0, "answers" to linkedMapOf<String, Any?>(), "context" to call.json())
            sessions.add(session)
            return ok(question(session))
        }
        if (call.method == "PUT" && path.size == 3 && path[1] == "sessions") {
            val session = sessions.firstOrNull { it["id"] == path[2] && it["profileId"] == account.uid } ?: throw ApiError.notFound(call)
            val questions = store.surveys.getValue(session["survey"] as String)
            val step = session["step"] as Int
            val answer = call.json()
            if (answer["questionId"] != questions[step]["id"]) {
                throw ApiError(400, "Wrong question", "The answer is for ${answer["questionId"]}, not ${questions[step]["id"]}", "WRONG_QUESTION")
            }
            if (step < questions.size - 1) {
                @Suppress("UNCHECKED_CAST")
                (session["answers"] as Json)[answer["questionId"] as String] = if (answer["isSkipped"] == true) null else answer["answers"]
                session["step"] = step + 1
            }
            return ok(question(session))
        }
        throw ApiError.notFound(call)
    }

    /** The state of the account's HRA questionnaire: none started, one under way, or one answered to its last question. */
    private fun hraStatus(account: Account): String {
        val sessions = store.collection("survey/chat/sessions").filter { it["survey"] == "hra" && it["profileId"] == account.uid }
        val last = store.surveys["hra"].orEmpty().size - 1
        return when {
            sessions.any { it["step"] == last } -> "Complete"
            sessions.isNotEmpty() -> "Start"
            else -> "UnStarted"
        }
    }

    private fun question(session: Json): Json {
        val questions = store.surveys.getValue(session["survey"] as String)
        val step = session["step"] as Int
        val details = questions[step]
        return linkedMapOf("sessionId" to session["id"], "progress" to step * 100 / maxOf(1, questions.size - 1),
            "inputTypes" to listOfNotNull(details["inputType"]), "question" to details, "canSkip" to (step < questions.size - 1))
    }

    /** The seven days from [startEpoch] (seconds), each with its date and the occurrences of the stored reminders (of a profile) that day. */
    private fun week(startEpoch: String, call: Call): Json {
        val start = startEpoch.toLongOrNull() ?: throw ApiError(400, "Invalid week", "$startEpoch is not an epoch")
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val reminders = store.collection("reminder").filter { matches(it, call) }
        return linkedMapOf("timezone" to "UTC", "days" to (0 until 7).map { day ->
            val dayStart = start + day * 86_400L
            val occurrences = reminders.flatMap { reminder ->
                occurrenceTimes(reminder, dayStart).map { due ->
                    linkedMapOf("id" to "${idOf(reminder)}-$due", "title" to reminderName(reminder), "dueEpoch" to due,
                        "deepLink" to reminderLink(reminder),
                        "dataType" to "MedicationReminderOccurrence")
                }
            }.sortedBy { it["dueEpoch"] as Long }
            linkedMapOf("date" to format.format(Date(dayStart * 1000)), "dynamicList" to dynamicList("day", listOf("occurrences" to occurrences)))
        })
    }

    /** The times (epoch seconds) of the day from [dayStart] at which the reminder's rules (byDay, byHour, byMinute) fall. */
    private fun occurrenceTimes(reminder: Json, dayStart: Long): List<Long> = reminder.list("recurrenceRules").flatMap { rule ->
        val weekDay = java.time.Instant.ofEpochSecond(dayStart).atZone(java.time.ZoneOffset.UTC).dayOfWeek
        val days = (rule["byDay"] as? List<*>)?.map { it.toString().uppercase(Locale.ROOT) }
        if (days != null && weekDay.name !in days) return@flatMap emptyList<Long>()
        val minutes = (rule["byMinute"] as? List<*>).orEmpty().map { (it as Number).toLong() }
        (rule["byHour"] as? List<*>).orEmpty().mapIndexed { i, hour -> dayStart + (hour as Number).toLong() * 3600 + minutes.getOrElse(i) { 0L } * 60 }
    }

    /** The occurrences of the stored reminders from startEpoch to endEpoch (seconds), each with its take and skip buttons, as the device schedules them. */
    private fun notificationOccurrences(call: Call): List<Json> {
        val start = call.query("startEpoch")!!.toLong()
        val end = call.query("endEpoch")!!.toLong()
        return store.collection("reminder").flatMap { reminder ->
            (start / 86_400 * 86_400..end step 86_400L).flatMap { occurrenceTimes(reminder, it) }.filter { it in start..end }.map { due ->
                // each button names the occurrence that it answers
                val metadata = mapOf("occurrences" to listOf(linkedMapOf("timestamp" to due, "occurrenceUid" to "${idOf(reminder)}-$due", "reminderUid" to idOf(reminder),
                    "profileId" to reminder["relatedProfileUid"], "deepLink" to reminderLink(reminder))))
                linkedMapOf("uid" to "${idOf(reminder)}-$due", "timestamp" to due, "title" to reminderName(reminder), "text" to "Time for your ${reminderName(reminder)}",
                    "deepLink" to reminderLink(reminder),
                    "actions" to listOf(linkedMapOf("title" to "Take", "code" to "take", "metadata" to metadata), linkedMapOf("title" to "Skip", "code" to "skip", "metadata" to metadata)))
            }
        }
    }

    /**
     * An occurrence of a stored reminder ("reminderUid-dueEpoch", as the notification occurrences name it, at a time its rules give), with the
     * medication statement the reminder is on and the statement that tracks this occurrence, once one is stored.
     */
    private fun occurrence(call: Call, reminderUid: String, occurrenceUid: String): Json {
        val reminder = store.collection("reminder").firstOrNull { idOf(it) == reminderUid } ?: throw ApiError.notFound(call)
        val due = occurrenceUid.removePrefix("$reminderUid-").toLongOrNull()?.takeIf { it in occurrenceTimes(reminder, it / 86_400 * 86_400) }
            ?: throw ApiError.notFound(call)
        val statements = fhirItems("MedicationStatement")
        return linkedMapOf("data" to linkedMapOf("occurrenceUid" to occurrenceUid, "reminderUid" to reminderUid, "timestamp" to due),
            "related" to linkedMapOf("mainMedicationStatement" to statements.firstOrNull { reminder["objectType"] == "MedicationStatement" && it["id"] == reminder["objectUid"] },
                "trackingMedicationStatement" to statements.firstOrNull { statement -> statement.list("extension").any { it["valueString"] == occurrenceUid } }))
    }

    /** The app link that opens a reminder, as its occurrences carry it. */
    private fun reminderLink(reminder: Json) = "https://www.healthapp.example/internal/${reminder["relatedProfileUid"]}/reminders/${idOf(reminder)}"

    /** A reminder's name: its manual entry, else the text of the resource it targets (a medication statement's medication), else its id. */
    private fun reminderName(reminder: Json): Any? = (reminder["metadata"] as? Map<*, *>)?.get("manualEntry")
        ?: reminder["objectType"]?.let { type -> store.collections["fhir/$type"]?.firstOrNull { it["id"] == reminder["objectUid"] } }
            ?.let { (it["medicationCodeableConcept"] as? Map<*, *>)?.get("text") }
        ?: idOf(reminder)

    /** The feed as a dynamic list: the preferred store, the tiles of the profile's pharmacy links with their store, then the unread inbox messages. */
    private fun feed(preferredStoreId: String?, profileId: String?): Json {
        val preferred = store.collection("store/stores").filter { idOf(it) == preferredStoreId }.map { it + ("dataType" to "Store") }
        val tiles = store.collection("lms/third-party-links").filter { it["anchorUid"] == profileId && it["status"] == "Active" }.mapNotNull { link ->
            store.storeOf(link)?.let { linkedMapOf("thirdPartyLinkId" to idOf(link), "store" to it, "dataType" to "PharmacyStoreTile") }
        }
        val unread = store.collection("communication/inboxmessages").filter { it["isRead"] != true }.map {
            linkedMapOf("id" to idOf(it), "title" to it["title"], "subtitle" to it["body"], "dataType" to "Basic")
        }
        return dynamicList("feed", listOf("preferred-store" to preferred, "pharmacies" to tiles, "messages" to unread))
    }

    /** The stored reminders (of a profile, with a tag) as a dynamic list. */
    private fun reminderList(call: Call): Json {
        val reminders = store.collection("reminder").filter { matches(it, call) }.map {
            linkedMapOf("id" to idOf(it), "title" to (it["title"] ?: it["name"] ?: idOf(it)), "subtitle" to it["description"], "dataType" to "Basic")
        }
        return dynamicList("reminders", listOf("reminders" to reminders))
    }

    private fun dynamicList(name: String, sections: List<Pair<String, List<Map<String, Any?>>>>): Json =
        linkedMapOf("analyticsName" to name, "sections" to sections.filter { it.second.isNotEmpty() }.map { (id, items) ->
            linkedMapOf("id" to id, "title" to null, "data" to items, "recommendedDisplayType" to "List")
        })

    /** The seeded stores within [radius] km of the point, nearest first (all of them for an extended search). */
    private fun findStores(call: Call): MockResponse {
        val latitude = call.query("latitude")?.toDoubleOrNull() ?: throw ApiError(400, "Invalid search", "No latitude given")
        val longitude = call.query("longitude")?.toDoubleOrNull() ?: throw ApiError(400, "Invalid search", "No longitude given")
        val radius = call.query("radius")?.toDoubleOrNull() ?: 25.0
        val byDistance = store.collection("store/stores")
            .map { it to distanceKm(latitude, longitude, (it["latitude"] as Number).toDouble(), (it["longitude"] as Number).toDouble()) }
            .sortedBy { it.second }
        val found = if (call.query("isExtendedSearch") == "true") byDistance else byDistance.filter { it.second <= radius }
        val recommended = if (found.isEmpty()) byDistance.firstOrNull()?.second?.let { Math.ceil(it).toFloat() } else null
        return ok(linkedMapOf("metadata" to linkedMapOf("hasTooManyResults" to false, "extendedSearchRecommendRadius" to recommended),
            "results" to found.map { it.first }))
    }

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** The names ("text" and "display" fields) of the stored FHIR resources of [type] that contain [query]. */
    private fun autoComplete(type: String, query: String): List<String> {
        val names = sortedSetOf<String>()
        fun collect(value: Any?) {
            when (value) {
                is Map<*, *> -> value.forEach { (k, v) -> if ((k == "text" || k == "display") && v is String) names.add(v) else collect(v) }
                is List<*> -> value.forEach { collect(it) }
            }
        }
        store.collections.filterKeys { it.equals("fhir/$type", ignoreCase = true) }.values.forEach { collect(it) }
        return names.filter { it.contains(query, ignoreCase = true) }
    }

    private fun add(items: MutableList<Json>, item: Json): Json {
        if (idOf(item) == null) item["id"] = BackendStore.newId("r")
        item.putIfAbsent("creationDate", now())
        items.add(item)
        return item
    }

    /** Items whose fields named like the query's parameters hold the same values. */
    private fun matches(item: Map<String, Any?>, call: Call): Boolean = call.url.queryParameterNames.all { name ->
        !item.containsKey(name) || call.url.queryParameterValues(name).any { it == item[name]?.toString() }
    }

    /** The multipart upload (file, originalFileName, mimeType, sourceType), dated createdOn (UTC) as the server does, and the file's content. */
    private fun documents(call: Call, path: List<String>): MockResponse? {
        val items = store.collection("document-store/documents")
        if (call.method == "POST" && path.size == 1) {
            val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
                ?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "Invalid upload", "Not a multipart request")
            val fields = HashMap<String, String>()
            var file: Pair<String, ByteString>? = null
            MultipartReader(call.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                    val content = part.body.readByteString()
                    if (disposition.contains("filename=")) file = (part.headers["Content-Type"] ?: "application/octet-stream") to content
                    else fields[name] = content.utf8()
                }
            }
            val (type, content) = file ?: throw ApiError(400, "Invalid upload", "No file in the upload")
            val id = BackendStore.newId("doc")
            val document = add(items, linkedMapOf("uid" to id, "originalFileName" to fields["originalFileName"],
                "mimeType" to (fields["mimeType"] ?: type), "sourceType" to fields["sourceType"],
                "targetProfileUid" to call.query("targetprofileuid"), "fileSize" to content.size, "relativePath" to "documents/$id",
                "createdOn" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())))
            document["url"] = call.url.newBuilder().encodedPath(call.url.encodedPath.trimEnd('/') + "/$id/content")
                .query(null).build().toString()
            documentContents[id] = type to content
            return json(201, document)
        }
        // a document's file, by its uid
        if (call.method == "GET" && (path.size == 2 || path.size == 3 && path[2] == "content")) {
            val (type, content) = documentContents[path[1]] ?: throw ApiError.notFound(call)
            return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(content))
        }
        if (call.method == "DELETE" && path.size == 2) documentContents.remove(path[1])
        return null
    }

    /** FHIR STU3: [path] is [data-source/]Resource[/id] or empty (a transaction bundle). */
    fun fhir(call: Call, path: List<String>): MockResponse {
        store.accountOf(call)
        val parts = if (path.isNotEmpty() && path[0].first().isLowerCase()) path.drop(1) else path
        val type = parts.firstOrNull()
        val id = parts.getOrNull(1)
        return when {
            type == null && call.method == "POST" -> fhirJson(200, transaction(call.json()))
            type == null -> throw ApiError.notFound(call)
            call.method == "GET" && id == null -> fhirJson(200, searchBundle(type, call.url))
            call.method == "GET" -> fhirJson(200, fhirRead(type, id))
            call.method == "POST" -> fhirJson(201, fhirSave(type, null, call.json()))
            call.method == "PUT" && id != null -> fhirJson(200, fhirSave(type, id, call.json()))
            call.method == "DELETE" && id != null -> {
                if (!fhirItems(type).removeIf { it["id"] == id }) throw fhirNotFound(type, id)
                noContent()
            }
            else -> throw ApiError.notFound(call)
        }
    }

    private fun fhirItems(type: String) = store.collection("fhir/$type")

    private fun fhirSave(type: String, id: String?, resource: Json): Json {
        if (resource["resourceType"] != null && resource["resourceType"] != type) {
            throw ApiError(400, "Invalid resource", "A ${resource["resourceType"]} can't be stored as $type")
        }
        val items = fhirItems(type)
        val index = items.indexOfFirst { it["id"] == id }
        val version = if (index >= 0) ((items[index]["meta"] as? Map<*, *>)?.get("versionId") as? String)?.toIntOrNull() ?: 1 else 0
        resource["resourceType"] = type
        resource["id"] = id ?: BackendStore.newId(type.lowercase())
        resource["meta"] = linkedMapOf("versionId" to (version + 1).toString(), "lastUpdated" to now())
        // an observation the user posts is recorded as entered by them (its performer's organization type)
        if (type == "Observation" && resource["performer"] == null) {
            resource["performer"] = listOf(linkedMapOf("identifier" to linkedMapOf("system" to "http://schemas.dranonor.com/v1/fhir/coding/organization-type", "value" to "Self")))
        }
        // a prescription document is kept with its processor's time zone (that of its link's store), in which its pick-up time reads
        if (type == "DocumentReference") {
            val linkUid = (processorOf(resource)?.get("identifier") as? Map<*, *>)?.get("value")
            val link = store.collection("lms/third-party-links").firstOrNull { idOf(it) == linkUid }
            store.storeOf(link)?.get("timezone")?.let {
                resource["extension"] = resource.list("extension") + linkedMapOf("url" to "http://schemas.dranonor.com/v1/fhir/documentreference/extension/medication-processor-timezone", "valueString" to it)
            }
        }
        if (index >= 0) items[index] = resource else items.add(resource)
        return resource
    }

    /** The reference to the link that processes a resource, in its processor extension (medicationrecord-, medication- or prescription-processor). */
    private fun processorOf(resource: Json) =
        resource.list("extension").firstOrNull { (it["url"] as? String).orEmpty().endsWith("-processor") }?.get("valueReference") as? Map<*, *>

    /** The stored resources of [type] whose references, plain fields and processor link match the search parameters. */
    // with _query=lastActiveOnly (the record's lists), drafts are left out: requests sent for the pharmacy to act on are no record yet
    private fun searchBundle(type: String, url: okhttp3.HttpUrl): Json {
        val found = fhirItems(type).filter { resource ->
            url.queryParameterNames.filter { !it.startsWith("_") }.all { name ->
                val wanted = url.queryParameterValues(name)
                val field = when (name) {
                    "patient" -> resource["subject"] ?: resource["patient"]
                    "medicationProcessor" -> processorOf(resource)
                    else -> resource[name]
                }
                field == null || wanted.any { value -> value != null && field.toString().contains(value) }
            }
        }.filter { url.queryParameter("_query") != "lastActiveOnly" || it["status"] != "draft" }
        return linkedMapOf("resourceType" to "Bundle", "type" to "searchset", "total" to found.size,
            "link" to listOf(linkedMapOf("relation" to "self", "url" to url.toString())),
            "entry" to found.map { linkedMapOf("fullUrl" to "$type/${it["id"]}", "resource" to it) })
    }

    /** A transaction or batch bundle: each entry's request (POST, PUT, DELETE Type[/id]) is carried out. */
    private fun transaction(bundle: Json): Json {
        val entries = bundle.list("entry").map { entry ->
            @Suppress("UNCHECKED_CAST")
            val request = entry["request"] as? Json
            val url = (request?.get("url") as? String).orEmpty().split('/').filter { it.isNotEmpty() }
            val resource = entry["resource"] as? Json
            val type = url.firstOrNull() ?: resource?.get("resourceType") as? String
                ?: throw ApiError(400, "Invalid bundle", "An entry names no resource type")
            when (request?.get("method") ?: "POST") {
                "GET" -> batchSearch(request?.get("url") as String)
                "DELETE" -> {
                    fhirItems(type).removeIf { it["id"] == url.getOrNull(1) }
                    linkedMapOf("response" to mapOf("status" to "204 No Content"))
                }
                else -> {
                    val saved = fhirSave(type, url.getOrNull(1), resource ?: throw ApiError(400, "Invalid bundle", "An entry has no resource"))
                    linkedMapOf("resource" to saved, "response" to mapOf("status" to "201 Created", "location" to "$type/${saved["id"]}"))
                }
            }
        }
        return linkedMapOf("resourceType" to "Bundle", "type" to "${bundle["type"] ?: "transaction"}-response", "entry" to entries)
    }

    /** A search entry of a batch bundle ("Type?param=value..."): its search set as the entry's resource. */
    private fun batchSearch(url: String): Json {
        val target = okhttp3.HttpUrl.Builder().scheme("http").host("fhir").build().resolve(url)!!
        val type = target.pathSegments[0]
        // a read ("Type/id") gives the resource itself
        val found = target.pathSegments.getOrNull(1)?.let { id -> fhirRead(type, id) } ?: searchBundle(type, target)
        return linkedMapOf<String, Any?>("resource" to found, "response" to mapOf("status" to "200 OK"))
    }

    private fun fhirRead(type: String, id: String?) = fhirItems(type).firstOrNull { it["id"] == id } ?: throw fhirNotFound(type, id)

    private fun fhirNotFound(type: String, id: String?) = ApiError(404, "Not found", "$type/$id is not stored", "NOT_FOUND")

    private fun fhirJson(status: Int, value: Any?) = json(status, value).setHeader("Content-Type", "application/fhir+json; charset=utf-8")

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
}
