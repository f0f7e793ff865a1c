/*
 * Wraps a SwipeActionCallback in an ItemTouchHelper, so attaching it to a RecyclerView enables
 * right swipes reported to onSwipedCallback.
 */
package app.swipe

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

internal class SwipeTouchHelper(
    context: Context,
    onSwipedCallback: (viewHolder: RecyclerView.ViewHolder, direction: Int) -> Unit,
) : ItemTouchHelper(SwipeActionCallback(context, onSwipedCallback))
