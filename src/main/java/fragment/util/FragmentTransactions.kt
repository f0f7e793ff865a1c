/*
 * Shows and removes dialog fragments by tag, and showFragment removes any fragment already under
 * that tag in the same transaction that shows the new one.
 */
package fragment.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object FragmentTransactions {

    fun removeFragment(fgm: FragmentManager, key: String) {
        val dialogFragment = fgm.findFragmentByTag(key)

        if (dialogFragment != null) {
            // Nothing is committed when no fragment has the tag.
            fgm.beginTransaction().remove(dialogFragment).commit()
        }
    }

    fun showFragment(fgm: FragmentManager, fragment: DialogFragment, key: String) {
        val ft = fgm.beginTransaction()

        val existingDialog = fgm.findFragmentByTag(key)
        if (existingDialog != null) {
            ft.remove(existingDialog)
        }

        // DialogFragment.show adds the dialog to this transaction and commits it, so the earlier
        // removal is applied together with it.
        fragment.show(ft, key)
    }
}
