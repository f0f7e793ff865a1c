/*
 * Extends the ProfileModel form presenter contract with a display name, a deletion permission
 * check and deletion itself.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import app.form.FormPresenter
import profiles.ProfileModel

interface HealthProfilePresenter : FormPresenter<ProfileModel, HealthProfileView> {
    fun getDisplayName(): String?
    fun canDelete(): Boolean
    fun deleteProfile()
}
