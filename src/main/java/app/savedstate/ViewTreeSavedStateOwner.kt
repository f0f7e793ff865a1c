/*
 * Finds the nearest saved-state owner by walking up from the view through its View parents and
 * returning the first view tagged with an owner. Setting null stores null on the view, so the
 * search goes on past it.
 */
package app.savedstate

import android.view.View

fun View.findViewTreeSavedStateOwner(): SavedStateOwner? =
    generateSequence(this, ViewParentLookup)
        .mapNotNull(ViewTagLookup)
        .firstOrNull()

fun View.setViewTreeSavedStateOwner(owner: SavedStateOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

private val ViewParentLookup: (View) -> View? = { view -> view.parent as? View }

private val ViewTagLookup: (View) -> SavedStateOwner? =
{ view -> view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner }
