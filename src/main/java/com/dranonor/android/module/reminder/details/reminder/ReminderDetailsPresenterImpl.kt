/*
 * Loads one reminder by its uid through ReminderProvider and deletes it when toggle is called.
 * Network work runs on the io scheduler and results arrive on the main thread. initialize must run
 * first, because it sets the uid that requestData and toggle both use. Loads and deletes are
 * registered under the GET and DELETE keys of RxSubscription.
 */
package com.dranonor.android.module.reminder.details.reminder

import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.reminders.Reminder
import com.dranonor.android.network.providers.ReminderProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.detail.AbstractDataFragment
import javax.inject.Inject

class ReminderDetailsPresenterImpl :
  AbstractDataFragment<Reminder, ReminderDetailsView>(),
  ReminderDetailsComponent {

  @Inject
  lateinit var reminderProvider: ReminderProvider

  private lateinit var reminderUid: String

  /**
   * True once a reminder has been loaded.
   */
  override fun isChecked(): Boolean = data != null

  override fun requestData(forceReload: Boolean) {
    // The true flag passed to observeOn delays errors, so items already emitted are delivered
    // before an error.
    subscribeEnum(
      RxSubscription.GET,
      reminderProvider
        .fetchReminder(reminderUid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread(), true),
      ::onLoadSuccess,
      ::onLoadError,
      ::onLoadEnd
    )
  }

  override fun initialize(args: Bundle?) {
    super.initialize(args)
    // Throws IllegalArgumentException when the reminder-uid argument is absent.
    reminderUid = requireNotNull(args?.getString("reminder-uid")) { "Missing reminder UID" }
  }

  override fun toggle() {
    // The message is shown before the delete request starts. Completion hides progress and closes
    // the view, while failure hides progress and shows the error.
    view?.showMessageRes(StringResources.deletedMessage)

    subscribeType(RxSubscription.DELETE, reminderProvider
      .deleteReminder(reminderUid)
      .toObservable<Any>()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread(), true),
      onError = {
        view?.hideProgress()
        view?.showError(it)
      },
      onComplete = {
        view?.hideProgress()
        view?.close()
      }
    )
  }

  companion object {
    private enum class RxSubscription {
      GET,
      DELETE
    }
  }
}
