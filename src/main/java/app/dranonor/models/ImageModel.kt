/*
 * Shows a remote image in a list row, with an aspect ratio set per model. bind first rewrites the
 * ratio constraint on the row's ConstraintLayout, then hands the url to Picasso, which loads the
 * image into the holder's ImageView asynchronously.
 */
package app.dranonor.models

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.ViewIds
import com.squareup.picasso.Picasso
import app.loyalty.list.FullViewHolder

@EpoxyModelClass
abstract class ImageModel : EpoxyModelWithHolder<ImageModel.ImageHolder>() {

    @EpoxyAttribute
    lateinit var url: String

    /**
     * Written into the layout as a ratio string, so 1.5F becomes "1.5", giving a width 1.5 times
     * the height.
     */
    @EpoxyAttribute
    var ratio = 0F

    override fun bind(holder: ImageHolder) {
        super.bind(holder)
        // Apply the configured aspect ratio to the image inside the layout
        ConstraintSet().also {
            // Cloning copies the current constraints so that applyTo changes only the ratio.
            it.clone(holder.constraintLayout)
            it.setDimensionRatio(ViewIds.detailImage, ratio.toString())
            it.applyTo(holder.constraintLayout)
        }
        Picasso.with(holder.context).load(url).placeholder(StringIds2.imagePlaceholder).noFade().into(holder.image)
    }

    override fun getDefaultLayout() = ResourceIds.modelImage

    class ImageHolder : FullViewHolder() {

        lateinit var image: ImageView
        lateinit var constraintLayout: ConstraintLayout

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            image = itemView.findViewById(ViewIds.detailImage)
            // The row's root view must be a ConstraintLayout, or this cast throws.
            constraintLayout = itemView as ConstraintLayout
        }
    }
}
