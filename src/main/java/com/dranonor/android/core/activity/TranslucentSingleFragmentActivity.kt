/*
 * Runs the same single-fragment host under another activity class with the translucent theme
 * preset; its builder swaps the inherited intent's target and then sets the theme extra.
 */
package com.dranonor.android.core.activity

import android.content.Context
import android.content.Intent
import com.dranonor.android.StyleIds
import com.dranonor.android.core.utils.general.addNewTaskFlag

class TranslucentSingleFragmentActivity : SingleFragmentActivity() {

    class TranslucentIntentBuilder(context: Context) : IntentBuilder(context) {
        init {
            // Replaces the intent the parent constructor built, so earlier extras are dropped.
            intent =
                context.addNewTaskFlag(
                    Intent(
                        context,
                        TranslucentSingleFragmentActivity::class.java
                    )
                )
            // Called after the replacement so the theme lands on the new intent; a later withTheme
            // still overrides it.
            withTheme(StyleIds.translucentTheme)
        }
    }
}
