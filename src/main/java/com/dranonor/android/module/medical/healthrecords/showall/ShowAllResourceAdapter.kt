/*
 * Binds a paginated list of FHIR resources to item rows and turns row taps into either navigation
 * or a selection result. Each ItemViewHolder gets this adapter as its click listener and
 * actionHandler as the ItemWrapper that supplies text, badge and actions per item. The
 * selectionMode flag decides which action each row carries. Browsing rows carry MAIN, which routes
 * to the resource with profileId. Picking rows carry SECONDARY, which returns the resource to the
 * hosting activity and finishes it.
 */
package com.dranonor.android.module.medical.healthrecords.showall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.dranonor.android.AppConstants
import com.dranonor.android.StatusCodes
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.module.common.list.AbstractPaginatedListAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.describeResource
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.resourceSummary
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.dranonor.android.network.model.medicationrecord.isSyncedOrCalculated
import com.dranonor.android.network.model.medicationrecord.routeResource
import com.dranonor.android.utils.ui.DranonorBadgeView
import list.viewholder.ItemActionListener
import list.viewholder.ItemViewHolder
import list.viewholder.ItemWrapper
import app.activity.BaseActivity

class ShowAllResourceAdapter(
    values: List<FHIRResource>,
    listener: AbstractPaginatedListAdapter.Listener,
    delegate: AbstractPaginatedListAdapter.Delegate,
    private val profileId: String,
    private val selectionMode: Boolean
) : AbstractPaginatedListAdapter<FHIRResource, ItemViewHolder<FHIRResource, ShowAllResourceAdapter.Action>>(values, listener, delegate),
    ItemActionListener<FHIRResource, ShowAllResourceAdapter.Action> {

    enum class Action {
        MAIN,
        SECONDARY,
    }

    /**
     * Every row holder shares the same actionHandler, so all rows follow the same selectionMode
     * rules.
     */
    override fun createItemViewHolder(parent: ViewGroup) =
        ItemViewHolder<FHIRResource, Action>(parent, this, actionHandler)

    private val actionHandler = object : ItemWrapper<FHIRResource, Action> {

        // A resource with no summary shows an empty title rather than null.
        override fun title(ctx: Context, item: FHIRResource): String = item.resourceSummary().orEmpty()

        override fun subtitle(ctx: Context, item: FHIRResource): String? = item.describeResource(ctx)

        // Every item reports the in-progress status whatever its content, and statusText gives the
        // matching label.
        override fun badgeStatus(ctx: Context, item: FHIRResource): DranonorBadgeView.BadgeStatus? {
            return DranonorBadgeView.BadgeStatus.PROGRESS
        }

        override fun statusText(ctx: Context, item: FHIRResource): String {
            return ctx.getString(StringResources.status_in_progress)
        }

        override fun bindBadge(ctx: Context, item: FHIRResource, badge: DranonorBadgeView) {
            // The safe cast sends any non-immunization, and any immunization not synced or
            // calculated, past this branch to the default badge binding.
            if ((item as? FHIRImmunization)?.isSyncedOrCalculated == true) {
                badge.setColorsRes(
                    StatusCodes.badge_synced_background,
                    StatusCodes.badge_synced_text,
                    StringResources.immunization_synced)
                return
            }
            super.bindBadge(ctx, item, badge)
        }

        override fun actionText(ctx: Context, item: FHIRResource): String? {
            // The select label appears only in selection mode; browsing rows get no action text.
            return if (selectionMode) ctx.getString(StringResources.action_select) else null
        }

        // primaryAction and secondaryAction are complementary: in selection mode a row offers only
        // SECONDARY, otherwise only MAIN.
        override fun primaryAction(ctx: Context, item: FHIRResource): Action? {
            return if (selectionMode) null else Action.MAIN
        }

        override fun secondaryAction(ctx: Context, item: FHIRResource): Action? {
            return if (selectionMode) Action.SECONDARY else null
        }
    }

    /**
     * Always reports the click as handled, whichever action fired.
     */
    override fun onItemClick(view: View, item: FHIRResource, action: Action): Boolean {
        val ctx = view.context
        when(action) {
            Action.MAIN -> item.routeResource(ctx, profileId, "healthrecords")
            // Hands the picked resource back to the calling activity
            Action.SECONDARY -> item?.let {
                // If no BaseActivity is found from the view's context, the tap does nothing. The
                // result is set before finish, so the caller receives the id, title and subtitle
                // computed by the same handler that drew the row.
                view.context.findActivity(BaseActivity::class.java)?.also { activity ->
                    activity.setResult(Activity.RESULT_OK, Intent()
                        .putExtra(AppConstants.resultIdentifierKey, item.id)
                        .putExtra(AppConstants.resultTitleKey, actionHandler.title(activity, item))
                        .putExtra(AppConstants.resultSubtitleKey, actionHandler.subtitle(activity, item)))
                    activity.finish()
                }
            }
        }
        return true
    }
}
