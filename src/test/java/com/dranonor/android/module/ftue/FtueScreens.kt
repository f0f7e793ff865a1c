package com.dranonor.android.module.ftue

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ToastBinding
import com.dranonor.android.follow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Helpers of the signin part's tests: the screens as a user meets them. */
object FtueScreens {

    /** The next screen: a new activity, or the single-top FtueActivity itself when the link came back to it. */
    fun next(from: Activity): FragmentActivity = ((follow(from) ?: from) as FragmentActivity).also { ShadowLooper.idleMainLooper() }

    /** The text of the last toast (the program's toasts carry their own view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { ToastBinding.bind(it).cbToastTitle.text.toString() }

    /** The visible texts of the activity and of its dialogs, for failure messages. */
    fun texts(activity: FragmentActivity): List<String> =
        texts(activity.window.decorView) + activity.supportFragmentManager.fragments.flatMap { fragment ->
            (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { texts(it) }.orEmpty()
        }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
