package com.dranonor.android.module.medical.profile.healthprofile

/**
 * The message shown when a save or delete of a profile has finished: a string resource or a text
 * already built.
 */
sealed class ResultMessage {
    class Resource(val resId: Int) : ResultMessage()

    class Text(val text: String) : ResultMessage()
}
