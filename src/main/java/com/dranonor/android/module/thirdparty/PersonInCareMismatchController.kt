/*
 * Builds an Epoxy screen for a third-party link and an optional store: a header with the patient's
 * name and store, a user selector when profiles exist, and a date selector. The host sets the
 * public callbacks to open pickers and refresh its own UI. updateUserListener and
 * updateDateListener pass picked values on to listeners taken from the most recently built models,
 * so a value reaches a model only after buildModels has run.
 */
package com.dranonor.android.module.thirdparty

import android.content.Context
import app.banner.UserProfileManager
import app.thirdparty.link.getFullName
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileNames
import models.DateSelectorModel
import models.HeaderModel
import models.UserSelectorModel
import java.util.Date
import javax.inject.Inject

class PersonInCareMismatchController @Inject constructor(val context: Context) : TypedEpoxyController<Pair<ThirdPartyLink,Store?>>() {

    @Inject
    lateinit var userProfileManager: UserProfileManager

    var updateDateHelper: ((Date) -> Unit)? = null
    var updateSubmitButton: (() -> Unit)? = null

    var showUserSelector: ((selected: Pair<ArrayList<UserProfile>, UserProfile?>) -> Unit)? = null
    var showDateSelector: (() -> Unit)? = null

    /**
     * Taken from the models in each buildModels call; both stay null until the first build.
     */
    private var epoxyUpdateUserListener: ((UserProfile) -> Unit)? = null
    private var epoxyUpdateDateListener: ((Date) -> Unit)? = null

    var updateUserListener: (UserProfile) -> Unit = { epoxyUpdateUserListener?.invoke(it)  }
    /**
     * Order per picked date: update the date model, then refresh the submit button, then call the
     * date helper.
     */
    var updateDateListener: (Date) -> Unit = {
        epoxyUpdateDateListener?.invoke(it)
        updateSubmitButton?.invoke()
        updateDateHelper?.invoke(it)
    }

    override fun buildModels(data: Pair<ThirdPartyLink,Store?>?) {
        // Sequential ids: the header is 1, the user selector 2, and the date selector 3 when
        // profiles exist or 2 when they do not.
        var i = 1

        // getFullName is called on a nullable link, so a null data pair still reaches it.
        val patientFullName = data?.first.getFullName()
        val patientHospital = data?.second

        // Only the date listener is cleared before rebuilding, so a user listener from an earlier
        // build stays if profiles later vanish.
        epoxyUpdateDateListener = null
        HeaderModel()
                .id(i++)
                .title(context.getString(StringResources.person_in_care_mismatch_title))
                .subtitle( patientFullName)
                .store(patientHospital)
                .addTo(this)

        if (userProfileManager.hasProfiles()) {
            // The placeholder profile is added to the copy that the manager hands out.
            val nones = userProfileManager.profiles
            // A placeholder named no_profile_name is appended last and starts out selected, and it
            // is not taken from the manager's data.
            val none = UserProfile(
                    names = UserProfileNames(context.getString(StringResources.no_profile_name))
            )
            nones?.add(none)
            UserSelectorModel()
                    .id(i++)
                    .title(context.getString(StringResources.user_selector_title))
                    .onSelect(showUserSelector)
                    .selected(none)
                    .profiles(nones)
                    .also { epoxyUpdateUserListener = it.listener() }
                    .addTo(this)
        }

        // The date selector is added on every build, whether or not profiles exist.
        DateSelectorModel()
                .id(i++)
                .title(context.getString(StringResources.date_selector_title))
                .subtitle(context.getString(StringResources.date_selector_subtitle))
                .onClick(showDateSelector)
                .also { epoxyUpdateDateListener = it.listener() }
                .addTo(this)
    }
}
