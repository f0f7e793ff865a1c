package validation

import android.app.Activity

/** A form screen that builds its saripaar validator once its views exist. */
interface PresenterOwner<T> {
    fun setupValidator(activity: Activity)
}
