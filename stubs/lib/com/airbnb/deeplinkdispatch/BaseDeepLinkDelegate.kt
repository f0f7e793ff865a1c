/*
 * Stand-in for the DeepLinkDispatch 5 runtime (com.airbnb:deeplinkdispatch 5.x is not served; the
 * served deeplinkdispatch-base 5.1.0 gives the registries, entries and DeepLinkUri). The delegate
 * matches a URI against its registries and dispatches it to the annotated handler: an activity class,
 * or a method (static, or on a Kotlin object) taking (Context, Bundle) or (Context) and returning an
 * Intent, a TaskStackBuilder or a DeepLinkMethodResult. Path and query parameters, the deep-link flag
 * and the URI go into the extras of the intent it gives; each dispatch is announced with a local broadcast
 * (DeepLinkHandler.ACTION).
 */
package com.airbnb.deeplinkdispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/** A registry's match: the entry and the parameters read from the URI. */
class DeepLinkMatchResult(val deeplinkEntry: DeepLinkEntry, val parameterMap: Map<String, String>)

class DeepLinkMethodResult(val intent: Intent?, val taskStackBuilder: TaskStackBuilder?)

class DeepLinkResult(
    val isSuccessful: Boolean,
    val uriString: String?,
    val error: String,
    val deepLinkEntry: DeepLinkEntry?,
    val methodResult: DeepLinkMethodResult = DeepLinkMethodResult(null, null)
)

open class BaseDeepLinkDelegate(private val registries: List<BaseRegistry>) {

    /** The first registry's match for [uri], or null. */
    fun findMatch(uri: DeepLinkUri): DeepLinkMatchResult? = registries.firstNotNullOfOrNull { registry ->
        registry.idxMatch(uri)?.let { DeepLinkMatchResult(it, it.getParameters(uri)) }
    }

    fun supportsUri(uriString: String): Boolean = DeepLinkUri.parse(uriString)?.let { findMatch(it) } != null

    /** Starts what the handler of the intent's URI gives, and announces the result. */
    fun dispatchFrom(activity: Activity, sourceIntent: Intent): DeepLinkResult {
        val entry = sourceIntent.data?.let { DeepLinkUri.parse(it.toString()) }?.let { findMatch(it) }?.deeplinkEntry
        val result = createResult(activity, sourceIntent, entry)
        val taskStack = result.methodResult.taskStackBuilder
        val intent = result.methodResult.intent
        if (taskStack != null && taskStack.intentCount > 0) taskStack.startActivities() else if (intent != null) activity.startActivity(intent)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(DeepLinkHandler.ACTION).apply {
            putExtra(DeepLinkHandler.EXTRA_URI, result.uriString)
            putExtra(DeepLinkHandler.EXTRA_URI_TEMPLATE, entry?.uriTemplate.orEmpty())
            putExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, result.isSuccessful)
            if (!result.isSuccessful) putExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE, result.error)
        })
        return result
    }

    /** The intent (or task stack) that [deepLinkEntry]'s handler gives for the intent's URI. */
    fun createResult(activity: Activity, sourceIntent: Intent, deepLinkEntry: DeepLinkEntry?): DeepLinkResult {
        val uriString = sourceIntent.data?.toString()
        val uri = uriString?.let { DeepLinkUri.parse(it) }
            ?: return DeepLinkResult(false, uriString, "No Uri in the given intent", deepLinkEntry)
        val entry = deepLinkEntry
            ?: return DeepLinkResult(false, uriString, "No registered entity to handle deep link: $uriString", null)
        val extras = Bundle(sourceIntent.extras ?: Bundle())
        for (name in uri.queryParameterNames()) extras.putString(name, uri.queryParameterValues(name).firstOrNull())
        entry.getParameters(uri).forEach { (name, value) -> extras.putString(name, value) }
        extras.putBoolean(DeepLink.IS_DEEP_LINK, true)
        extras.putString(DeepLink.URI, uriString)
        return try {
            val methodResult = when (entry.type) {
                DeepLinkEntry.Type.CLASS -> DeepLinkMethodResult(Intent(activity, entry.activityClass).putExtras(extras), null)
                else -> invokeMethod(activity, entry, extras)
            }
            methodResult.intent?.apply {
                if (action == null) action = sourceIntent.action
                if (data == null) data = sourceIntent.data
                // the parameters as the handler left them (a method may add to them) go to its intent too
                putExtras(extras)
            }
            DeepLinkResult(true, uriString, "", entry, methodResult)
        } catch (e: NoSuchMethodException) {
            DeepLinkResult(false, uriString, "Deep link to non-existent method: ${entry.method}", entry)
        } catch (e: InvocationTargetException) {
            DeepLinkResult(false, uriString, "Could not deep link to method: ${entry.method} (${e.targetException})", entry)
        } catch (e: ReflectiveOperationException) {
            DeepLinkResult(false, uriString, "Could not deep link to method: ${entry.method} ($e)", entry)
        }
    }

    private fun invokeMethod(context: Context, entry: DeepLinkEntry, extras: Bundle): DeepLinkMethodResult {
        val type = entry.activityClass
        var arguments = arrayOf<Any>(context, extras)
        val method: Method = try {
            type.getMethod(entry.method, Context::class.java, Bundle::class.java)
        } catch (e: NoSuchMethodException) {
            arguments = arrayOf(context)
            type.getMethod(entry.method, Context::class.java)
        }
        val receiver = if (Modifier.isStatic(method.modifiers)) null else type.getField("INSTANCE").get(null)
        return when (val value = method.invoke(receiver, *arguments)) {
            is DeepLinkMethodResult -> value
            is TaskStackBuilder -> DeepLinkMethodResult(value.editIntentAt(value.intentCount - 1), value)
            else -> DeepLinkMethodResult(value as Intent?, null)
        }
    }
}
