/*
 * Plain help-item data for prescription help rows: an image, a subtitle string resource, and an
 * optional button title and action, exposed through the PlainItem interface that HelpItemModel
 * accepts.
 */
package ui.epoxy.models

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import list.viewholder.PlainItem
import com.dranonor.android.module.medicationrecord.common.epoxymodel.PrescriptionHelpAction

class PrescriptionHelpModel(
    @DrawableRes private val imageResId: Int,
    @StringRes private val subtitleResId: Int,
    private val buttonTitle: String? = null,
    private val action: PrescriptionHelpAction? = null,
    val objectTag: Any? = null
) : PlainItem<PrescriptionHelpAction?> {

    /** The help item has no title; its text is the subtitle. */
    override fun getTitle(ctx: Context): String = ""

    override fun subtitle(context: Context): String = context.getString(subtitleResId)

    override fun primaryAction(): PrescriptionHelpAction? = action

    override fun iconResId(): Int? = imageResId

    /**
     * This is null by default, so callers get no button text unless one was passed in.
     */
    override fun actionText(context: Context) = buttonTitle

}
