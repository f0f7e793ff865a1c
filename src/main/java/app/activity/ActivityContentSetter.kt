/*
 * Routes an AppCompatActivity's content calls through a pluggable setter. The default setter first
 * registers the activity as view-tree owner on its decor view. It then passes the view or layout
 * to the AppCompat delegate unchanged.
 */
package app.activity

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

interface ActivityContentSetter {
    fun setContentView(activity: AppCompatActivity, view: View?)
    fun setContentView(activity: AppCompatActivity, layoutResID: Int)
    fun addContentView(activity: AppCompatActivity, view: View?, lp: ViewGroup.LayoutParams?)

    /**
     * Each override runs enableEdgeToEdge before the delegate call, so the owners are already on
     * the decor view when the new content is set or added. The call goes to activity.delegate, not
     * to the activity's own setContentView or addContentView, and every call sets the same owners
     * again.
     */
    class DefaultContentSetter : ActivityContentSetter {
        override fun setContentView(activity: AppCompatActivity, view: View?) {
            activity.enableEdgeToEdge()
            activity.delegate.setContentView(view)
        }

        override fun setContentView(activity: AppCompatActivity, layoutResID: Int) {
            activity.enableEdgeToEdge()
            activity.delegate.setContentView(layoutResID)
        }

        override fun addContentView(activity: AppCompatActivity, view: View?, lp: ViewGroup.LayoutParams?) {
            activity.enableEdgeToEdge()
            activity.delegate.addContentView(view, lp)
        }
    }

    companion object {
        /**
         * The activity is registered as owner on its window decor view through ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner and
         * ViewTreeSavedStateRegistryOwner.
         */
        fun AppCompatActivity.enableEdgeToEdge() {
            val contentView = window.decorView
            contentView.setViewTreeLifecycleOwner(this)
            contentView.setViewTreeViewModelStoreOwner(this)
            contentView.setViewTreeSavedStateRegistryOwner(this)
        }
    }
}
