package com.dranonor.android.module.medicationrecord.fill

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.medicationrecord.common.PrescriptionOrderViewHolder

/**
 * The photo of the prescription to fill, shown in a prescription order row with a button that
 * takes the photo again.
 */
class PhotoPreviewModel : EpoxyModelWithHolder<PhotoPreviewModel.Holder>() {

    private var imageUrl: String? = null
    private var retakeListener: View.OnClickListener? = null

    fun imageUrl(imageUrl: String?): PhotoPreviewModel {
        onMutation()
        this.imageUrl = imageUrl
        return this
    }

    fun onRetakeClick(retakeListener: View.OnClickListener?): PhotoPreviewModel {
        onMutation()
        this.retakeListener = retakeListener
        return this
    }

    override fun id(vararg ids: Number?): PhotoPreviewModel {
        super.id(*ids)
        return this
    }

    override fun getDefaultLayout(): Int = ResourceIds.medicationRecordRow

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.showRetakePhoto(imageUrl ?: NO_PHOTO_URL, retakeListener)
    }

    /** A new listener instance does not rebind the row: only the photo counts. */
    override fun equals(other: Any?): Boolean =
        other is PhotoPreviewModel && super.equals(other) && imageUrl == other.imageUrl

    override fun hashCode(): Int = 31 * super.hashCode() + (imageUrl?.hashCode() ?: 0)

    class Holder : EpoxyHolder() {
        lateinit var viewHolder: PrescriptionOrderViewHolder

        override fun bindView(itemView: View) {
            viewHolder = PrescriptionOrderViewHolder(itemView)
        }
    }

    private companion object {
        /** The marker that the row's click handler leaves unopened. */
        const val NO_PHOTO_URL = "app://no-photo"
    }
}
