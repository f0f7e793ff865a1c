/*
 * Builds the ways into the documents list: intentForList opens DocumentListPresenterImpl inside a
 * SingleFragmentActivity with the documents title, and DocumentDeepLinks builds a route to a
 * patient's documents path.
 */
package com.dranonor.android.module.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl

object DocumentRouter {

    @JvmStatic
    @PublicDeepLink("/{profile-id}/documents", "{profile-id}/documents/")
    fun intentForList(ctx: Context, extras: Bundle?): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withTitleResId(ctx, StringResources.documentsTitle)
                .withFragment(DocumentListPresenterImpl::class.java)
                .withArgs(extras)
                .intent
    }

    object DocumentDeepLinks {
        /**
         * The link is built with requireAuth(false), and the patient id fills the first path
         * segment.
         */
        fun buildDocumentsLink(patientId: String?): RouteUrl = DeepLinkBuilder().start()
                .requireAuth(false)
                .path("%s/documents", patientId)
                .build()
    }
}
