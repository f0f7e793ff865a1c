package topicgroup

import app.loyalty.list.SwitchItemModel
import app.ui.binding.SwitchRowBinding
import app.ui.detail.SectionItem
import validation.ViewBindingHolder

/**
 * The switch row of one notification topic group (NotificationPreferencesController). Written by
 * hand like the kept Epoxy models, as no Epoxy processor runs: each setter returns the model. The
 * switch is enabled only while system notifications are on; an interactive row that is off is
 * switched on when bound, which reports the change like a tap.
 */
class TopicGroupSwitchModel : SwitchItemModel() {
    private var showSwitch = true
    private var interactive = false

    fun id(id: Int): TopicGroupSwitchModel {
        super.id(id.toLong())
        return this
    }

    fun title(title: String?): TopicGroupSwitchModel {
        onMutation()
        this.title = title
        return this
    }

    fun description(description: String?): TopicGroupSwitchModel {
        onMutation()
        this.description = description
        return this
    }

    fun showSwitch(showSwitch: Boolean): TopicGroupSwitchModel {
        onMutation()
        this.showSwitch = showSwitch
        return this
    }

    fun notificationsEnabled(enabled: Boolean): TopicGroupSwitchModel {
        onMutation()
        isEnabled = enabled
        return this
    }

    fun checked(checked: Boolean): TopicGroupSwitchModel {
        onMutation()
        isChecked = checked
        return this
    }

    fun interactive(interactive: Boolean): TopicGroupSwitchModel {
        onMutation()
        this.interactive = interactive
        return this
    }

    fun section(section: SectionItem): TopicGroupSwitchModel {
        onMutation()
        this.section = section
        return this
    }

    fun toggleListener(listener: (Boolean) -> Unit): TopicGroupSwitchModel {
        onMutation()
        onCheckedChange = listener
        return this
    }

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val switch = (holder.viewBinding as SwitchRowBinding).cbSwitch
        switch.visibility = if (showSwitch) android.view.View.VISIBLE else android.view.View.GONE
        if (interactive && !switch.isChecked) switch.isChecked = true
    }
}
