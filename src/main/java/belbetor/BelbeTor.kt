/*
 * Holds a shared log tag and two helpers that complete a worker result future by calling set with
 * a value from ListenableWorker.a_2.
 */
package belbetor

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

import androidx.work.Logger

internal val TAG: String = Logger.i("ConstraintTrkngWrkr")

internal fun SettableFuture<ListenableWorker.a_2>.isRunning(): Boolean = hasRunningState()
internal fun SettableFuture<ListenableWorker.a_2>.isEnqueued(): Boolean = hasEnqueuedState()

/**
 * Despite the names calling these helpers, set completes the future; it returns false if the
 * future was already done.
 */
private fun SettableFuture<ListenableWorker.a_2>.hasRunningState(): Boolean = set(ListenableWorker.a_2.a())
private fun SettableFuture<ListenableWorker.a_2>.hasEnqueuedState(): Boolean = set(ListenableWorker.a_2.b())
