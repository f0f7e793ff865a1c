/*
 * Adds a detail model only for a non-empty value; its id is size - 1 taken before adding, so the
 * first model on an empty list gets -1.
 */
package ui.epoxy.models

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel

fun MutableList<EpoxyModel<*>>.addTextIfNotEmpty(@StringRes hint: Int, value: String?) {
    if (value.isNullOrEmpty().not()) {
        val detailTextModel = BasicDetailEpoxyModel()
            .id((size - 1).toLong())
            .setHint(hint)
            .setValue(value)
        add(detailTextModel)
    }

}
