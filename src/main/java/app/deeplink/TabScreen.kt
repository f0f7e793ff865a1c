/*
 * Contract for a tab that builds its view from a context and may supply a fragment.
 */
package app.deeplink

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

interface TabScreen {
    fun createView(context: Context): View
    fun getFragment(): Fragment?
}
