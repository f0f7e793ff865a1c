/*
 * Defines the shared log tag for constraint tracking, built with Logger's prefix.
 */
package app.constraints

import app.util2.Logger

internal val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
