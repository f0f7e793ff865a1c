/*
 * Epoxy model for a clickable row with a title and subtitle, each passed through setTextOrHide,
 * and an optional click callback.
 */
package app.forms.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class TitleSubtitleItem : EpoxyModelWithHolder<TitleSubtitleItem.TitleSubtitleHolder>() {

    @EpoxyAttribute
    protected var title: String? = null
    @EpoxyAttribute
    protected var subtitle: String? = null
    /**
     * Excluded from the model's hash, so a new lambda instance alone does not make Epoxy treat the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    protected var onClick: (() -> Unit)? = null

    override fun bind(holder: TitleSubtitleHolder) {
        super.bind(holder)
        // The callback is looked up at click time; when it is null the row still takes clicks but
        // does nothing.
        holder.view.setOnClickListener { onClick?.invoke() }
        holder.titleView.setTextOrHide(title)
        holder.subtitleView.setTextOrHide(subtitle)
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_title_subtitle
    }

    class TitleSubtitleHolder : BaseEpoxyHolder() {
        lateinit var titleView: TextView
        lateinit var subtitleView: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            titleView = itemView.findViewById(ViewIds.title_subtitle_title)
            subtitleView = itemView.findViewById(ViewIds.title_subtitle_subtitle)
        }
    }
}
