package com.dranonor.android

import app.remoteconfig.ConfigStore

/** Reads the entry's current value from the Remote Config store. */
class DefaultCrashReporter : CrashReporter {
    override fun isEnabled(key: RemoteConfig.Config): Boolean = ConfigStore[key].value() as Boolean
}
