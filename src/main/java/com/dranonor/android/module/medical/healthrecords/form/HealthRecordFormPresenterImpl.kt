/*
 * Presenter for a health record form: it loads an existing FHIR resource when an identifier is
 * given, saves the collected form data, deletes the record, and offers debounced title
 * suggestions. initialize must run first, because it starts the suggestion stream and reads the
 * profile id, type and optional identifier that later calls need. Each provider call runs on the
 * io scheduler, delivers on the main thread, and is registered with subscribeEnum under its own
 * RxSubscription key. Success ends in a message and closing the view, and failure ends in an error
 * display.
 */
package com.dranonor.android.module.medical.healthrecords.form

import android.os.Bundle
import android.util.Pair
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.providers.HealthRecordProvider
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.util2.Logger
import app.form.ValidatedPresenterFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HealthRecordFormPresenterImpl :
    ValidatedPresenterFragment<FHIRCBResource, HealthRecordFormView>(),
    HealthRecordFormPresenter {

    /**
     * Keys for subscribeEnum, one for each kind of running operation.
     */
    private enum class RxSubscription {
        LOAD,
        SAVE,
        DELETE,
        FIND_TITLE
    }

    @Inject
    lateinit var provider: HealthRecordProvider

    /**
     * Null means a new record: requestData then skips loading, and isChecked returns false.
     */
    private var recordIdentifier: String? = null
    private lateinit var profileId: String
    private lateinit var type: ResourceType
    /**
     * Fed by submitQuery. A PublishSubject keeps no items, so queries sent before
     * subscribeTitleSearch runs are lost.
     */
    private val searchQueries: PublishSubject<String> = PublishSubject.create()

    /**
     * Shared end of save and delete: progress is hidden before the message, and then the view
     * closes.
     */
    private fun showResultMessage(res: Int) {
        view?.hideProgress()
        view?.showMessageRes(res)
        view?.close()
    }

    private fun subscribeTitleSearch() {
        // debounce waits for 350 ms without new input, so typing "abc" quickly sends only "abc".
        // switchMap then drops a pending lookup once a newer query arrives, so stale suggestions
        // never show.
        subscribeEnum(
            RxSubscription.FIND_TITLE,
            searchQueries
                .debounce(350L, TimeUnit.MILLISECONDS)
                .switchMap { query: String ->
                          // Pair each query with the titles found for it
                          Observable.just(query)
                                    .flatMap({ queryKeywords(it) }, { a, b -> Pair.create(a, b) })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { hit -> showSearchResults(hit) },
            LogTitleError,
            NoOpCompletion
        )
    }

    private fun showSearchResults(result: Pair<String, List<String>>) {
        view?.showSuggestions(result.first, result.second)
    }

    /**
     * Errors are logged and swapped for an empty stream, so a failed lookup shows nothing and does
     * not end the FIND_TITLE subscription.
     */
    private fun queryKeywords(keyword: String): Observable<List<String>> =
        provider.searchSuggestions(type, keyword)
            .toObservable()
            .doOnError { LogSearchError(it) }
            .onErrorResumeNext(Observable.empty())

    private fun handleError(t: Throwable) {
        view?.hideProgress()
        view?.showError(t)
        Logger.error(t)
    }

    override fun submitQuery(userInput: String) = searchQueries.onNext(userInput)

    /**
     * True only when an existing record is being edited and its data has loaded.
     */
    override fun isChecked(): Boolean = recordIdentifier != null && data != null

    override fun onContinue() {
        // Throws if the view is gone or yields no object, before any progress is shown.
        val obj = view?.collectFormData(data) ?: throw IllegalArgumentException("Object to sav nil")
        view?.showProgress(StringResources.analytics_health_record_op_save)
        subscribeEnum(RxSubscription.SAVE, provider.saveItem(profileId, obj).toObservable<Unit>().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true), IgnoreSaveResult, { handleError(it) }, { showResultMessage(StringResources.health_record_saved_message)})
    }

    //region Resource Loading
    override fun requestData(force: Boolean) {
        // With no identifier there is nothing to fetch, so loading ends at once.
        if (recordIdentifier == null) {
            onLoadEnd()
        } else {
            subscribeEnum(RxSubscription.LOAD,
                provider.getItem(type, profileId, recordIdentifier).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true),
                { onLoadSuccess(it!!) },
                { onLoadError(it) },
                { onLoadEnd() }
            )
        }
    }

    override fun initialize(args: Bundle?) {
        requireNotNull(args) { "Missing arguments" }
        subscribeTitleSearch()
        // An absent "identifier" key leaves the form in new-record mode.
        recordIdentifier = args.getString("identifier", null)
        profileId = requireNotNull(args.getString("profile-id")) { "Missing profileId" }
        // An absent or unknown type string makes fromValue give null, and requireNotNull then
        // throws.
        type = requireNotNull(ResourceType.fromValue(args.getString("type"))) { "Missing type " }
        // All fields are set before the superclass initialization runs.
        super.initialize(args)
    }
    //endregion

    override fun toggle() {
        view?.showProgress(StringResources.analytics_health_record_op_delete)
        subscribeEnum(RxSubscription.DELETE, provider.deleteItem(type, profileId, recordIdentifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable(), IgnoreDeleteResult, { handleError(it) }, { showResultMessage(StringResources.health_record_deleted_message) })
    }

    /**
     * Named function objects passed as subscribeEnum callbacks. The Ignore ones drop emitted
     * values, because only completion matters.
     */
    private object LogTitleError: (Throwable) -> Unit { override fun invoke(p1: Throwable) = Logger.error(p1) }
    private object IgnoreSaveResult: (Any?) -> Unit { override fun invoke(p1: Any?) = Unit }
    private object LogSearchError: (Throwable) -> Unit { override fun invoke(p1: Throwable) = Logger.error(p1) }
    private object IgnoreDeleteResult: (Any) -> Unit { override fun invoke(p1: Any) = Unit }
    private object NoOpCompletion: () -> Unit { override fun invoke() = Unit }
}
