/*
 * Helpers for wizard definitions: finding and defaulting multi-input items by their settings key,
 * and loading a wizard step from a raw JSON resource. Loading reads the file, substitutes
 * string-resource placeholders, parses with Moshi, then sets the mode.
 */
package app.survey.wizard

import android.content.Context
import androidx.annotation.RawRes
import app.errors.CodedError
import io.reactivex.Observable
import app.util2.readText
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.wizard.MultiInputItem
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.squareup.moshi.Moshi

/**
 * Matches ${name} where name is lowercase letters, digits or underscores; group 1 holds the name.
 */
private val placeholderPattern = Regex("\\$\\{([a-z0-9_]+)\\}")

/**
 * Gives the first match's settings, or null for a null list, an empty list or no matching key.
 */
fun ArrayList<MultiInputItem>?.findItemByKey(key: String): JsonBundle? = this?.find {
    it.inputSettings?.getString("key") == key
}?.inputSettings

/**
 * Does nothing when no item has the key.
 */
fun ArrayList<MultiInputItem>?.setDefaultValue(key: String, value: String?) {
    this.findItemByKey(key)?.putText("default", value)
}

/**
 * Nothing is read until subscription; a parse failure reaches subscribers as onError carrying
 * CodedError.
 */
fun WizardAnalytics.loadWizard(ctx: Context, json: Moshi, wizardMode: String, @RawRes fileId: Int) = Observable
    .fromCallable { ctx.run { readWizardStep(fileId, json) } }
    .doOnNext { it?.wizardMode = wizardMode }

// Placeholders like ${name} are replaced by the string resource of that name, if one exists
private fun Context.readWizardStep(@RawRes fileId: Int, json: Moshi) = resources.openRawResource(fileId).readText()
    .replace(placeholderPattern) { mr ->
        resources.getIdentifier(mr.groupValues[1], "string", packageName)
            .let { if (it == 0) mr.value else getString(it) }
    }
    .let { f ->
        json.adapter(WizardStep::class.java).fromJson(f) ?: throw CodedError("Unable to parse the file")
    }
