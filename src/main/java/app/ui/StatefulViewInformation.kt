/*
 * Describes a state screen: optional image and text resource ids, two actions with titles and
 * click handlers, and a flag that hides the secondary action.
 */
package app.ui

import android.view.View

data class StatefulViewInformation(
    val imageResId: Int?,
    val titleResId: Int?,
    val subtitleResId: Int?,
    val mainActionTitleResId: Int?,
    val mainActionClosure: ((view: View) -> Unit)?,
    val secondaryActionTitleResId: Int?,
    val secondaryActionClosure: ((view: View) -> Unit)?,
    val secondaryActionHide: Boolean = false,
)
