/*
 * Binds a prescription order into a list row: a title from the indexed date, a subtitle from the
 * estimated pick-up time in the processor's timezone, a Picasso-loaded photo or placeholder, and a
 * dispenser-status badge. Both bind and showRetakePhoto store the photo URL as the item view's
 * tag, and the click listener set up in init reads that tag to open the file. showRetakePhoto
 * hides the text and badge and shows a retake action; the next bind resets those visibilities, so
 * a recycled row does not keep the retake layout.
 */
package com.dranonor.android.module.medicationrecord.common

import android.content.Context
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranonor.android.ResourceIds
import android.widget.ImageView
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.module.medicationrecord.list.MedicationRecordBaseViewHolder
import com.dranonor.android.network.model.medicationrecord.PrescriptionOrderItem
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getDispenserStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.estimatedPickUp
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.formatDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getMedicationProcessorTimezone
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentReference
import com.squareup.picasso.Picasso
import app.ui.binding.ListItemBinding2
import app.common.formatDate
import app.util2.resizeWidth
import app.util2.formatString
import app.util2.blur

open class PrescriptionOrderViewHolder(view: View) : MedicationRecordBaseViewHolder<PrescriptionOrderItem>(view) {
  private val binding = ListItemBinding2.bind(itemView)

  init {
    itemView.setOnClickListener { onItemClick(it) }
    binding.cbIcon.scaleType = ImageView.ScaleType.CENTER_CROP
  }

  /**
   * The badge condition needs both a badge status and a text resource; a null status from
   * getDispenserStatus fails it.
   */
  private fun bindBadge(prescriptionOrder: FHIRDocumentReference) {
    val status = prescriptionOrder.getDispenserStatus()

    binding.cbBadge.run {
      setVisibleIf({ status?.badgeStatus != null && status.textResId != null })
      setStatusRes(status?.badgeStatus, status?.textResId)
    }
  }

  /**
   * Shows the placeholder until the load finishes, without a fade, and passes the icon's
   * layout-param width and the photo corner radius dimension to the resize and blur helpers.
   */
  private fun loadPhoto(ctx: Context, photoUrl: String) {
    Picasso.with(ctx)
        .load(photoUrl)
        .placeholder(DrawableIds.icon_pil)
        .noFade()
        .resizeWidth(binding.cbIcon.layoutParams.width)
        .blur(ctx.resources.getDimension(DimenIds.photo_corner_radius))
        .into(binding.cbIcon)
  }

  /**
   * Formats the estimated pick-up in the medication processor's timezone, taken from the same
   * document, rather than the device default.
   */
  private fun bindSubtitle(ctx: Context, prescriptionOrder: FHIRDocumentReference) {
    val estimatedPickup = prescriptionOrder.estimatedPickUp
    val timezone = prescriptionOrder.getMedicationProcessorTimezone()
    binding.cbSubtitle.text = estimatedPickup.formatDateTime(ctx, timezone)
  }

  private fun bindTitle(ctx: Context, prescriptionOrder: FHIRDocumentReference) {
    val instant = prescriptionOrder.indexed
    binding.cbTitle.text =
        formatString(ctx, StringResources.prescription_order_title, instant.date.formatDate(ctx))
  }

  override fun bind(item: PrescriptionOrderItem) {
    val prescriptionOrder = item.document
    val photoUrl = item.fileName

    // Reads the context, then tags the item view with the photo URL used on click
    val (ctx) = itemView.context to itemView.apply { tag = photoUrl }

    bindTitle(ctx, prescriptionOrder)
    bindSubtitle(ctx, prescriptionOrder)
    // With no photo, the pending Picasso request for this recycled icon is cancelled so an earlier
    // item's image cannot land on it after the placeholder is set; the tag is also null here, so
    // clicks do nothing.
    if (photoUrl != null) {
      loadPhoto(ctx, photoUrl)
    } else {
      Picasso.with(ctx).cancelRequest(binding.cbIcon)
      binding.cbIcon.setImageResource(DrawableIds.icon_pil)
    }
    bindBadge(prescriptionOrder)

    // Restores the layout that showRetakePhoto changes; the badge is left as bindBadge set it.
    binding.run {
      cbTitle.visibility = View.VISIBLE
      cbSubtitle.visibility = View.VISIBLE
      cbCaption.visibility = View.GONE
      cbAction.visibility = View.GONE
    }
  }

  /**
   * Switches the row to a photo-only layout with a retake button; bind restores the title,
   * subtitle and badge on the next bind.
   */
  fun showRetakePhoto(photoUrl: String, retakeListener: View.OnClickListener?) {
    val (ctx) = itemView.context to itemView.apply { tag = photoUrl }

    binding.run {
      cbTitle.visibility = View.GONE
      cbSubtitle.visibility = View.GONE
      cbCaption.visibility = View.GONE
      cbBadge.visibility = View.GONE
      cbAction.visibility = View.VISIBLE
      cbAction.text = itemView.context.getString(StringResources.retake_photo)
      cbAction.setOnClickListener(retakeListener)
    }

    loadPhoto(ctx, photoUrl)
  }

  companion object {
    /**
     * Inflates without attaching to the parent, as RecyclerView attaches holders itself, while the
     * parent still supplies layout params.
     */
    fun newInstance(parent: ViewGroup) =
      PrescriptionOrderViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.medicationRecordRow, parent, false))


    /**
     * Ignores rows whose tag is missing or not a String, and the no-photo sentinel URL; any other
     * URL is routed as an external file.
     */
    private fun onItemClick(view: View) {
      val photoUrl = (view.tag as? String) ?: return
      if ("app://no-photo" == photoUrl) return
      val routeUrl = FileRouter.FileUrls.externalFileUrl(photoUrl)
      routeUrl.navigate(view.context)
    }
  }
}
