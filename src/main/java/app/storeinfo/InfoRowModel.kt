/*
 * Shows one labelled contact value, such as a phone number or an email address, and turns the
 * parts that match the model's link mask into links. The holder gives the value view a custom
 * Spannable factory, so any Spannable the view builds for its text is a SafeUrlSpannableString
 * that carries a colour read from resources. bind sets the plain text first and then runs Linkify
 * over that view.
 */
package app.storeinfo

import android.text.Spannable
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.loyalty.list.FullViewHolder
import app.ui.SafeUrlSpannableString
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.ViewIds

@EpoxyModelClass
internal abstract class InfoRowModel : EpoxyModelWithHolder<InfoRowModel.InfoRowHolder>() {

    @EpoxyAttribute @StringRes var labelRes: Int = 0
    @EpoxyAttribute lateinit var value: String
    /**
     * Linkify bit mask; 0 adds no links, which is how the fax row stays plain text.
     */
    @EpoxyAttribute var linkMask: Int = 0

    override fun bind(holder: InfoRowHolder) {
        super.bind(holder)

        holder.label.text = holder.context.getString(this.labelRes)
        holder.value.text = value
        // When the phone bit is set, phone matching uses Patterns.PHONE with the "tel:" scheme and
        // the platform phone filters, and any other bits are ignored. For example, PHONE_NUMBERS
        // or EMAIL_ADDRESSES combined would link only phone numbers.
        if ((linkMask and Linkify.PHONE_NUMBERS) == Linkify.PHONE_NUMBERS) {
            Linkify.addLinks(holder.value, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        } else {
            Linkify.addLinks(holder.value, linkMask)
        }
    }

    override fun getDefaultLayout(): Int = ResourceIds.storeInfoRow

    internal class InfoRowHolder : FullViewHolder() {

        lateinit var label: TextView
        lateinit var value: TextView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)

            label = itemView.findViewById(ViewIds.label)

            // The factory is set once per holder, and the view uses it whenever it turns its text
            // into a Spannable.
            value = itemView.findViewById<TextView>(ViewIds.value).apply {

                setSpannableFactory(object : Spannable.Factory() {

                    /**
                     * Return a new Spannable containing [source].
                     */
                    override fun newSpannable(source: CharSequence): SafeUrlSpannableString {
                        return SafeUrlSpannableString(source, itemView.resources.getColor(StringIds2.stringLowerB))
                    }
                })
            }
        }
    }
}
