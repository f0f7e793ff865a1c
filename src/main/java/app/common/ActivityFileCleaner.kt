package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Environment
import app.util2.TempFileNamer
import app.util2.deleteRecursively
import com.dranonor.android.module.main.MainActivity
import io.reactivex.internal.functions.Functions

class ActivityFileCleaner : Application.ActivityLifecycleCallbacks {


  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityDestroyed(activity: Activity) {

    // Files are cleared only when the task root MainActivity is finishing. A destroy caused by a
    // configuration change has isFinishing false and keeps them.
    if (activity is MainActivity) {
      if (activity.isFinishing && activity.isTaskRoot) {
        cq.a_2.a("Removing files after last activity is destroyed")
        am.a_2.t {
          deleteActivityFiles(activity)
        }.u(wm.a_2.c())
          .C(wm.a_2.b())
          .A(Functions.c, ::logDeleteError)
      }
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityResumed(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityStopped(activity: Activity) {}

  /**
   * Only directory contents are cleared. The pictures directory is null when external storage is
   * unavailable, and then it is skipped.
   */
  private fun deleteActivityFiles(activity: Activity) {
    deleteRecursively(TempFileNamer.getFilesDirectory(activity), false)
    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
      deleteRecursively(it, false)
    }
  }

  /**
   * Deletion failures are logged, not rethrown.
   */
  private fun logDeleteError(throwable: Throwable) {
    cq.a_2.k(throwable)
  }
}
