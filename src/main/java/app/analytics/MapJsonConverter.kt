/*
 * Copies every map entry into a new JSONObject; null values leave their key out.
 */
package app.analytics

import org.json.JSONObject

internal object MapJsonConverter {
    fun toJson(map: HashMap<String, Any?>): JSONObject {
        val json = JSONObject()
        map.entries.forEach { (key, value) ->
            json.put(key, value)
        }
        return json
    }
}
