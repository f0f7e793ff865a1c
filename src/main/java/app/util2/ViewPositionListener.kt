/*
 * Callback given a view and the position it was bound to.
 */
package app.util2

import android.view.View

interface ViewPositionListener {
    fun onViewBound(
        position: Int,
        view: View,
    )
}
