/*
 * A contract for a component that receives and acts on an Android Intent.
 */
package app.intent

import android.content.Intent

interface IntentHandler {
    fun handleIntent(intent: Intent)
}
