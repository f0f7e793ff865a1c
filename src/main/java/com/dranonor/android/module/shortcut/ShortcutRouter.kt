/*
 * Builds the launch intent for a shortcut. When the context's activity is EntryPointActivity, the
 * intent opens ShortcutFragment in a themed single-fragment activity with no toolbar. Otherwise it
 * opens BlankShortcutFragment in a translucent activity.
 */
package com.dranonor.android.module.shortcut

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import com.dranonor.android.StringIds
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.core.activity.TranslucentSingleFragmentActivity
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.module.entrypoint.EntryPointActivity

object ShortcutRouter {
  fun createIntent(ctx: Context, shortcut: Shortcut, extras: Bundle): Intent {
    // Writes into the caller's bundle; the "shortcut" key must match what ShortcutPresenterImpl
    // reads.
    extras.putSerializable("shortcut", shortcut)
    return if (ctx.findActivity(BaseActivity::class.java) is EntryPointActivity) {
      SingleFragmentActivity
          .IntentBuilder(ctx)
          .withFragment(ShortcutFragment::class.java)
          .withTheme(StringIds.shortcutTheme)
          .withToolbar(false)
          .withArgs(extras)
          .intent
    } else {
      TranslucentSingleFragmentActivity
          .TranslucentIntentBuilder(ctx)
          .withFragment(BlankShortcutFragment::class.java)
          .withToolbar(false)
          .withArgs(extras)
          .intent
    }
  }
}
