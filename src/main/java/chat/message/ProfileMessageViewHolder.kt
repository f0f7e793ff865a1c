/*
 * Binds a ProfiledMessageItem to an inflated chat row and styles it by its place in a run of
 * same-type items. The background drawable depends on whether the previous item has the same type.
 * The footer container, with the status icon, progress bar and avatar, is shown only on the last
 * item of a run. The footer icon reflects the item's send state, with failed taking priority over
 * loading. Each view is looked up on first access and then reused for every later bind of this
 * recycled holder.
 */
package chat.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.list.item.ItemViewHolder
import app.ui.AvatarLoader
import app.user.profile.firstName
import app.user.profile.lastName
import com.dranonor.android.AppConstants
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class ProfileMessageViewHolder(
    parent: ViewGroup
) : ItemViewHolder<ProfiledMessageItem>(
    LayoutInflater.from(parent.context).inflate(ResourceIds.i1, parent, false)) {

    /**
     * Lazy delegates call findViewById once per holder, so rebinding a recycled row reuses the
     * cached views.
     */
    private val backgroundView: TextView by lazy { itemView.findViewById<TextView>(ViewIds.K) }
    private val containerLayout: FrameLayout by lazy { itemView.findViewById<FrameLayout>(ViewIds.H) }
    private val loadingBar: MaterialProgressBar by lazy { itemView.findViewById<MaterialProgressBar>(ViewIds.J) }
    private val avatarView: ImageView by lazy { itemView.findViewById<ImageView>(ViewIds.E) }
    private val statusIcon: ImageView by lazy { itemView.findViewById<ImageView>(ViewIds.I) }


    override fun bind(item: ProfiledMessageItem, hasItemBeforeOfSameType: Boolean, hasItemAfterOfSameType: Boolean) {
        super.bind(item, hasItemBeforeOfSameType, hasItemAfterOfSameType)

        // M is used when this row continues a run and N when it starts one.
        backgroundView.setBackgroundResource(if (hasItemBeforeOfSameType) DrawableIds.M else DrawableIds.N)

        // Only the last row of a consecutive run gets a footer, so a run of three shows it once,
        // under the third row.
        if (hasItemAfterOfSameType) {
            containerLayout.visibility = View.GONE
        } else {
            containerLayout.visibility = View.VISIBLE
            // Only the bottom padding is changed, to zero; the start, top and end padding are
            // kept.
            itemView.setPadding(itemView.paddingStart, itemView.paddingTop, itemView.paddingEnd, 0)

            // Failed is checked before loading, so an item with both flags set shows the failed
            // icon and no progress bar.
            if (item.isFailed) {
                statusIcon.setImageResource(DrawableIds.O)
                statusIcon.visibility = View.VISIBLE
                loadingBar.visibility = View.GONE
            } else if (item.isLoading) {
                statusIcon.visibility = View.GONE
                loadingBar.visibility = View.VISIBLE
            } else {
                statusIcon.setImageResource(DrawableIds.Q)
                statusIcon.visibility = View.VISIBLE
                loadingBar.visibility = View.GONE
            }

            // The avatar is loaded only when a profile exists, using its names and the default
            // drawable, with no avatar URL.
            item.profile?.run {
                AvatarLoader.loadAvatar(
                    firstName = firstName(), lastName = lastName(), avatarUrl = null, imageView = avatarView,
                    colorId = AppConstants.statusCodes[0], borderWidth = 1, addElevation = false,
                    avatarDefaultImage = DrawableIds.x1)
            }
        }
    }

}
