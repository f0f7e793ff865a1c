/*
 * A list row showing a single button labelled from a string resource, which reports its fixed
 * Action when pressed. It sits in the EMPTY section unless another section is given.
 */
package com.dranonor.android.module.stayorganized.content

import android.content.Context
import androidx.annotation.StringRes
import list.viewholder.ActionItem

data class StayOrganizedContentButtonItem(
    @StringRes private val buttonResId: Int,
    private val data: Any? = null,
    private val action: StayOrganizedContentFragment.Action,
    override var section: StayOrganizedContentItemSection = StayOrganizedContentItemSection.EMPTY
) : StayOrganizedContentItem(section), ActionItem<StayOrganizedContentFragment.Action> {

    override fun action() = action

    override fun label(ctx: Context): String {
        return ctx.getString(buttonResId)
    }

}
