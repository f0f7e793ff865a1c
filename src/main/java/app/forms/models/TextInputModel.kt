/*
 * Epoxy model for a text field inside a TextInputLayout that acts as a tappable button: the field
 * cannot take focus, and taps on either view go to clickListener. Text read on unbind is cached in
 * the model and shown on the next bind in place of defaultText. errorResId switches the layout's
 * error on or off.
 */
package app.forms.models

import android.view.View
import android.widget.EditText
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.google.android.material.textfield.TextInputLayout

@EpoxyModelClass
abstract class TextInputModel : EpoxyModelWithHolder<TextInputModel.TextInputHolder>() {

    @EpoxyAttribute @get:JvmName("getHint") protected var hint: String? = null
    @EpoxyAttribute @get:JvmName("getErrorResId") protected var errorResId: Int? = null
    @EpoxyAttribute @get:JvmName("getClickListener") protected var clickListener: View.OnClickListener? = null
    @EpoxyAttribute @get:JvmName("getDefaultText") protected var defaultText: String? = null

    override fun getDefaultLayout(): Int = ResourceIds.item_text_input

    /**
     * Not an Epoxy attribute, so it belongs to this model instance only; it stays null until the
     * first unbind.
     */
    private var text: String? = null

    override fun bind(holder: TextInputHolder) {
        super.bind(holder)

        holder.inputLayout.hint = hint
        holder.editText.setText(text ?: defaultText)

        val error = errorResId
        // Both branches set the error state, so a recycled view never keeps an earlier model's
        // error.
        if(error == null) {
            holder.inputLayout.isErrorEnabled = false
            holder.inputLayout.error = null
        } else {
            holder.inputLayout.isErrorEnabled = true
            holder.inputLayout.error = holder.context.getString(error)
        }

        holder.inputLayout.setOnClickListener(clickListener)
        // defaultText goes on each view's tag, so clickListener can read it from whichever view
        // was tapped.
        holder.inputLayout.tag = defaultText
        holder.editText.setOnClickListener(clickListener)
        holder.editText.tag = defaultText
    }

    override fun unbind(holder: TextInputHolder) {
        super.unbind(holder)
        text = holder.editText.text.toString()
    }

    class TextInputHolder : BaseEpoxyHolder() {
        lateinit var inputLayout: TextInputLayout
        lateinit var editText: EditText
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            inputLayout = itemView.findViewById(ViewIds.input_layout)
            editText = itemView.findViewById(ViewIds.edit_text)
            inputLayout.isClickable = true
            editText.isClickable = true
            // Because the field cannot take focus, a tap runs the click listener instead of
            // starting text entry.
            editText.isFocusable = false
        }
    }
}
