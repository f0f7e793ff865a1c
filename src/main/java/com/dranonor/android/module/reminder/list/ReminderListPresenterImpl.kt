/*
 * Loads a profile's reminder list for a list screen and reloads it when a reminders_changed bus
 * event is handled. initialize must run before requestData, because it sets the required profile
 * id and the optional tag that the provider query uses. Loading runs on the io scheduler. Items,
 * completion and errors are delivered on the main thread to the base presenter's onLoadSuccess,
 * onLoadEnd and onLoadError.
 */
package com.dranonor.android.module.reminder.list

import android.os.Build
import android.os.Bundle
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.providers.ReminderProvider
import dynamiclist.model.DynamicListViewModelItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReminderListPresenterImpl : BaseListPresenter<DynamicListViewModelItem, Any>(), ListPresenter<Any> {

    /**
     * Must be set before requestData runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provider: ReminderProvider
    private lateinit var profileId: String
    private var tag: String? = null

    private enum class RxSubscription {
        RX_LIST
    }

    override fun requestData(forceRefresh: Boolean) {
        // Passing true to observeOn delays errors, so items emitted before a failure still reach
        // onLoadSuccess before onLoadError runs.
        subscribeEnum(
            RxSubscription.RX_LIST,
            provider.listReminders(forceRefresh, profileId, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            onComplete = this::onLoadEnd,
            onNext = this::onLoadSuccess,
            onError = this::onLoadError
        )
    }

    override fun initialize(arguments: Bundle?) {
        super.initialize(arguments)
        // If the bundle or the profile-id string is missing, this throws IllegalArgumentException
        // with this message.
        profileId = requireNotNull(arguments?.getString("profile-id")) { "Missing profile id" }
        // The typed getSerializable overload exists only from API 33 on
        tag = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("tag", String::class.java)
            } else {
                // Before API 33, a value that is not a String becomes a null tag through the safe
                // cast instead of failing.
                it.getSerializable("tag") as? String
            }
        }
    }

    /**
     * Every event that passes shouldHandleEvent triggers a forced refresh.
     */
    override fun shouldForceRefresh(event: RxBus.Event) = true

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        // Only reminders_changed events qualify, and only while handleEnumEvent for the list
        // subscription returns false.
        return event.key == ViewIds.reminders_changed && !handleEnumEvent(RxSubscription.RX_LIST)
    }
}
