/*
 * Autocomplete list adapter that hands typed text to a listener and later shows the suggestions it
 * is given, with the matching part of each suggestion in bold. The Filter does no filtering
 * itself: each constraint goes to the listener, and the list changes only when updateSuggestions
 * is called. That call stores the search text used for highlighting and replaces the whole
 * suggestion list. getView then bolds the first case-insensitive match of that text in each row.
 */
package com.dranonor.android.module.medical.healthrecords.form

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.getAppLocale
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import list.viewholder.ItemBinder

class AutocompleteAdapter(private val listener:(String) -> Unit):BaseAdapter(), android.widget.Filterable {
    /**
     * Null until the first updateSuggestions call; while null, rows are shown without any bold
     * part.
     */
    private var searchText : String? = null;
    private val suggestions:MutableList<String> = ArrayList()
    /**
     * One builder and one span are shared by every row. clear() drops the old text and its spans
     * before each row, and setting the same span object again only moves it.
     */
    private val highlightedText = SpannableStringBuilder()
    private val boldSpan = StyleSpan(Typeface.BOLD)


    fun updateSuggestions(search:String, suggestions:List<String>){
        searchText = search;
        this.suggestions.clear()
        this.suggestions.addAll(suggestions)
        notifyDataSetChanged()
    }

    override fun getFilter(): android.widget.Filter {
        return AutocompleteFilter()
    }

    override fun getItem(position: Int): Any {
        return suggestions[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return suggestions.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val ctx = parent.context
        val currentLocale = ctx.getAppLocale()

        val view = if(convertView == null){
            val v = LayoutInflater.from(ctx).inflate(ResourceIds.autocompleteItemLayout, parent, false)
            val holder = AutoCompleteViewHolder(v)
            v.tag = holder
            v
        } else {
            convertView
        }
        val holder = view.tag as AutoCompleteViewHolder
        val text = getItem(position) as String
        // Reuses the shared builder for this row.
        highlightedText.clear()
        highlightedText.append(text)
        searchText?.let {
            // Both strings are lowercased in the app locale, so searching "asp" in "Aspirin" gives
            // index 0 and bolds characters 0 to 3.
            val indx = text.lowercase(currentLocale).indexOf(it.lowercase(currentLocale))
            if(indx >= 0){
                highlightedText.setSpan(boldSpan, indx, indx + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.bind(highlightedText)
        return view
    }

    private inner class AutocompleteFilter:android.widget.Filter() {
        /**
         * Android runs this on a worker thread, so the listener is called off the main thread. A
         * null constraint is not passed on.
         */
        override fun performFiltering(search: CharSequence?): FilterResults {
            search?.let {
                listener(it.toString())
            }
            // Results are always empty because publishResults ignores them.
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // intentionally empty, the list is refreshed through updateSuggestions
        }

    }


    /**
     * Only used as a view tag in the ListView path above. The TextView is looked up on the first
     * bind.
     */
    class AutoCompleteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemBinder<CharSequence> {
        val textView by lazy{itemView.findViewById<TextView>(ViewIds.autocompleteText)}

        override fun bind(item: CharSequence) {
                textView.text = item
        }

    }



}
