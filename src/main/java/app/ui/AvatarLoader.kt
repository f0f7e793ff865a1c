/*
 * Shows a circular avatar in an ImageView. Picasso loads the URL, crops it round with
 * CircleTransformation and sizes it to the view, while an InitialsDrawable built from
 * computeInitials stands in as placeholder and falls back to avatarDefaultImage when the initials
 * are empty. An oval background and optional elevation are set on the view itself.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.common.LocaleHelper
import com.dranonor.android.ColorIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.core.utils.general.dpToPx
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

object AvatarLoader {

    fun loadAvatar(
        firstName: String?,
        lastName: String?,
        avatarUrl: String? = null,
        imageView: ImageView,
        colorId: Int,
        borderWidth: Int? = null,
        addElevation: Boolean = true,
        avatarDefaultImage: Int = DrawableIds.defaultAvatar
    ) {
        val context = imageView.context
        val initials = computeInitials(context, firstName, lastName)
        val showBorder = borderWidth != null
        // A given borderWidth becomes the drawable's outer border width; without it
        // InitialsDrawable keeps its own default of 10.
        val placeholder = if (showBorder) {
            InitialsDrawable(context, initials, colorId, borderWidth!!, avatarDefaultImage)
        } else {
            InitialsDrawable(context, initials, colorId, defaultAvatarResId = avatarDefaultImage)
        }
        // Picasso starts no request for a null URL but still shows the placeholder, so a missing
        // avatarUrl leaves the initials visible.
        val requestCreator = Picasso.with(context)
            .load(avatarUrl)
            .noFade()
            .placeholder(placeholder)
            .transform(CircleTransformation())
            .resizeTo(imageView)
        requestCreator.into(imageView)

        // Oval background behind the avatar image
        val initialsBackground = ShapeDrawable(OvalShape())
        initialsBackground.paint.setColor(ContextCompat.getColor(context, ColorIds.avatarBackground))
        imageView.background = initialsBackground

        if (addElevation) {
            imageView.elevation = 2.dpToPx().toFloat()
        }
    }

    /**
     * Takes the first character of each trimmed, locale-uppercased name and skips null or empty
     * ones: " anna " and "lee" give "AL", null and "lee" give "L", and two blanks give an empty
     * string.
     */
    fun computeInitials(context: Context, firstName: String?, lastName: String?): String {
        val f = firstName?.trim()?.uppercase(LocaleHelper.getLocale(context))
        val l = lastName?.trim()?.uppercase(LocaleHelper.getLocale(context))
        var initials = ""
        if (!TextUtils.isEmpty(f)) {
            f?.substring(0, 1)?.let { initials += it }
        }
        if (!TextUtils.isEmpty(l)) {
            l?.substring(0, 1)?.let { initials += it }
        }
        return initials
    }

    private fun RequestCreator.resizeTo(imageView: ImageView): RequestCreator {
        val layoutParams = imageView.layoutParams
        val viewWidth = if (layoutParams.width > 0) layoutParams.width else 0
        val viewHeight = if (layoutParams.height > 0) layoutParams.height else 0
        // MATCH_PARENT and WRAP_CONTENT are negative and count as 0 above, so they take the fit
        // branch; fixed 120 by 120 params resize to 120 by 120.
        return if (viewHeight == 0 || viewWidth == 0) {
            // No fixed layout size known for the view
            this.fit()
        } else {
            // Picasso scales down only a request with a target size.
            this.resize(viewWidth, viewHeight).onlyScaleDown()
        }
    }
}
