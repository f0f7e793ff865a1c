/*
 * Epoxy model for the handle row that opens or closes the store list. bind sets the button label
 * from isListOpen and shows or hides the handle image from isHandleVisible. It also wires the
 * button to handleButtonClickListener, which must be set before binding.
 */
package com.dranonor.android.module.storelocator.list

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.utils.ui.DranonorTextView
import com.dranonor.android.epoxy.BaseEpoxyHolder

internal abstract class StoreLocatorHandleModel : EpoxyModelWithHolder<StoreLocatorHandleModel.Holder>() {

    @JvmField
    var isHandleVisible = false

    @JvmField
    var isListOpen = false

    lateinit var handleButtonClickListener: (listOpen: Boolean) -> Unit


    private fun StoreLocatorHandleModel.onHandleClick(view: View) {
        // Passes the open state held at bind time, not a toggled value. The listener receives true
        // when the list is currently shown as open.
        handleButtonClickListener.invoke(isListOpen)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            openCloseButton.text =
                holder.context.getText(if(isListOpen) StringResources.listOpenLabel else StringResources.listClosedLabel)
            // GONE rather than INVISIBLE, so a hidden handle takes no layout space.
            handle.visibility = if (isHandleVisible) View.VISIBLE else View.GONE
            openCloseButton.setOnClickListener { onHandleClick(it) }
        }
    }

    override fun getDefaultLayout() = ResourceIds.storeLocatorHandle

    class Holder : BaseEpoxyHolder() {

        lateinit var openCloseButton: DranonorTextView

        lateinit var handle: ImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            openCloseButton = itemView.findViewById(ViewIds.openCloseButton)
            handle = itemView.findViewById(ViewIds.handle)
        }

    }
}
