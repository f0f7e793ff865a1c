/*
 * Hosts the free-text row: every edit is forwarded to the listener, and bindValue fills in the
 * field and its hint. Because setText triggers the text watcher, binding a preset value also
 * reports it to the listener.
 */
package app.choice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EditTextInputBinding
import com.dranonor.android.ResourceIds

class OtherInputViewHolder(parent: ViewGroup, private val listener: SelectionListener<*>) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.otherInputLayout, parent, false)) {
    private var binding = EditTextInputBinding.bind(itemView)

    init {
        binding.cbEditText.addTextChangedListener(
            afterTextChanged = { listener.onOtherTextChanged(it.toString()) }
        )
    }

    fun bindValue(hintText: String, value: String?) {
        binding.cbEditText.setText(value)
        binding.cbInputLayout.hint = hintText
    }
}
