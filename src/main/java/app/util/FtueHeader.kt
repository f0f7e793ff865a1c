package app.util

import android.view.View
import com.dranonor.android.ViewIds
import com.dranonor.android.module.ftue.FtueActivity

/**
 * For a first-time-use screen that shows its own header: the activity's app bar slides away and
 * the screen's action bar placeholder is hidden.
 */
fun FtueActivity.clearHeader(view: View) {
    hideAppBar()
    view.findViewById<View>(ViewIds.cbActionBar)?.visibility = View.GONE
}
