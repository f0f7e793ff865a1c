/*
 * Footer holder bound to PrimaryDescription items, with all behaviour inherited from FooterBinder.
 */
package list.viewholder

import android.view.ViewGroup
import app.result.PrimaryDescription

class BadgeTextViewHolder(parent: ViewGroup) : FooterBinder<PrimaryDescription>(parent)
