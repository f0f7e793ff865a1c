package models

import app.common.formatDate
import app.ui.binding.DateInputBinding
import com.dranonor.android.ResourceIds
import validation.ViewBindingEpoxyModel
import java.util.Date

/**
 * Date picker row: a title and a field, hinted by the subtitle, that shows the chosen date. A tap
 * runs onClick; the function from listener() shows a new date.
 */
class DateSelectorModel : ViewBindingEpoxyModel<DateInputBinding>() {

    private var title: String? = null
    private var subtitle: String? = null
    private var onClick: (() -> Unit)? = null
    private var date: Date? = null

    override fun id(vararg ids: Number?): DateSelectorModel = apply { super.id(*ids) }

    fun title(title: String?): DateSelectorModel = apply { this.title = title }

    fun subtitle(subtitle: String?): DateSelectorModel = apply { this.subtitle = subtitle }

    fun onClick(onClick: (() -> Unit)?): DateSelectorModel = apply { this.onClick = onClick }

    fun listener(): (Date) -> Unit = { date ->
        this.date = date
        viewBinding?.cbDateEditText?.setText(date.formatDate())
    }

    override fun DateInputBinding.onBindViewBinding() {
        cbBody.text = title
        cbDateInputLayout.hint = subtitle
        cbDateEditText.setText(date.formatDate())
        cbDateEditText.isFocusable = false
        cbDateEditText.setOnClickListener { onClick?.invoke() }
    }

    override fun getDefaultLayout() = ResourceIds.date_input
}
