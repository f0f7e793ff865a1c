/*
 * Handles a broadcast by first getting its fields set through the application component, then
 * emptying the API and file disk caches, asking the experience repository to refresh its locale,
 * and posting a LOCALE_CHANGED event on the RxBus.
 */
package com.dranonor.android.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.banner.ExperienceRepository
import app.cache.ApiCache
import app.cache.FileCache
import app.util2.RxBus
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ViewIds
import app.util2.Logger

class LocaleChangeReceiver : BroadcastReceiver() {
    lateinit var rxBus: RxBus
    lateinit var bffExperienceManager: ExperienceRepository
    lateinit var apiDiskLruCache: ApiCache
    lateinit var fileDiskLruCache: FileCache

    override fun onReceive(context: Context, intent: Intent) {
        DranonorApplication.from(context).component.injectLocaleChangeReceiver(this)
        try {
            // clear disk caches on locale change
            apiDiskLruCache.clear()
            fileDiskLruCache.clear()
        } catch (e: Exception) {
            Logger.error(e)
        }
        bffExperienceManager.refreshLocale()
        rxBus.post(RxBus.Event.builder().key(ViewIds.LOCALE_CHANGED).build())
    }
}
