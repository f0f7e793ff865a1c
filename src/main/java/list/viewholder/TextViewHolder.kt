/*
 * Footer holder bound to SecondaryDescription items, with all behaviour inherited from
 * FooterBinder.
 */
package list.viewholder

import android.view.ViewGroup
import app.result.SecondaryDescription

class TextViewHolder(parent: ViewGroup) : FooterBinder<SecondaryDescription>(parent)
