/*
 * Presenter contract for the person-in-care mismatch screen, adding one call that opens the
 * mismatch dialog from an optional birth date and user.
 */
package com.dranonor.android.module.thirdparty

import android.content.Context
import com.dranonor.android.network.model.user.UserProfile
import java.util.Date
import app.ui.detail.ContentPresenter

interface PersonInCareMismatchPresenter : ContentPresenter<PersonInCareMismatchView> {
    fun showMismatchDialog(context: Context, birthDate: Date?, selectedPic: UserProfile?)
}
