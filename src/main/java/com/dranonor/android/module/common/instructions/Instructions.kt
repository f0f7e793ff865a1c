package com.dranonor.android.module.common.instructions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import app.activity.BannerFragment
import java.util.Locale

/**
 * Wraps an intent with an instructions screen.
 *
 * @param context the android context
 * @param type the type of the instructions screen
 * @param mode the mode of the instructions screen
 *
 * @return the intent that displays the instructions screen if needed, or the original intent if the instructions screen does not have to be displayed
 */
fun Intent.wrapWithInstructions(context: Context, type: InstructionsScreenType, mode: InstructionsScreenMode): Intent {
    return resolveIntent(context, type, mode, this) ?: this
}

/**
 * Returns null only when no screen is needed and nextIntent is null; launchInstructions treats
 * null as "nothing to show".
 */
private fun resolveIntent(
    context: Context,
    type: InstructionsScreenType,
    mode: InstructionsScreenMode,
    nextIntent: Intent?
): Intent? {
    return if (shouldShowInstructions(context, type, mode)) {
        InstructionsScreenFragment.createIntent(context, type, mode, nextIntent)
    } else {
        nextIntent
    }
}

/**
 * Checks if the instructions screen should be shown.
 */
fun shouldShowInstructions(
    context: Context,
    type: InstructionsScreenType,
    mode: InstructionsScreenMode,
    sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
): Boolean {
    return when (mode) {
        // ONCE hides the screen after any dismissal. For type FOO the key is
        // "opened_instructions_foo". Locale.ROOT keeps the key the same on every device locale.
        InstructionsScreenMode.ONCE -> !sharedPreferences.getBoolean(
            "opened_instructions_${type.name.lowercase(Locale.ROOT)}",
            false
        )

        // TOGGLE keeps showing on every launch until the user has ticked "don't show again"; just
        // opening the screen does not hide it.
        InstructionsScreenMode.TOGGLE -> !sharedPreferences.getBoolean(
            "dontshowagain_instructions_${type.name.lowercase(Locale.ROOT)}",
            false
        )

        InstructionsScreenMode.ALWAYS -> true
    }
}

/**
 * Sets the instructions dismissed in the shared preferences.
 *
 * @param context the android context.
 * @param dontShowAgain if true, the instructions are also marked as not to be shown again.
 * @param sharedPreferences the shared preferences to update.
 */
fun InstructionsScreenType.setInstructionsDismissed(
    context: Context,
    dontShowAgain: Boolean = false,
    sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
) {
    // The opened flag is set on every dismissal, whatever the mode, so a later ONCE check for this
    // type returns false.
    sharedPreferences.edit()
        .putBoolean("opened_instructions_${name.lowercase(Locale.ROOT)}", true)
        .apply()

    val dontShowAgainKey = "dontshowagain_instructions_${name.lowercase(Locale.ROOT)}"
    // This only ever writes true. An unticked toggle never clears an earlier choice.
    if (!sharedPreferences.getBoolean(dontShowAgainKey, false) && dontShowAgain) {
        sharedPreferences.edit()
            .putBoolean(dontShowAgainKey, true)
            .apply()
    }
}


/**
 * Registers an activity result launcher that executes the [action] when the launched screen returns
 * [Activity.RESULT_OK] and the [fallbackAction] otherwise.
 */
fun BannerFragment.registerInstructionsLauncher(
    action: () -> Unit,
    fallbackAction: () -> Unit
): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onInstructionsResult(action, fallbackAction, it)
    }
}

private fun onInstructionsResult(action: () -> Unit, fallbackAction: () -> Unit, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        action()
    } else {
        fallbackAction()
    }
}

/**
 * Launches the instructions screen if it is needed or executes the [fallbackAction] otherwise.
 */
fun BannerFragment.launchInstructions(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    type: InstructionsScreenType,
    mode: InstructionsScreenMode,
    requestCode: Int,
    fallbackAction: () -> Unit
) {
    // No next intent is passed, so the screen returns a result to the launcher instead of starting
    // another screen.
    val intent = resolveIntent(requireContext(), type, mode, null)
    if (intent != null) {
        // The request code goes in as an extra because the launcher takes none.
        intent.putExtra("INTENT_INSTRUCTION_KEY", requestCode)
        activityResultLauncher.launch(intent)
    } else {
        fallbackAction()
    }
}
