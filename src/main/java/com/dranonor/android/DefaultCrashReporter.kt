package com.dranonor.android

import config.ConfigStore

/** Reads the entry's current value from the Remote Config store. */
class DefaultCrashReporter : CrashReporter {
    override fun isEnabled(key: RemoteConfig.Config): Boolean = ConfigStore.get<Boolean>(key).value() == true
}
