/*
 * Builds the transfer-request form as a scrolling list from a TransferRequestMetadata, writing
 * each field edit straight back into that metadata object. buildModels adds models in a fixed
 * order: an optional active-link contact block, the source pharmacy fields, an optional store
 * card, the prescription-choice radio group, an optional pharmacy profile survey, and a notes box.
 * The radio group is cached in a field and rebuilt only after the user picks a choice. The host
 * screen supplies reloadScreen, actionListener and scrollAction, and the attached RecyclerView
 * reports drag starts through scrollAction.
 */
package com.dranonor.android.module.medicationrecord.transfer

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ExperienceRepository
import app.banner.getPhoneFormatError
import app.transfer.RadioPropertyListener
import app.transfer.TransferActiveLinkModel_
import app.transfer.TransferTextModel_
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.module.medicationrecord.common.PharmacyProfileSurveyActions
import com.dranonor.android.module.medicationrecord.transfer.epoxymodel.PrescriptionChoiceForTransferEpoxyModel
import com.dranonor.android.module.medicationrecord.transfer.epoxymodel.TransferChoiceModelGroup
import com.dranonor.android.module.storelocator.StoreLocatorItemModel
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.TransferRequestMetadata
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import list.viewholder.PlainItem
import list.viewholder.ItemActionListener
import ui.epoxy.models.NotesEpoxyModel
import javax.inject.Inject

class RequestTransferController @Inject constructor(val context: Context) :
    Typed2EpoxyController<ArrayList<ActivePharmacyThirdPartyLink>, TransferRequestMetadata?>() {

    /**
     * Cached across builds so the radio group is not recreated on every rebuild; it is cleared
     * only inside its own selection listener.
     */
    private var prescriptionChoiceForTransferEpoxyGroupModel: TransferChoiceModelGroup? = null
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository
    /**
     * Called after a transfer choice is picked, before the cached group is cleared.
     */
    var reloadScreen: (() -> Unit)? = null
    var actionListener: ItemActionListener<PlainItem<TransferHelpAction>, TransferHelpAction>? =
        null
    /**
     * Invoked each time the list enters the dragging state.
     */
    var scrollAction: (() -> Unit)? = null

    override fun buildModels(
        items: ArrayList<ActivePharmacyThirdPartyLink>?,
        metadata: TransferRequestMetadata?
    ) {
        // With no metadata there is nothing to show, so no models are added.
        metadata ?: return
        // Each model gets the next id in the order it is added, so ids depend on which optional
        // models are present. With an active link and a store: active link 1, text 2, store 3,
        // group 4, survey 5, notes 6. Without either: text 1, group 2, then survey 3 (if a
        // pharmacy is selected) and notes 4.
        var index = 0
        // The contact block for the user's name and phone appears only when the selected
        // pharmacy's third-party link is ACTIVE.
        if (metadata.selectedPharmacy?.thirdPartyLink?.status == ThirdPartyLinkStatus.ACTIVE) {
            TransferActiveLinkModel_()
                .id(++index)
                .firstName(metadata.userFirstName)
                .lastName(metadata.userLastName)
                .phoneNumber(metadata.userPhoneNumber)
                .firstNameWatcher(PropertyTextWatcher {
                    // Writing edits back into metadata keeps typed values when the list is
                    // rebuilt, because the next build reads them from the same object.
                    metadata.userFirstName = it
                })
                .lastNameWatcher(PropertyTextWatcher {
                    metadata.userLastName = it
                })
                .phoneNumberWatcher(PropertyTextWatcher {
                    metadata.userPhoneNumber = it
                })
                .phoneNumberRegex(
                    bffExperienceManager.country?.phoneNumberRegex?.let { regex ->
                        Regex(
                            regex
                        )
                    }
                )
                .phoneFormatError(bffExperienceManager.getPhoneFormatError())
                .addTo(this)
        }

        TransferTextModel_()
            .id(++index)
            .pharmacyName(metadata.sourcePharmacyName)
            .pharmacyPhoneNumber(metadata.sourcePharmacyPhoneNumber)
            .pharmacyNameWatcher(PropertyTextWatcher {
                metadata.sourcePharmacyName = it
            })
            .pharmacyPhoneNumberWatcher(PropertyTextWatcher {
                metadata.sourcePharmacyPhoneNumber = it
            })
            .phoneNumberRegex(
                bffExperienceManager.country?.phoneNumberRegex?.let { regex ->
                    Regex(
                        regex
                    )
                }
            )
            .phoneFormatError(bffExperienceManager.getPhoneFormatError())
            .addTo(this)

        //Show the store of the selected pharmacy, if there is one
        metadata.selectedPharmacy?.store?.let {
            StoreLocatorItemModel()
                .id(++index)
                .label(context.getString(StringResources.transferStoreLabel))
                .store(it)
                .actionVisibility(View.GONE)
                .addTo(this)
        }

        // On later builds the existing group is reused, so createModels sees metadata only when
        // the group is first made or after a selection clears it.
        if (prescriptionChoiceForTransferEpoxyGroupModel == null) {
            prescriptionChoiceForTransferEpoxyGroupModel = TransferChoiceModelGroup(
                TransferChoiceModelGroup.createModels(
                    context,
                    metadata,
                    RadioPropertyListener { radioId ->

                        val transferChoice =
                            PrescriptionChoiceForTransferEpoxyModel.TransferChoice.values()
                                .firstOrNull { choiceItem ->
                                    choiceItem.id == radioId
                                }
                        // If no TransferChoice has the clicked radio id, the choice falls back to
                        // TRANSFER_ALL rather than null.
                        metadata.transferChoice =
                            transferChoice
                                ?: PrescriptionChoiceForTransferEpoxyModel.TransferChoice.TRANSFER_ALL
                        reloadScreen?.invoke()
                        /**
                         * Reset the group so it is created again on the next build
                         */
                        prescriptionChoiceForTransferEpoxyGroupModel = null
                    }
                )
            )
        }

        // The group is re-added with a fresh id on every build, whether it was just created or
        // reused.
        prescriptionChoiceForTransferEpoxyGroupModel?.id(++index)?.addTo(this)

        // The survey is added only when a pharmacy is selected, and it consumes an index even
        // though its models are built elsewhere.
        metadata.selectedPharmacy?.let {
            PharmacyProfileSurveyActions.addPharmacyProfileSurveyModel(
                context,
                it.thirdPartyLink,
                ++index,
                this,
                actionListener
            )
        }

        NotesEpoxyModel()
            .id(++index)
            .setValue(metadata.notes)
            .setHeader(context.getString(StringResources.transferNotesTitle))
            .setHint(context.getString(StringResources.transferNotesHint))
            .setTextWatcher2(PropertyTextWatcher {
                metadata.notes = it
            })
            .setMaxTextSize(500)
            .addTo(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is registered on each attach to a RecyclerView.
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Other scroll states are ignored.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            //Run the scroll callback, if one is set, once the user starts dragging
                            scrollAction?.invoke()
                        }
                    }
                }
            }
        )
    }
}
