/*
 * prepareViewStub takes a ViewStub and returns without touching it.
 */
package com.dranonor.android

import android.view.ViewStub

object ViewStubHelper {
    fun prepareViewStub(viewStub: ViewStub) {
        // Intentionally left empty.
    }
}
