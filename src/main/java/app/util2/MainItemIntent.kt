package app.util2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.FeatureFlags
import com.dranonor.android.core.utils.general.addNewTaskFlag
import com.dranonor.android.module.main.MainActivity

/**
 * Routes that open a tab of the main screen: the intent for MainActivity with [item] selected and
 * [extras] handed to the tab's fragment as its arguments. The single-screen intent it is called on
 * is the same screen outside the main one; the main screen is preferred when its bar holds [item].
 */
fun Intent.startMainWithItem(ctx: Context, extras: Bundle?, item: DranonorNavigationItem, flags: Int = 0): Intent =
    if (item !in DranonorNavigationItem.findAllByConfigNames(FeatureFlags.FlagValues.bottomNavigationItems)) this
    else ctx.addNewTaskFlag(Intent(ctx, MainActivity::class.java)
        .putExtra(MainActivity.viewSelectedKey, item)
        .putExtra(MainActivity.argsKey, extras)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or flags))
