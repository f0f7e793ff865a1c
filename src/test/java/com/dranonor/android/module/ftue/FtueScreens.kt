package com.dranonor.android.module.ftue

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.binding.ToastBinding
import com.dranonor.android.follow
import com.dranonor.android.module.hra.find
import com.dranonor.android.module.main.shownArea
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Helpers of the signin part's tests: the screens as a user meets them. */
object FtueScreens {

    /** The next screen: a new activity, or the single-top FtueActivity itself when the link came back to it. */
    fun next(from: Activity): FragmentActivity = ((follow(from) ?: from) as FragmentActivity).also { ShadowLooper.idleMainLooper() }

    /** The text of the last toast (the program's toasts carry their own view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { ToastBinding.bind(it).cbToastTitle.text.toString() }

    /** The shown field labelled [hint], as a user finds it; null while none shows. */
    fun shownField(root: View, hint: String): TextInputLayout? =
        find(root) { it is TextInputLayout && it.hint?.toString() == hint && shownArea(it) != null } as TextInputLayout?

    /** The shown field labelled [hint], as a user finds it. */
    fun field(root: View, hint: String): TextInputLayout = shownField(root, hint) ?: error("no field \"$hint\": ${texts(root)}")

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

    /** The nodes of the screen's Compose parts (each merged as a user meets it). */
    fun composeNodes(activity: Activity): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        ShadowLooper.idleMainLooper()
        return roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    }

    fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Types [text] into the screen's Compose text field, as the keyboard would. */
    fun typeCompose(activity: Activity, text: String) {
        composeNodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    /** Taps the Compose element that shows [text]; false when it is disabled. */
    fun tapCompose(activity: Activity, text: String): Boolean {
        val node = composeNodes(activity).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        if (SemanticsProperties.Disabled in node.config) return false
        node.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        return true
    }
}
