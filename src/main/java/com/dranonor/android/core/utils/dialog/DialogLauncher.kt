/*
 * Entry points for the app's alert-style dialogs. Each show method creates one BaseDialogFragment
 * subclass and packs its texts into arguments through configure. It then wires the callbacks onto
 * the instance and passes it to FragmentTransactions.showFragment. Every method except
 * showCancelableDialog fixes the tag to defaultAlertKey, while showCancelableDialog lets the
 * caller choose it.
 */
package com.dranonor.android.core.utils.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import fragment.util.FragmentTransactions
import app.util2.qualifiedKey

object DialogLauncher {
    private val defaultAlertKey = qualifiedKey(DialogLauncher::class.java, "DEFAULT_ALERT_KEY")

    /**
     * Targets only the tag defaultAlertKey, so a cancelable dialog shown under a custom dialogKey
     * is not covered.
     */
    fun dismissAlert(fragmentManager: FragmentManager) {
        FragmentTransactions.removeFragment(fragmentManager, defaultAlertKey)
    }

    // A simple dialog that displays a title and body
    fun showAlert(
        fragmentManager: FragmentManager,
        title: String? = null,
        subtitle: String? = null,
        buttonText: String? = null,
        completionHandler: (() -> Unit)? = null,
    ) {
        val fragment = BaseDialogFragment.configure(MessageDialogFragment(), true, bundleOf(MessageDialogFragment.Companion.titleKey to title, MessageDialogFragment.Companion.subtitleKey to subtitle, MessageDialogFragment.Companion.buttonKey to buttonText))
        // completionHandler becomes the cancel action, which MessageDialogFragment runs from both
        // onCancel and onDismiss.
        fragment.setCancelAction(completionHandler)
        FragmentTransactions.showFragment(fragmentManager, fragment, defaultAlertKey)
    }

    fun showCancelableDialog(
        fragmentManager: FragmentManager,
        title: String? = null,
        subtitle: String? = null,
        actionButtonText: String? = null,
        cancelButtonText: String? = null,
        actionHandler: (() -> Unit)? = null,
        cancelOrDismissHandler: (() -> Unit)? = null,
        cancelable: Boolean = true,
        dialogKey: String = defaultAlertKey,
    ) {
        // This is the only method that passes a caller-chosen cancelable to configure. The others
        // fix it: true for showAlert and showHeaderDialog, false for showInfoDialog.
        val fragment =
            BaseDialogFragment.configure(
                AlertDialogFragment(), cancelable,
                bundleOf(
                    AlertDialogFragment.titleKey to title,
                    AlertDialogFragment.subtitleKey to subtitle,
                    AlertDialogFragment.buttonKey to actionButtonText,
                    AlertDialogFragment.cancelButtonKey to cancelButtonText,
                ),
            )
        fragment.setOnPositiveListener(actionHandler)
        fragment.setOnNegativeListener(cancelOrDismissHandler)
        FragmentTransactions.showFragment(fragmentManager, fragment, dialogKey)
    }

    fun showHeaderDialog(
        fragmentManager: FragmentManager,
        title: String? = null,
        subtitle: String? = null,
        actionButtonText: String? = null,
        secondaryActionButtonText: String? = null,
        headerTitle: String? = null,
        headerDrawableResId: Int,
        actionHandler: (() -> Unit)? = null,
        secondaryActionHandler: (() -> Unit)? = null,
        cancelHandler: (() -> Unit)? = null,
    ) {
        val fragment =
            BaseDialogFragment.configure(
                HeaderDialogFragment(), true,
                bundleOf(
                    HeaderDialogFragment.titleKey to title,
                    HeaderDialogFragment.subtitleKey to subtitle,
                    HeaderDialogFragment.buttonKey to actionButtonText,
                    HeaderDialogFragment.secondaryButtonKey to secondaryActionButtonText,
                    HeaderDialogFragment.drawableResKey to headerDrawableResId,
                    HeaderDialogFragment.headerTitleKey to headerTitle,
                ),
            )
        // There are three separate callbacks: actionHandler goes to the positive listener,
        // secondaryActionHandler to the negative one and cancelHandler to the dismiss listener.
        fragment.setOnPositiveListener(actionHandler)
        fragment.setOnNegativeListener(secondaryActionHandler)
        fragment.setOnDismissListener(cancelHandler)
        FragmentTransactions.showFragment(fragmentManager, fragment, defaultAlertKey)
    }

    fun showInfoDialog(
        fragmentManager: FragmentManager,
        title: String,
    ) {
        // Non-cancelable, so back presses and outside touches do not cancel it, and no callback is
        // attached. It shares defaultAlertKey, the tag that dismissAlert targets.
        val fragment = BaseDialogFragment.configure(TitleDialogFragment(), false, bundleOf(TitleDialogFragment.titleKey to title))
        FragmentTransactions.showFragment(fragmentManager, fragment, defaultAlertKey)
    }
}
