package com.dranonor.android

/** Holds the application's dependencies from startup on, for code that is not injected. */
object StartupDependencies {
    lateinit var dependencies: AppDependencies
        private set

    fun init(dependencies: AppDependencies) {
        this.dependencies = dependencies
    }
}
