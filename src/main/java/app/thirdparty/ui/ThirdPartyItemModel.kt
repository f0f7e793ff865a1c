/*
 * Epoxy model for one third-party row: the builder sets the annotated attributes, the holder looks
 * up the title, subtitle and icon views once per view, and bind copies the attributes onto those
 * views. The holder's bindView must run before bind, because bind reads its lateinit view fields.
 */
package app.thirdparty.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setImageResourceOrInvisible
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.epoxy.BaseEpoxyHolder

abstract class ThirdPartyItemModel : EpoxyModelWithHolder<ThirdPartyItemModel.ThirdPartyItemHolder>(), SectionSource {

    @EpoxyAttribute
    protected var title: String? = null

    @EpoxyAttribute
    protected var subtitle: String? = null

    @EpoxyAttribute
    protected var iconRes = 0

    @EpoxyAttribute
    protected var textAppearance = 0

    /**
     * Being lateinit, reading section before it is set throws, so every built model needs a
     * section.
     */
    @EpoxyAttribute
    override lateinit var section: SectionItem

    @EpoxyAttribute
    protected var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int {
        return ResourceIds.thirdPartyItem
    }

    override fun bind(holder: ThirdPartyItemHolder) {
        super.bind(holder)

        // Setting the listener even when it is null clears one left by a model that was bound to
        // this recycled view earlier.
        holder.view.setOnClickListener(clickListener)
        holder.titleView.setTextOrHide(title)
        holder.subtitleView.setTextOrHide(subtitle)
        holder.iconView.setImageResourceOrInvisible(iconRes)
        // A text appearance of 0 means none was set, so the default title style is used
        holder.titleView.setTextAppearance(if (textAppearance == 0) StringIds.defaultTitleAppearance else textAppearance)
    }

    class ThirdPartyItemHolder : BaseEpoxyHolder() {
        lateinit var titleView: TextView
        lateinit var subtitleView: TextView
        lateinit var iconView: ImageView

        /**
         * Runs once when the holder is attached to a view, filling the lateinit fields that bind
         * later reads.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            titleView = itemView.findViewById(ViewIds.title)
            subtitleView = itemView.findViewById(ViewIds.subtitle)
            iconView = itemView.findViewById(ViewIds.icon)
        }
    }
}
