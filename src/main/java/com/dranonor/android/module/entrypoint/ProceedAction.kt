/*
 * Function object that calls proceed on the view; it is passed to runOnView.
 */
package com.dranonor.android.module.entrypoint

internal object ProceedAction : (EntryPointView) -> Unit {
    override operator fun invoke(entryPointView: EntryPointView) {
        entryPointView.proceed()
    }
}
