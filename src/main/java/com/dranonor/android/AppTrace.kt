package com.dranonor.android

/** The app's tracer, enabled through [Trace] when the application starts. */
class AppTrace
