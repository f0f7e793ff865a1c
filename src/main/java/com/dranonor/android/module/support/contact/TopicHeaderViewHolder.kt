/*
 * Section header holder that shows a header string and an icon, passing a nullable icon id to
 * setImageResourceOrGone.
 */
package com.dranonor.android.module.support.contact

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import ui.holder.TextViewHolder

class TopicHeaderViewHolder(itemView: View) : TextViewHolder(itemView) {
    private val iconView: ImageView = itemView.findViewById(ViewIds.headerIcon)

    fun bindHeader(
        @StringRes header: Int,
        @DrawableRes headerIcon: Int?,
    ) {
        setTextRes(header)
        iconView.setImageResourceOrGone(headerIcon)
    }
}
