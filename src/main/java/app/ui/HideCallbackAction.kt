/*
 * The end-of-hide action makes the banner GONE, so it stops taking layout space, and then calls
 * the optional hook.
 */
package app.ui

import android.view.View
import com.dranonor.android.utils.ui.BannerView

internal class HideCallbackAction(
    private val banner: BannerView,
    private val onBannerHidden: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        banner.visibility = View.GONE
        onBannerHidden?.invoke()
    }
}
