/*
 * Single-choice dialog for picking a profile. show() puts the profiles, the index of the current
 * choice and the callback on a new instance before the fragment transaction, and onCreateDialog
 * builds an AlertDialog from them. Tapping a row only moves checked; the callback runs only when
 * OK is pressed while checked is a valid index.
 */
package userpicker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.user.profile.fullName
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.dialog.BaseDialogFragment
import com.dranonor.android.network.model.user.UserProfile
import fragment.util.FragmentTransactions

/**
 * Lists profiles by full name with one of them checked; the primary button hands the checked
 * profile to onPrimaryClick.
 */
class UserProfilePickerDialog : BaseDialogFragment() {

    private var profiles: List<UserProfile> = emptyList()
    /**
     * -1 means no row is checked. indexOf returns -1 when selected is null or absent, and OK then
     * does nothing until a row is tapped.
     */
    private var checked = -1
    private var onPrimaryClick: ((UserProfile) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A profile without a full name shows as an empty row, which keeps row indexes equal to
        // profile indexes.
        val names = profiles.map { it.fullName().orEmpty() }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.user_selector_title)
            .setSingleChoiceItems(names, checked) { _, which -> checked = which }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                profiles.getOrNull(checked)?.let { onPrimaryClick?.invoke(it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val TAG = "userpicker.UserProfilePickerDialog"

        fun show(
            fragmentManager: FragmentManager,
            profiles: List<UserProfile>,
            selected: UserProfile?,
            onPrimaryClick: (UserProfile) -> Unit,
        ) {
            val dialog = UserProfilePickerDialog()
            dialog.profiles = profiles
            dialog.checked = profiles.indexOf(selected)
            dialog.onPrimaryClick = onPrimaryClick
            FragmentTransactions.showFragment(fragmentManager, dialog, TAG)
        }
    }
}
