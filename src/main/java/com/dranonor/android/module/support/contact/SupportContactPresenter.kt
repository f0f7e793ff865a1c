/*
 * Form presenter contract for the contact screen, taking the chosen topic's title and label and
 * supplying the id stored as banner.
 */
package com.dranonor.android.module.support.contact

import com.dranonor.android.network.providers.SupportContactViewModel
import app.form.FormPresenter

interface SupportContactPresenter : FormPresenter<SupportContactViewModel, SupportContactView> {

    fun applyTopic(messageType: String, banner: String?)

    val customerId: String?
}
