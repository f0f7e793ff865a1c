/*
 * Reads and writes InboxMessage JSON objects with eight keys, of which only attachments may be
 * null or absent. Moshi supplies four delegate adapters at construction: one String adapter shared
 * by the four text keys, a list adapter for attachments, a Date adapter chosen by the
 * JsonUtcDateTime qualifier and a boolean adapter shared by isPinned and isRead. fromJson gathers
 * values into nullable locals in any key order and builds the message once the object ends. toJson
 * writes every key in the order of the options list.
 */
package com.dranonor.android.network.model.communication

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import com.squareup.moshi.internal.Util

/**
 * This class is responsible for translating the [InboxMessage] type to and from json.
 */
class InboxMessageJsonAdapter(moshi: Moshi) : JsonAdapter<InboxMessage>() {
    /**
     * The when branches in fromJson rely on these positions, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "from",
        "attachments",
        "title",
        "body",
        "createdOn",
        "isPinned",
        "isRead",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid",
    )
    private val nullableListOfInboxMessageAttachmentAdapter: JsonAdapter<List<InboxMessageAttachment>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InboxMessageAttachment::class.java,
            ),
            emptySet(),
            "attachments",
        )
    /**
     * Looked up with a JsonUtcDateTime instance as qualifier, so the Moshi passed in needs an
     * adapter registered for that qualifier, or building this adapter fails.
     */
    private val dateAtJsonUtcDateTimeAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        setOf(JsonUtcDateTime()),
        "createdOn",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isPinned",
    )

    override fun fromJson(reader: JsonReader): InboxMessage {
        // No bit mask is needed here: InboxMessage declares no default values, so every key is
        // either required or plainly nullable.
        var uid: String? = null
        var sender: String? = null
        var attachments: List<InboxMessageAttachment>? = null
        var title: String? = null
        var body: String? = null
        var createdOn: Date? = null
        var isPinned: Boolean? = null
        var isRead: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }
                1 -> {
                    sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                }
                2 -> {
                    // No null check: a null or absent attachments key leaves the list null, which
                    // hasAttachments treats as having no attachments.
                    attachments = nullableListOfInboxMessageAttachmentAdapter.fromJson(reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                5 -> {
                    createdOn = dateAtJsonUtcDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdOn",
                        "createdOn",
                        reader,
                    )
                }
                6 -> {
                    isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned", "isPinned", reader)
                }
                7 -> {
                    // The error names the Kotlin property isReadFlag alongside the JSON key
                    // isRead, since the two differ.
                    isRead = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isReadFlag", "isRead", reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the object ends, and the first absent one in this
        // argument order throws. Example: an object lacking both title and createdOn reports
        // title.
        return InboxMessage(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            from = sender ?: throw Util.missingProperty("from", "from", reader),
            attachments = attachments,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            createdOn = createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
            isPinned = isPinned ?: throw Util.missingProperty("isPinned", "isPinned", reader),
            isReadFlag = isRead ?: throw Util.missingProperty("isReadFlag", "isRead", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InboxMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("attachments")
        nullableListOfInboxMessageAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("createdOn")
        dateAtJsonUtcDateTimeAdapter.toJson(writer, value_.createdOn)
        writer.name("isPinned")
        booleanAdapter.toJson(writer, value_.isPinned)
        writer.name("isRead")
        // isReadFlag is a var, so the value written is whatever it holds now, not necessarily what
        // was decoded.
        booleanAdapter.toJson(writer, value_.isReadFlag)
        writer.endObject()
    }

    /**
     * 34 = 21 for the prefix + 12 for InboxMessage + 1 for the parenthesis, the exact length of
     * the result.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("InboxMessage")
        append(')')
    }
}
