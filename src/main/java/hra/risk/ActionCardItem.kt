/*
 * Epoxy model that fills a content card from a PlainItem of Action: title, body and button label
 * come from the item, resolved with the bound view's context. A tap on the button reports the item
 * to the listener. Both attributes are lateinit, so the model must be given them before it is
 * bound.
 */
package hra.risk

import android.view.View
import app.ui.binding.ContentCardBinding
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.hra.common.Action
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem
import validation.ViewBindingEpoxyModel

@EpoxyModelClass
abstract class ActionCardItem : ViewBindingEpoxyModel<ContentCardBinding>(),
        SectionSource {

    @EpoxyAttribute
    protected lateinit var item: PlainItem<Action>
    @EpoxyAttribute
    protected lateinit var listener: ItemActionListener<PlainItem<Action>, Action>

    override fun getDefaultLayout() = ResourceIds.content_card
    /**
     * Not an Epoxy attribute and lateinit, so it has to be assigned on its own before anything
     * reads it through SectionSource.
     */
    override lateinit var section: SectionItem


    private fun onButtonClick(view: View) {
        // The action passed is always START_RESTART, whatever the item holds.
        listener.onItemClick(view, item, Action.START_RESTART)
    }

    override fun ContentCardBinding.onBindViewBinding() {
        bindView(this)
    }

    fun bindView(binding: ContentCardBinding) {
        val context = binding.root.context

        with ( binding ) {
            cbTitle.text = item.getTitle(context)
            cbBody.text = item.subtitle(context)
            cbButton.text = item.actionText(context)
            // Set on every bind, so a recycled card drops the handler of the model it showed
            // before.
            cbButton.setOnClickListener(::onButtonClick)
        }
    }
}
