/*
 * Form view for one ProfileModel; the presenter reads form values, save and delete result messages
 * and save visibility from it, and uses it to show toasts.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import profiles.ProfileModel
import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.FormView

interface HealthProfileView : AnalyticsScreenTracked<ProfileModel>,FormView<ProfileModel> {
    fun getSaveResult(): ResultMessage
    fun setSaveVisible(visible: Boolean)
    fun getDeleteResult(): ResultMessage
    fun collectFormValues(initialValue: ProfileModel?): ProfileModel?
    fun showResToast(resId: Int)

}
