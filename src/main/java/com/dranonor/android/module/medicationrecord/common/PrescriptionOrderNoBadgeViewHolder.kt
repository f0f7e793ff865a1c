package com.dranonor.android.module.medicationrecord.common

import android.view.View
import com.dranonor.android.network.model.medicationrecord.PrescriptionOrderItem
import app.ui.binding.ListItemBinding2

/**
 * Hides the badge shown by the view holder base class.
 */
class PrescriptionOrderNoBadgeViewHolder(view: View) : PrescriptionOrderViewHolder(view) {
  /**
   * Binds the same item view again to get its own handle on the badge.
   */
  private val binding = ListItemBinding2.bind(itemView)

  override fun bind(item: PrescriptionOrderItem) {
    // The badge is hidden after the base bind, because the base bind may have made it visible.
    super.bind(item)
    binding.cbBadge.visibility = View.GONE
  }
}
