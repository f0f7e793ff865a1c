/*
 * Listens to activity lifecycle events and, when the main activity finishes as the root of its
 * task, deletes the temporary files directory and the external pictures directory on an I/O
 * thread. All other callbacks are empty.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Environment
import app.util2.TempFileNamer
import app.util2.deleteRecursively
import com.dranonor.android.module.main.MainActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ActivityFileCleaner : Application.ActivityLifecycleCallbacks {


  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityDestroyed(activity: Activity) {

    if (activity is MainActivity) {
      // Both checks together keep a configuration change, or a MainActivity above other screens in
      // the task, from triggering deletion. Only a finishing root instance does.
      if (activity.isFinishing && activity.isTaskRoot) {
        Timber.d("Removing files after last activity is destroyed")
        Completable.fromAction {
          deleteActivityFiles(activity)
        }.observeOn(Schedulers.computation())
          .subscribeOn(Schedulers.io())
          .subscribe({}, ::logDeleteError)
      }
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityResumed(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityStopped(activity: Activity) {}

  private fun deleteActivityFiles(activity: Activity) {
    TempFileNamer.getFilesDirectory(activity).deleteRecursively(false)
    // getExternalFilesDir returns null when shared storage is unavailable, and then only the
    // temporary directory is cleared.
    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
      it.deleteRecursively(false)
    }
  }

  private fun logDeleteError(throwable: Throwable) {
    Timber.e(throwable)
  }
}
