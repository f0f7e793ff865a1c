/*
 * View contract for the profile screen: it supplies a coroutine scope for presenter work and
 * receives toolbar badge counts.
 */
package com.dranonor.android.module.stayorganized

import app.ui.contract.ActionBarProvider
import androidx.lifecycle.LifecycleCoroutineScope
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.network.model.user.UserProfile

interface StayOrganizedView : ActionBarProvider<List<UserProfile>> {
    fun getLifecycleOwner(): LifecycleCoroutineScope

    fun updateBadge(value: Long?, item: DranonorNavigationItem)
}
