/*
 * A settings-list row model whose fluent setters store values in private fields and return the
 * model itself. bind copies those values into a Holder, whose views bindView fills once per
 * inflated row. equals and hashCode cover the title, subtitle, icon and content description, but
 * not the header or the click action. Those two can therefore change without making Epoxy rebind
 * the row.
 */
package app.thirdparty.ui

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.detail.SectionItem
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.R

/**
 * One row of the settings list: an optional icon, a title and an optional subtitle, in the section
 * given by [header]. A tap runs the row's click action.
 */
class SettingsRowModel : EpoxyModelWithHolder<SettingsRowModel.Holder>() {
    private var title: String? = null
    private var subtitle: String? = null
    @DrawableRes private var icon: Int? = null
    private var clickAction: ((View) -> Unit)? = null
    @StringRes private var contentDescriptionRes: Int? = null

    /**
     * Public to read but set only through header(value). It is not part of equals or hashCode.
     */
    var header: SectionItem? = null
        private set

    /**
     * Both id overloads return this type so that id can sit within a setter chain.
     */
    override fun id(id: Long): SettingsRowModel = apply { super.id(id) }

    override fun id(vararg ids: Number?): SettingsRowModel = apply { super.id(*ids) }

    fun title(value: String) = apply { title = value }

    fun subtitle(value: String) = apply { subtitle = value }

    fun icon(@DrawableRes value: Int) = apply { icon = value }

    fun header(value: SectionItem) = apply { header = value }

    fun onClick(action: (View) -> Unit) = apply { clickAction = action }

    fun contentDescription(@StringRes value: Int) = apply { contentDescriptionRes = value }

    override fun getDefaultLayout(): Int = R.layout.settings_row

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    /**
     * clickAction and header are left out. If only these change, Epoxy keeps the old binding, and
     * the listener still calls the old model's click action.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsRowModel || !super.equals(other)) return false
        return title == other.title && subtitle == other.subtitle && icon == other.icon &&
            contentDescriptionRes == other.contentDescriptionRes
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so unset fields don't throw.
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + contentDescriptionRes.hashCode()
        return result
    }

    /**
     * Every view is set on each bind, including to empty or hidden states, because a recycled
     * holder keeps whatever a previous row put there.
     */
    override fun bind(holder: Holder) {
        holder.title.text = title
        holder.subtitle.text = subtitle
        holder.subtitle.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        // With no icon, the old image stays in the view, but the next line hides it.
        icon?.let { holder.icon.setImageResource(it) }
        holder.icon.visibility = if (icon == null) View.GONE else View.VISIBLE
        // The listener reads clickAction at tap time, so with no action set a tap does nothing.
        holder.root.setOnClickListener { view -> clickAction?.invoke(view) }
        // A null resource sets the description to null, which clears one left by a previous row.
        holder.root.contentDescription = contentDescriptionRes?.let { holder.root.context.getString(it) }
    }

    /**
     * bindView must run before bind, because bind reads these lateinit views.
     */
    class Holder : EpoxyHolder() {
        lateinit var root: View
        lateinit var icon: ImageView
        lateinit var title: TextView
        lateinit var subtitle: TextView

        override fun bindView(itemView: View) {
            root = itemView
            icon = itemView.findViewById(R.id.settings_row_icon)
            title = itemView.findViewById(R.id.settings_row_title)
            subtitle = itemView.findViewById(R.id.settings_row_subtitle)
        }
    }
}
