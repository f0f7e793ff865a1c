package util

import android.os.Bundle

/**
 * Trims the text values that a link put in [extras] (an e-mail address pasted into a link often
 * carries spaces), so the first-time-use screens read them as the user meant them; "true" and "false"
 * become booleans, so a link's flags (DeepLinkBuilder.allowAnonymous) read as the screens' boolean extras.
 */
fun normalize(extras: Bundle) {
    for (key in extras.keySet().toList()) {
        val value = extras.get(key)
        if (value is String) extras.putString(key, value.trim())
        if (value == "true" || value == "false") extras.putBoolean(key, value == "true")
    }
}
