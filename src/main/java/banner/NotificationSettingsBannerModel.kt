package banner

import app.ui.binding.DetailCellBinding
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.dranonor.android.ResourceIds
import validation.ViewBindingEpoxyModel

/**
 * The row that tells notifications are off and opens the system settings when tapped
 * (NotificationPreferencesController). Written by hand like the kept Epoxy models, as no Epoxy
 * processor runs: each setter returns the model.
 */
class NotificationSettingsBannerModel : ViewBindingEpoxyModel<DetailCellBinding>(), SectionSource {
    override var section: SectionItem? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var onClick: (() -> Unit)? = null

    fun id(id: Int): NotificationSettingsBannerModel {
        super.id(id.toLong())
        return this
    }

    fun title(title: String?): NotificationSettingsBannerModel {
        onMutation()
        this.title = title
        return this
    }

    fun subtitle(subtitle: String?): NotificationSettingsBannerModel {
        onMutation()
        this.subtitle = subtitle
        return this
    }

    fun section(section: SectionItem): NotificationSettingsBannerModel {
        onMutation()
        this.section = section
        return this
    }

    fun onClick(onClick: () -> Unit): NotificationSettingsBannerModel {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun DetailCellBinding.onBindViewBinding() {
        cbDetailCellHint.text = title
        cbDetailCellValue.text = subtitle
        root.setOnClickListener { onClick?.invoke() }
    }

    override fun getDefaultLayout(): Int = ResourceIds.detailCellLayout
}
