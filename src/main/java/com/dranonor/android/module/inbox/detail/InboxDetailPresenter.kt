/*
 * Presenter contract for message detail, adding acknowledgement to content loading and toggling.
 */
package com.dranonor.android.module.inbox.detail

import app.ui.detail.ContentPresenter
import callbacks.Toggleable

interface InboxDetailPresenter : ContentPresenter<InboxDetailView>, Toggleable {

    fun acknowledgeMessage()

}
