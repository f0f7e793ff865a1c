/*
 * Returns a new DefaultContentSetter on every createContentSetter call.
 */
package app.config

import app.activity.ActivityContentSetter

class ContentSetterFactory {
    fun createContentSetter() : ActivityContentSetter {
        return ActivityContentSetter.DefaultContentSetter()
    }
}
