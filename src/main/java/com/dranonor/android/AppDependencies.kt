package com.dranonor.android

import android.app.Application

/** The dependencies handed to [StartupDependencies] when the application starts. */
class AppDependencies(val application: Application)
