/*
 * Lists the two ways to pick an image, each pairing a title string with an icon drawable that
 * callers read through TitleProvider and DrawableResProvider.
 */
package com.dranonor.android.module.common.file.file

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import app.errors.DrawableResProvider
import app.errors.TitleProvider

enum class ImageSelectionOption(
        @StringRes val titleRes: Int,
        @DrawableRes private val drawableResId: Int
) : TitleProvider, DrawableResProvider {

    PICK_FROM_GALLERY(StringResources.image_selection_pick_from_gallery, DrawableIds.ic_pick_from_gallery),
    TAKE_PICTURE(StringResources.image_selection_take_picture, DrawableIds.ic_take_picture);

    /**
     * Resolves the title against the given Context on every call rather than storing any text.
     */
    override fun getTitle(context: Context): String = context.getString(titleRes)

    override fun getDrawableResId(): Int = drawableResId
}
