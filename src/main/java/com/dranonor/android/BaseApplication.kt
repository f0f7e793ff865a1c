/*
 * Routes every Timber log call to Logger once the app starts, forwarding a throwable only for
 * ERROR and higher priorities.
 */
package com.dranonor.android

import android.app.Application
import android.util.Log
import app.util2.Logger
import timber.log.Timber

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(LogTree())
    }

    private class LogTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val logger = Logger
            logger.log(priority, tag, message)
            // Throwables attached to lower-priority messages, such as warnings, are dropped; only
            // the message text reaches Logger.
            if (priority >= Log.ERROR && t != null) logger.logException(t)
        }
    }
}
