/*
 * Extension helpers on FragmentActivity. One reads the analytics screen name from the banner
 * fragment shown in the main fragment container. The other two dismiss the soft keyboard, either
 * for the focused view or for the window's root view.
 */
package app.util2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.activity.BannerFragment
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum

/**
 * Returns null when the container is empty or holds a fragment that is not a BannerFragment.
 */
fun FragmentActivity.getAnalyticsScreenName():AnalyticsScreenNameEnum? =
        (supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as? BannerFragment)
                ?.let { bannerFragment ->
                    bannerFragment.getAnalyticsScreenName()
                }

/**
 * Hides the soft keyboard for the window of the given focused view.
 */
fun FragmentActivity.hideKeyboard(currentFocus: View? = this.currentFocus) {
    currentFocus?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                        it.windowToken,
                        0
                )
    }
}

fun FragmentActivity.hideKeyboardFromRoot() {
    // Passing the decor view's root gives a window token even when no view has focus.
    hideKeyboard(window.decorView.rootView)
}
