/*
 * Item contract giving a button a label resolved through a Context and the action it fires.
 */
package list.viewholder

import android.content.Context

interface ActionItem<ACTION> {
    fun label(ctx: Context): String
    fun action(): ACTION
}
