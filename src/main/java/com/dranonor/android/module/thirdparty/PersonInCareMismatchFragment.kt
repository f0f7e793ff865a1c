/*
 * Shows the person-in-care mismatch screen, whose single primary button starts disabled and is
 * enabled only when the controller asks for it. injectDependencies hands the controller callbacks
 * that open a spinner date picker and a user picker dialog, and it keeps the birth date and user
 * they produce. A press on the primary button passes both values, either of which may still be
 * null, to the presenter's mismatch dialog.
 */
package com.dranonor.android.module.thirdparty

import android.os.Bundle
import android.view.View
import com.dranonor.android.AppComponent
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyButtonFragment
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.utils.ui.DateTimeSelectionHelper
import java.util.Date
import app.mvp.PresenterBinding
import userpicker.UserProfilePickerDialog

@PresenterBinding(presenter = PersonInCareMismatchPresenterImpl::class)
class PersonInCareMismatchFragment : SingleEpoxyButtonFragment<Pair<ThirdPartyLink, Store?>, PersonInCareMismatchView, PersonInCareMismatchController, PersonInCareMismatchPresenter>(), PersonInCareMismatchView {

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.PERSON_IN_CARE_VALIDATION

    private lateinit var birthDateHelper: DateTimeSelectionHelper

    /**
     * Only controller.updateDateHelper sets this, so it stays null until the controller reports a
     * date.
     */
    private var birthDate: Date? = null

    private var selectedUser: UserProfile? = null

    private fun showUserPicker(userProfiles: ArrayList<UserProfile>, selectedUser: UserProfile?) {
        // The picked profile is kept locally for the submit call and also passed to the controller
        // through updateUserListener.
        UserProfilePickerDialog.show(
            parentFragmentManager,
            userProfiles,
            selectedUser,
            onPrimaryClick = {
                this.selectedUser = it
                controller.updateUserListener(it)
            }
        )
    }

    override fun injectDependencies(component: AppComponent) {
        component.injectThirdPartyFragment(this)

        birthDateHelper = DateTimeSelectionHelper(
            this,
            type = DateTimeSelectionHelper.Type.SPINNER
        )

        // The picked date goes to the controller's listener, not straight into birthDate, which
        // only updateDateHelper writes.
        controller.showDateSelector = {
            birthDateHelper.pickDate(controller.updateDateListener)
        }

        controller.showUserSelector = { (userProfiles, currentUser) ->
            showUserPicker(userProfiles, currentUser)
        }

        // This only ever enables the button; nothing in this fragment disables it again after
        // onViewCreated.
        controller.updateSubmitButton = {
            getPrimaryButton()?.isEnabled = true
        }
        controller.updateDateHelper = {
            birthDate = it
        }
    }

    override fun onPrimaryButtonClick(v: View) {
        requirePresenter().showMismatchDialog(v.context, birthDate, selectedUser)
    }

    override fun getPrimaryButtonTextRes(): Int? = R.string.person_in_care_mismatch_submit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabled after the base class has set up the view, so submitting waits for
        // controller.updateSubmitButton.
        getPrimaryButton()?.isEnabled = false
    }
}
