package com.dranonor.android.module.hra

import android.content.Context
import com.dranonor.android.StringResources
import com.dranonor.android.module.hra.common.Action
import com.dranonor.android.network.model.risk.Status
import list.viewholder.PlainItem

/**
 * The health risk assessment questionnaire row: its message and button follow the survey status,
 * and its button starts the survey, continues it, or restarts a completed one.
 */
class HraChatItem(val status: Status) : PlainItem<Action> {

    override fun getTitle(ctx: Context): String = ctx.getString(StringResources.hraChatTitle)

    override fun subtitle(ctx: Context): String = ctx.getString(
        when (status) {
            Status.UNSTARTED -> StringResources.hraChatMessageUnstarted
            Status.START -> StringResources.hraChatMessageStarted
            Status.COMPLETE -> StringResources.hraChatMessageComplete
        }
    )

    override fun actionText(ctx: Context): String = ctx.getString(
        when (status) {
            Status.UNSTARTED -> StringResources.hraChatActionStart
            Status.START -> StringResources.hraChatActionContinue
            Status.COMPLETE -> StringResources.hraChatActionRestart
        }
    )

    override fun primaryAction(): Action = Action.START_RESTART
}
