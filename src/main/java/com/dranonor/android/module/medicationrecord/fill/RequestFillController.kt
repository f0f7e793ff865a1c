/*
 * Builds the Epoxy list for the fill-request screen from the pharmacy links and the request
 * metadata. The list is a photo preview, then, when the metadata has a pharmacy store, the store
 * row, an optional pharmacy survey row and a pickup date picker, then an optional contact phone
 * field and a notes field. Click and picker callbacks are plain nullable properties set by the
 * hosting fragment. The two text watchers write user edits back into the same FillRequestMetadata
 * passed to the build. Two feature flags, read once at construction, choose between the survey row
 * and the phone field.
 */
package com.dranonor.android.module.medicationrecord.fill

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.banner.getPhoneFormatError
import app.user.profile.phoneNumber
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.module.medicationrecord.common.DatePickerMode
import com.dranonor.android.module.medicationrecord.common.PharmacyProfileSurveyActions
import com.dranonor.android.module.medicationrecord.common.PickUpDatePickerModel
import com.dranonor.android.module.medicationrecord.transfer.TransferHelpAction
import com.dranonor.android.module.storelocator.StoreLocatorItemModel
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.FillRequestMetadata
import com.dranonor.android.network.model.store.Store
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem
import ui.epoxy.models.ContactInformationEpoxyModel
import ui.epoxy.models.NotesEpoxyModel
import java.util.Date
import javax.inject.Inject

class RequestFillController @Inject constructor(val context: Context) : Typed2EpoxyController<ArrayList<ActivePharmacyThirdPartyLink>, FillRequestMetadata>() {

    var retakeListener: View.OnClickListener? = null
    var storePickerListener: View.OnClickListener? = null
    @Inject
    lateinit var userProfileManager: UserProfileManager
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository
    var datetimePickerListener: ((Store, Date, DatePickerMode) -> Unit)? = null
    var scrollAction: (() -> Unit)? = null
    var actionListener: ItemActionListener<PlainItem<TransferHelpAction>, TransferHelpAction>? = null

    /**
     * Evaluated once when the controller is created, so a later flag change only applies to a new
     * controller. True shows the contact phone field and hides the survey row.
     */
    private val isReflexRXViewRequired =
        FeatureFlags.FlagValues.reflexRxEnabled && FeatureFlags.FlagValues.manualPrescriptionEnabled

    /**
     * Runs on each setData call. Id example: flags off with a store gives photo 1, store 2, survey
     * 3, date 4, notes 5; flags on without a store gives photo 1, phone 2, notes 3.
     */
    override fun buildModels(pharmacies: ArrayList<ActivePharmacyThirdPartyLink>?, metadata: FillRequestMetadata) {

        // model ids follow the order in which the models are added
        var id = 1
        PhotoPreviewModel()
            .id(id++)
            .imageUrl(metadata.photoUrl)
            .onRetakeClick(retakeListener)
            .addTo(this)

        // Read before the store block but used only by the phone field; it is null when no profile
        // is active, which leaves the phone blank.
        val userProfile = userProfileManager.getActiveProfile()

        metadata.getPharmacy()?.store?.let { store ->
            val storePickerClickListener = if (pharmacies != null && pharmacies.size > 1) storePickerListener else null
            StoreLocatorItemModel()
                .id(id++)
                .store(store)
                .clickListener(storePickerClickListener)
                .actionVisibility(View.GONE)
                .addTo(this)

            if (!isReflexRXViewRequired) {
                metadata.getPharmacy()?.let { pharmacy ->

                    val onTransferHelpActionListener = this.actionListener
                    // Uses one id and passes the fragment-supplied listener, so help clicks reach
                    // the presenter.
                    PharmacyProfileSurveyActions.addPharmacyProfileSurveyModel(
                            context,
                            pharmacy.thirdPartyLink,
                            id++,
                            this,
                            onTransferHelpActionListener
                    )

                }
            }

            PickUpDatePickerModel()
                    .id(id++)
                    .setDate(metadata.date)
                    .store(store)
                    .pickerListener(datetimePickerListener)
                    .addTo(this)
        }

        // This overwrites contactPhoneNumber on every build, with the profile phone number or null
        // if there is no active profile.
        if(isReflexRXViewRequired) {
            val profilePhone = userProfile?.phoneNumber()
            metadata.contactPhoneNumber = profilePhone
            ContactInformationEpoxyModel()
                .id(id++)
                .setHeader(context.getString(StringResources.fillRequestPhoneTitle))
                .setHint(context.getString(StringResources.fillRequestPhoneHint))
                .setPhoneNumber2(profilePhone)
                .setRegexPhoneNumber(bffExperienceManager.country?.phoneNumberRegex?.let { it.toRegex() })
                .setPhoneNumberErrorMessage(bffExperienceManager.getPhoneFormatError())
                .setTextWatcher2(TrimmingTextWatcher(metadata))
                .addTo(this)
        }

        NotesEpoxyModel()
                .id(id++)
                .setHeader(context.getString(StringResources.fillRequestNotesTitle))
                .setHint(context.getString(StringResources.fillRequestNotesHint))
                .setValue(metadata.notes)
                .setTextWatcher2(ItemTextWatcher(metadata))
                .addTo(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires scrollAction only when the user starts dragging the list, not on settling;
                // the fragment uses it to hide the keyboard.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollAction?.invoke()
                }
            }
        })
    }
}
