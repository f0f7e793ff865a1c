/*
 * Epoxy model for a profile-choice row. Its setters hold a title, a callback, the current choice
 * and the profile list, and each bind writes them into the select_user binding. The choice itself
 * is made outside the model: a tap passes a new ArrayList copy of the profiles and the current
 * choice to onSelect, and its handler can later call the function from listener() to record and
 * show the pick.
 */
package models

import app.ui.binding.SelectUserBinding
import app.user.profile.fullName
import com.dranonor.android.ResourceIds
import com.dranonor.android.network.model.user.UserProfile
import validation.ViewBindingEpoxyModel

/**
 * Profile picker row: a title above a field that shows the chosen profile. A tap hands the
 * profiles and the current choice to onSelect; the function from listener() shows a new choice.
 */
class UserSelectorModel : ViewBindingEpoxyModel<SelectUserBinding>() {

    private var title: String? = null
    private var onSelect: ((Pair<ArrayList<UserProfile>, UserProfile?>) -> Unit)? = null
    private var selected: UserProfile? = null
    private var profiles: List<UserProfile> = emptyList()

    override fun id(vararg ids: Number?): UserSelectorModel = apply { super.id(*ids) }

    fun title(title: String?): UserSelectorModel = apply { this.title = title }

    fun onSelect(onSelect: ((Pair<ArrayList<UserProfile>, UserProfile?>) -> Unit)?): UserSelectorModel =
        apply { this.onSelect = onSelect }

    fun selected(selected: UserProfile?): UserSelectorModel = apply { this.selected = selected }

    /**
     * A null list is stored as empty, so the tap handler is never given a null list.
     */
    fun profiles(profiles: List<UserProfile>?): UserSelectorModel = apply { this.profiles = profiles.orEmpty() }

    /**
     * When no view is bound, only selected changes and the next bind shows it.
     */
    fun listener(): (UserProfile) -> Unit = { profile ->
        selected = profile
        viewBinding?.cbSelectUserEditText?.setText(profile.fullName())
    }

    override fun SelectUserBinding.onBindViewBinding() {
        cbBody.text = title
        cbSelectUserEditText.setText(selected.fullName())
        cbSelectUserEditText.isFocusable = false
        cbSelectUserEditText.setOnClickListener { onSelect?.invoke(Pair(ArrayList(profiles), selected)) }
    }

    override fun getDefaultLayout() = ResourceIds.select_user
}
