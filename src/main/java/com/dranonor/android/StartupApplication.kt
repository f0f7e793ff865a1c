/*
 * Open BaseApplication subclass whose onCreate only calls the superclass implementation.
 */
package com.dranonor.android

open class StartupApplication : BaseApplication()
{
    override fun onCreate()
    {
        super.onCreate()
    }
}
