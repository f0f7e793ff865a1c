/*
 * Adapts a fixed title, action, action label and optional image resource into a PlainItem row;
 * every getter returns a constructor value unchanged and ignores any Context passed in.
 */
package com.dranonor.android.module.medicationrecord.transfer

import android.content.Context

import list.viewholder.PlainItem

internal data class PharmacyProfileHelpItem(
    private val title: String,
    private val action: TransferHelpAction,
    private val actionTitle:String,
    private val imageResId:Int?)
    : PlainItem<TransferHelpAction> {

    override fun getTitle(ctx: Context) = title
    override fun subtitle(ctx: Context) = title
    override fun iconResId() = imageResId
    override fun primaryAction() = action
    override fun actionText(ctx: Context) = actionTitle
    override fun badgeCount()= imageResId
}
