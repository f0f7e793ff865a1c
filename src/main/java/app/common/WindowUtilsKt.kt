/*
 * Switches a window to pan mode for the soft keyboard on short screens.
 */
package app.common

import android.os.Build
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import com.dranonor.android.core.utils.general.dpToPx

/**
 * Below the 480 threshold converted by dpToPx, the window pans instead of resizing; on taller
 * screens the soft input mode is left unchanged.
 */
fun Window.adjustForKeyboard() {
    val screenHeight: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On API 30 and above, the height comes from the current window bounds rather than display
        // metrics.
        val windowMetrics = windowManager.currentWindowMetrics
        screenHeight = windowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
    }
    if (screenHeight < 480.dpToPx()) {
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
