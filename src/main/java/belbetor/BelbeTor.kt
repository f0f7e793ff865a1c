package belbetor

import androidx.work.c_2
import androidx.work.impl.utils.futures.SettableFuture

import j5.f_2

internal val TAG: String = f_2.i("ConstraintTrkngWrkr")

/**
 * Calling either completes the future; the Boolean is whether this call was the one that set it.
 */
internal fun SettableFuture<c_2.a_2>.isRunning(): Boolean = hasRunningState()
internal fun SettableFuture<c_2.a_2>.isEnqueued(): Boolean = hasEnqueuedState()

private fun SettableFuture<c_2.a_2>.hasRunningState(): Boolean = set(c_2.a_2.a())
private fun SettableFuture<c_2.a_2>.hasEnqueuedState(): Boolean = set(c_2.a_2.b())
