/*
 * Abstract banner fragment base offering a no-argument constructor and one taking a content
 * layout.
 */
package app.chat.ui

import androidx.annotation.LayoutRes
import app.activity.BannerFragment

internal abstract class BaseContentFragment : BannerFragment {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
