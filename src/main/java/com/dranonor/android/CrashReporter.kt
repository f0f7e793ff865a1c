package com.dranonor.android

/** Tells whether an on/off Remote Config entry is on (AccountPresenterImpl asks it about loyalty). */
interface CrashReporter {
    fun isEnabled(key: RemoteConfig.Config): Boolean
}
