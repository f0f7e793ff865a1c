/*
 * Draws one program row: separator, logo, name, description and a "program link" text. The logo
 * and description each prefer a local resource and fall back to the program's own data. If neither
 * exists, the view is hidden. Visibility is reset to VISIBLE before each choice because a recycled
 * holder may still be GONE from an earlier row. The link's click span passes this row's item to
 * onClickProgram.
 */
package app.loyalty.rules

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.loyalty.list.FullViewHolder
import app.util2.SpanProps
import app.util2.applyBoldStyle
import app.util2.applyClickSpans
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ColorIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.getColorCompat
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.loyalty.rules.LoyaltyProgramItem
import com.dranonor.android.utils.ui.DranonorTextView
import com.squareup.picasso.Picasso

@EpoxyModelClass
abstract class LoyaltyRulesProgramBaseModel : EpoxyModelWithHolder<LoyaltyRulesProgramBaseModel.ProgramRowHolder>() {

    override fun getDefaultLayout() = ResourceIds.loyalty_rules_program

    @EpoxyAttribute
    lateinit var item: LoyaltyProgramItem

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    lateinit var onClickProgram: (LoyaltyProgramItem) -> Unit

    override fun bind(holder: ProgramRowHolder) {
        super.bind(holder)
        // ProgramListEpoxyModel sets selected for every row but the first, so the first row has no
        // separator.
        holder.separator.setVisibleIf({ selected })
        holder.logo.visibility = View.VISIBLE
        // imageRes wins over imageUrl. With neither, the logo is hidden.
        item.imageRes?.let {
            holder.logo.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.context,
                    it
                )
            )
        }
            ?: if (item.program.imageUrl != null) {
                Picasso.with(holder.context)
                    .load(item.program.imageUrl)
                    .into(holder.logo)
            } else {
                holder.logo.visibility = View.GONE
            }
        holder.name.setVisibleIf({ !item.program.name.isNullOrEmpty() }) {
            it.text = item.program.name
        }
        holder.description.visibility = View.VISIBLE
        // A description resource wins over the program's text. With neither, the description is
        // hidden.
        item.descriptionRes?.let {
            holder.description.text = holder.context.resources.getString(it)
        }
            ?: if (item.program.description != null) {
                holder.description.text = item.program.description

            } else {
                holder.description.visibility = View.GONE
            }

        // The row is shown only when the program has a url. The text shown is a fixed string
        // resource, not the url, and the click hands the item to onClickProgram rather than
        // opening the url.
        holder.url.setVisibleIf({ !item.program.url.isNullOrEmpty() }) {

            val url = holder.context.getString(StringResources.loyalty_program_link)
            // While pressed the text is drawn white.
            val spanProps = SpanProps(
                normalTextColor = holder.context.getColorCompat(ColorIds.link),
                highlightedTextColor = holder.context.getColorCompat(android.R.color.white),
                highlightedLinkColor = holder.context.getColorCompat(android.R.color.white),
                normalLinkColor = holder.context.getColorCompat(ColorIds.link),
                isUnderline = false
            )
            // Bold and click spans cover the whole link string.
            it.text = SpannableStringBuilder(url)
                .applyBoldStyle(holder.context, url)
                .applyClickSpans(it, spanProps, {
                    onClickProgram(item)
                }, url)
        }
    }

    class ProgramRowHolder : FullViewHolder() {
        lateinit var separator: View
        lateinit var logo: ImageView
        lateinit var name: DranonorTextView
        lateinit var description: DranonorTextView
        lateinit var url: DranonorTextView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            separator = itemView.findViewById(ViewIds.loyalty_program_separator)
            logo = itemView.findViewById(ViewIds.loyalty_program_logo)
            name = itemView.findViewById(ViewIds.loyalty_program_name)
            description = itemView.findViewById(ViewIds.loyalty_program_description)
            url = itemView.findViewById(ViewIds.loyalty_program_url)
        }
    }

}
