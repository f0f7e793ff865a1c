/*
 * Epoxy row that fills a detail cell with an optional hint string and an optional value text, each
 * view handled by its own condition.
 */
package ui.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.ResourceIds
import app.ui.binding.DetailCellBinding
import com.dranonor.android.core.utils.general.setVisibleIf
import validation.ViewBindingEpoxyModel

@EpoxyModelClass
abstract class DetailTextModel : ViewBindingEpoxyModel<DetailCellBinding>() {

    @EpoxyAttribute
    var hintResId: Int = 0

    @EpoxyAttribute
    var valueText: String? = null

    override fun DetailCellBinding.onBindViewBinding() {
        // A hintResId of 0 stands for no hint; the condition handed to setVisibleIf tests for it,
        // and the block resolves the id through the view's context.
        cbDetailCellHint.setVisibleIf({ hintResId != 0 }){
            it.text = it.context.getString(hintResId)
        }
        // Null and empty text both make this condition false.
        cbDetailCellValue.setVisibleIf({ valueText.isNullOrEmpty().not() }) {
            it.text = valueText
        }
    }

    override fun getDefaultLayout() = ResourceIds.detailCellLayout
}
