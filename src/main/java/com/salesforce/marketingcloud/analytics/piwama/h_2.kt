package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.m_2
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Represents a page view event.
 */
class h_2 : c_2 {
    /**
     * The url of the page view event
     */
    private val url: String


    /**
     * The title of the page view event
     */
    private val title: String?

    /**
     * The item of the page view event
     */
    private val item: String?

    /**
     * The search terms of the page view event
     */
    private val searchTerms: String?

    private val timestamp: Date


    /**
     * Constructs a page view event.
     */
    internal constructor(url: String, title: String?, item: String?, searchTerms: String?, timestamp: Date) {
        this.timestamp = timestamp
        // The url is the only value passed with true. The three optional values are passed only
        // when non-null, and with false.
        this.url = a(url, "url", true)
        this.title = title?.let { a(it, "title", false) }
        this.item = item?.let { a(it, "item", false) }
        this.searchTerms = searchTerms?.let { a(it, "search", false) }
    }

    override fun d(): Date {
        return timestamp
    }

    override fun c(): Int {
        return 8888
    }

    override fun a(): String {
        // This event returns an empty string here, unlike the named event types.
        return ""
    }

    override fun b(): String {
        return "track_view"
    }

    @Throws(JSONException::class)
    override fun e(): JSONObject = JSONObject().apply {
        put("api_endpoint", b())
        // The Date is passed through m_2.a rather than being put in directly.
        put("timestamp", m_2.a(timestamp))
        put("url", url)
        // Null and empty strings are left out of the JSON, so an empty title produces no key at
        // all.
        if (!TextUtils.isEmpty(title)) {
            put("title", title)
        }
        if (!TextUtils.isEmpty(item)) {
            put("item", item)
        }
        if (!TextUtils.isEmpty(searchTerms)) {
            put("search", searchTerms)
        }
    }

    fun f(): String? = item

    fun g(): String? = searchTerms

    fun h(): String? = title

    fun i(): String = url
}
