/*
 * Leaves filtering to the caller: typing runs performFiltering, which hands the current text to
 * the listener. The caller later calls publishResults, which loads the suggestions into the
 * AutocompleteAdapter and lets the base view decide whether to show the dropdown.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.dranonor.android.core.utils.general.applyFontFromAttributes
import com.dranonor.android.core.utils.general.getTypefaceFromAttrs
import com.dranonor.android.module.medical.healthrecords.form.AutocompleteAdapter

/**
 * AutoCompleteTextView whose filtering is delegated to the listener set through [setFilteringListener].
 * The results are handed back through [publishResults], which also updates the dropdown.
 */
class DranonorAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attrs) {
    /**
     * Stays null until setFilteringListener is called, and while it is null no filtering takes
     * place.
     */
    private var filteringListener: ((String) -> Unit)? = null

    init {
        applyFontFromAttributes(attrs)
        // The adapter's callback also forwards the view's current text to the same listener.
        setAdapter(AutocompleteAdapter { filteringListener?.invoke(text.toString()) })
    }

    override fun getAdapter(): AutocompleteAdapter {
        // The cast holds only while the adapter set in init is still in place.
        return super.getAdapter() as AutocompleteAdapter
    }

    fun publishResults(search: String, results: List<String>) {
        adapter.updateSuggestions(search, results)
        // The result count drives the base view's dropdown, so a count of zero shows no
        // suggestions.
        onFilterComplete(results.size)
    }

    override fun convertSelectionToString(resultValue: Any): CharSequence {
        return resultValue.toString()
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) = filteringListener?.invoke(
        text.toString()
    ) ?: Unit

    fun setFilteringListener(filteringListener: (String) -> Unit) {
        this.filteringListener = filteringListener
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        // The typeface is read from the same style and applied separately after the base call.
        val appearance = context.getTypefaceFromAttrs(resId)
        setTypeface(appearance)
    }
}
