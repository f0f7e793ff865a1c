package com.dranonor.android.module.entrypoint

import android.content.Intent

/**
 * View for dispatching Deep links.
 */
interface EntryPointView {

    /**
     * Proceeds with the [EntryPointActivity]
     */
    fun proceed()

    /**
     * Returns the [Intent] that started this view.
     */
    fun getIntent(): Intent
}
