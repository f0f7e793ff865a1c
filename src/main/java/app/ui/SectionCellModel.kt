/*
 * A list-cell model whose bound view is the TextView itself. bind sets its text to name and
 * attaches the click listener directly. Only name joins the base model in equals and hashCode.
 */
package app.ui

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.dranonor.android.ResourceIds

/**
 * A cell of a list section: its name, and a tap that runs the click listener.
 */
class SectionCellModel : EpoxyModel<TextView>() {

    private var name: String? = null

    private var clickListener: View.OnClickListener? = null

    /**
     * The layout's root must be a TextView, because the model binds to that type.
     */
    override fun getDefaultLayout() = ResourceIds.single_text_view

    override fun id(vararg ids: Number?): SectionCellModel = apply { super.id(*ids) }

    fun name(name: String?): SectionCellModel = apply { this.name = name }

    fun clickListener(clickListener: View.OnClickListener?): SectionCellModel = apply { this.clickListener = clickListener }

    override fun bind(view: TextView) {
        super.bind(view)
        view.text = name
        // A null listener removes one that a recycled view still carries.
        view.setOnClickListener(clickListener)
    }

    /**
     * The listener is not compared, so a change to it alone does not rebind the cell.
     */
    override fun equals(other: Any?) = other is SectionCellModel && super.equals(other) && name == other.name

    override fun hashCode() = 31 * super.hashCode() + (name?.hashCode() ?: 0)
}
