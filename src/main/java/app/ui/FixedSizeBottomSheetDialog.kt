/*
 * A bottom sheet dialog whose window size comes from the layout_width and layout_height of the
 * style that a theme attribute resolves to. It reads them after the base dialog is created.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

class FixedSizeBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tv = TypedValue()
        context.theme.resolveAttribute(
            com.dranonor.android.LayoutIds.bottomSheetDialogLayout,
            tv,
            true,
        )
        val attr =
            context.obtainStyledAttributes(
                tv.resourceId,
                intArrayOf(android.R.attr.layout_width, android.R.attr.layout_height),
            )
        // Missing dimensions default to match_parent width and wrap_content height.
        // getLayoutDimension yields either the MATCH_PARENT or WRAP_CONTENT constant or a pixel
        // size.
        val params =
            ViewGroup.LayoutParams(
                attr.getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT),
                attr.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        attr.recycle()
        window?.setLayout(params.width, params.height)
    }
}
