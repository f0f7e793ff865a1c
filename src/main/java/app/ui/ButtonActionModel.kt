/*
 * A button row model. bind looks up the label view on each call, then sets its text to name and
 * attaches the click listener to it. equals and hashCode use only name, beyond what the base model
 * compares.
 */
package app.ui

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.dranonor.android.R

/**
 * A button row: its name as the label, and a tap that runs the click listener.
 */
class ButtonActionModel : EpoxyModel<View>() {

    private var name: String? = null

    private var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.title_button

    override fun id(vararg ids: Number?): ButtonActionModel = apply { super.id(*ids) }

    fun name(name: String?): ButtonActionModel = apply { this.name = name }

    fun clickListener(clickListener: View.OnClickListener?): ButtonActionModel = apply { this.clickListener = clickListener }

    override fun bind(view: View) {
        super.bind(view)
        // The listener goes on the TITLE view found inside the layout, not on the row's root view.
        view.findViewById<TextView>(R.id.TITLE).apply {
            text = name
            // A null listener clears one left by a previous row.
            setOnClickListener(clickListener)
        }
    }

    /**
     * clickListener is not compared, so a row whose only change is its listener is not rebound and
     * keeps the old listener.
     */
    override fun equals(other: Any?) = other is ButtonActionModel && super.equals(other) && name == other.name

    /**
     * A null name adds 0.
     */
    override fun hashCode() = 31 * super.hashCode() + (name?.hashCode() ?: 0)
}
