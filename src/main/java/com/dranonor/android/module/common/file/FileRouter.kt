package com.dranonor.android.module.common.file

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dranonor.android.AppConstants
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.InternalUrl
import app.util2.qualifiedKey
import okhttp3.HttpUrl
import java.net.URLEncoder
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object FileRouter {

    // API Methods
    @JvmStatic
    @InternalUrl("/securedfile/{type}/{volume-file-id}")
    fun intentForSecuredFile(ctx: Context, extras: Bundle): Intent {
        // Use the fragment class given in the extras, if any
        if (extras.containsKey(customClassKey)) {
            // Android 13 (TIRAMISU) added the typed getSerializable overload; older versions need
            // the untyped call and a cast, which yields null for a non-Class value.
            val clazz = Build.VERSION.SDK_INT.let {
                when {
                    it >= Build.VERSION_CODES.TIRAMISU -> extras.getSerializable(customClassKey, Class::class.java)
                    else -> (extras.getSerializable(customClassKey) as? Class<*>)
                }
            }

            val customIntent = SingleFragmentActivity.IntentBuilder(ctx).withFragment(clazz?.asSubclass(Fragment::class.java))
                    .withArgs(extras)
                    .intent
            return customIntent
        }
        // Without a custom class the default FileViewerFragment is used, with the same extras
        // passed as its arguments.
        return SingleFragmentActivity.IntentBuilder(ctx).withFragment(FileViewerFragment::class.java)
                .withArgs(extras)
                .intent
    }

    /** Returns the intent that shows an external file with the default file viewer. */
    @JvmStatic
    @InternalUrl("/external-file")
    fun intentForExternalFile(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx).withFragment(FileViewerFragment::class.java)
                .withArgs(extras)
                .intent
    }

    /** Returns the [Type] of the [Uri] as report by the static `/securedfile/{type}` path. */
    fun typeOf(fileUri: Uri?): Type? = fileUri?.let { takeSecuredFileSegment(it, 1) }?.let { Type.fromUrlPath(it) }

    /** Returns the server id of the [fileUri]. Same as the last segment of the uri path. */
    fun fileIdOf(fileUri: Uri): String? = takeSecuredFileSegment(fileUri, 2)

    /** Extracts the path segment at the given [index] if the given [fileUri] is a secured file. */
    private fun takeSecuredFileSegment(fileUri: Uri, index: Int): String? {
        // Only paths of exactly three segments starting with "securedfile" match, e.g.
        // securedfile/cached/42 gives type "cached" at index 1 and id "42" at index 2.
        val path = fileUri.toString().toHttpUrlOrNull()?.pathSegments ?: return null
        return if (path.size == 3 && path[0] == "securedfile") path[index] else null
    }

    /** Builders for the file deep links. */
    object FileUrls {

        /**
         * The target url is encoded so its own query string and slashes stay inside the single
         * "url" parameter.
         */
        fun externalFileUrl(url: String) = DeepLinkBuilder()
                .authenticated(false)
                .internal()
                .path("external-file")
                .param("url", URLEncoder.encode(url, AppConstants.utf8Charset.name()))
                .build()
        /**
         * Same as externalFileUrl, plus the "unauthenticated" flag.
         */
        fun unauthenticatedExternalFileUrl(url: String) = DeepLinkBuilder()
                .authenticated(false)
                .internal()
                .path("external-file",)
                .flag("unauthenticated", true)
                .param("url", URLEncoder.encode(url, AppConstants.utf8Charset.name()))
                .build()

        /**
         * Adds the file-name parameter to the given file uri rather than building a new path.
         */
        fun fileNameUrl(fileUri: Uri, fileName: String?) = DeepLinkBuilder(fileUri)
                .param("file-name", fileName)
                .build()

        /** Returns the internal url of the secured file with the given [type] and [identifier]. */
        fun securedFileUrl(type: Type, identifier: String) = DeepLinkBuilder().internal()
                .path("securedfile/%s/%s", type.urlPath, identifier)
                .build()
    }

    /** Defines the file types that can be handled by the `/securedfile` routes. */
    enum class Type(val urlPath: String) {
        FILE_ID("file-id"),
        CACHED_FILE("cached");



        companion object {

            /**
             * Maps each urlPath to its Type so fromUrlPath is a map lookup; an unknown or null
             * path gives null.
             */
            private val values = Type.values().asSequence()
                    .fold(hashMapOf()) { map: HashMap<String, Type>, type -> map[type.urlPath] = type; map }

            fun fromUrlPath(value: String?): Type? = value?.let({ values[it] })
        }
    }

    /**
     * Extras key holding a fragment Class that replaces FileViewerFragment for secured files.
     */
    @JvmField
    val customClassKey: String = FileRouter::class.java.qualifiedKey("CUSTOM_CLASS")
}
