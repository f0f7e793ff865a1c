/*
 * Supplies the Epoxy model for the HRA chat button card by hand. It names the layout and the
 * holder, and its builder-style setters return the model itself so calls can chain. Two models are
 * equal only when the base model agrees and their items share a survey status.
 */
package com.dranonor.android.module.hra.detail.model

import android.view.ViewParent
import app.ui.detail.SectionItem
import com.dranonor.android.R
import com.dranonor.android.module.hra.HraChatItem
import com.dranonor.android.module.hra.common.Action
import com.dranonor.android.module.hra.detail.ActionSelectedListener

/**
 * The Epoxy model of [HraChatButtonEpoxyModel] that RiskDetailController builds for the HRA chat
 * card. Written in place of Epoxy's generated model (no processor runs).
 */
class HraChatModel : HraChatButtonEpoxyModel() {

    override fun getDefaultLayout() = R.layout.hra_chat_button

    override fun createNewHolder(parent: ViewParent) = HraChatHolder()

    override fun id(vararg ids: Number?): HraChatModel = apply { super.id(*ids) }

    fun headerItem(headerItem: SectionItem): HraChatModel = apply { section = headerItem }

    fun item(item: HraChatItem): HraChatModel = apply { this.item = item }

    fun actionListener(actionListener: ActionSelectedListener<HraChatItem, Action>): HraChatModel =
            apply { this.actionListener = actionListener }

    /**
     * Comparing the status makes Epoxy rebind the card when the survey goes from unstarted to
     * started or complete, which changes the item's message and button text.
     */
    override fun equals(other: Any?) = other is HraChatModel && super.equals(other) && item.status == other.item.status

    /**
     * The same status is mixed into the hash so that equal models also hash alike.
     */
    override fun hashCode() = 31 * super.hashCode() + item.status.hashCode()
}
