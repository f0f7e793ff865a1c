/*
 * Matches bus events keyed to the user-preference units-changed view id.
 */
package com.dranonor.android.module.common.instructions

import app.util2.RxBus
import com.dranonor.android.ViewIds

internal val ActionMatchPredicate = { event: RxBus.Event -> event.key == ViewIds.user_pref_units_changed }
