package com.salesforce.marketingcloud.analytics.piwama

import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Represents an app close event.
 */
class b_2 internal constructor(

    /**
     * The timestamp that this event occurred.
     */
    private val timestamp: Date

) : c_2 {

    @Throws(JSONException::class)
    override fun e(): JSONObject = JSONObject().apply { a(this) }
    override fun c(): Int = 0
    /**
     * This name, together with the "track_event" endpoint, separates a close event from the other
     * event types.
     */
    override fun a(): String = "app_close"
    override fun b(): String = "track_event"
    override fun d(): Date = timestamp

}
