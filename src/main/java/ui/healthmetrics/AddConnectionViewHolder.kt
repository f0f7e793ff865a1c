/*
 * Builds a list row that holds a single add-connection button with a white background. Title,
 * icon, click handling and margins are all set once in `init`. There is no bind step, so a
 * recycled holder keeps the same look.
 */
package ui.healthmetrics

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleButtonBinding
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources
import com.dranonor.android.module.medical.healthmetrics.list.AddConnectionListener

internal class AddConnectionViewHolder(
    parent: ViewGroup,
    actionListener: AddConnectionListener,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(LayoutRes.item_title_button, parent, false),
) {
    private val binding: TitleButtonBinding = TitleButtonBinding.bind(itemView)

    init {
        binding.root.setBackgroundColor(
            ContextCompat.getColor(binding.root.context, android.R.color.white)
        )

        // The row carries no item, so a click only calls `onRetry` on the listener.
        binding.cbTitle.setOnClickListener { actionListener.onRetry() }
        binding.cbTitle.setText(StringResources.add_connection)
        binding.cbTitle.setIconResource(DrawableIds.ic_add)

        // The cast requires `cbTitle`'s parent in `item_title_button` to be a `FrameLayout`; any
        // other parent throws `ClassCastException` when the holder is built.
        val layoutParams = binding.cbTitle.layoutParams as FrameLayout.LayoutParams
        val resources: Resources = parent.resources
        // `getDimension` returns pixels as a float, and `toInt` truncates them, so 16.75 becomes
        // 16. The same margin is applied to all four sides.
        layoutParams.setMargins(resources.getDimension(DimenIds.item_margin).toInt())
    }
}
