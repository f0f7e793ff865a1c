/*
 * Runs a chat-style survey. A ChatSurveyStep named in the init bundle supplies the questions, and
 * this presenter types each question's texts into the shared items list with a delay. It then asks
 * the view for input and sends the answer back to the processor. Control runs from initialize to
 * requestData, which calls processor.start, and then to onDataLoaded, which plays the current
 * question; when playback ends, onNewQuestionReceived shows the input, and every reply, skip or
 * edit goes through submitAnswer, whose completion plays the next question. currentQuestion is the
 * state all these steps share, and the time spent, measured from load completion minus detached
 * time, goes into the completion and close events.
 */
package com.dranonor.android.module.common.survey.chatapi

import android.os.Build
import android.os.Bundle
import app.chat3.ChatItem
import app.chat.ChatInputResponse
import app.chat.ChatView
import app.chat.ItemListView
import com.dranonor.android.DranonorApplication
import com.dranonor.android.RemoteConfig
import com.dranonor.android.analytics.AnalyticsChatClosedEvent
import com.dranonor.android.analytics.AnalyticsChatCompletedEvent
import com.dranonor.android.analytics.AnalyticsChatLoadedEvent
import com.dranonor.android.analytics.AnalyticsChatQuestionEditedEvent
import com.dranonor.android.analytics.AnalyticsChatQuestionSkippedEvent
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.module.common.chat.model.ChatInputType
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.chat.ApiChatInputRequest
import com.dranonor.android.network.model.survey.chat.ChatAnswer
import com.dranonor.android.network.model.survey.chat.ChatQuestion
import config.ConfigStore
import app.util2.ComponentInjector
import app.errors.AppError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.list.item.ListItem
import app.util2.Logger
import chat.message.ProfiledMessageItem
import app.mvp.DataPresenter
import chat.skipped.ChatSkippedItem
import java.util.concurrent.TimeUnit

class ChatProcessorPresenter : DataPresenter<List<ListItem>, ItemListView>(), ChatView {
    /**
     * Set only by initialize, from the class named in the args; when that fails the view is killed
     * instead.
     */
    private lateinit var processor: ChatSurveyStep
    /**
     * The question being shown or answered. It is replaced by every emission of the start and
     * answer streams and by deleteItem, and is null before the first load.
     */
    private var currentQuestion: ChatQuestion? = null
    /**
     * Start of the timed session in epoch millis; 0 means not started or the load failed, and both
     * time calculations then report 0 seconds.
     */
    private var startTimeMillis = 0L
    /**
     * When the view was last detached, or 0 while it is attached; attachView uses it to shift the
     * start time.
     */
    private var detachedAtMillis = 0L

    val items = ArrayList<ListItem>()

    /**
     * Called when playback of the current question's texts completes, and hands the view an input
     * request for that question; with no question it does nothing.
     */
    private fun onNewQuestionReceived() {
        val question = this.currentQuestion ?: return

        val apiRequest = ApiChatInputRequest(question)

        this.getView()?.showInputRequest(apiRequest)
        this.getView()?.updateProgress(question.progress)
        this.getView()?.showLoading()
    }

    private fun playCurrentQuestion() {
        val question = this.currentQuestion ?: return

        // Items are built on the io thread, where playQuestions sleeps between texts, and are
        // delivered on the main thread. Errors are ignored, and completion shows the input.
        this.subscribeEnum(
            RxSubscription.RX_PLAY_QUESTION,
            this.playQuestions(*question.questionDetails.texts)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread(), true
                ),
            {
                // The list is the adapter's own, so it changes on the main thread, right before the
                // adapter is told; the contains check keeps the twice-emitted item from being added
                // twice.
                if (!this.items.contains(it)) {
                    this.items.add(it)
                }
                this.getView()?.showLoading()
            },
            { },
            { this.onNewQuestionReceived() },
        )
    }

    private fun submitAnswer(
        item: ProfiledMessageItem,
        inputResponse: ChatInputResponse,
        question: ChatQuestion,
        answer: ChatAnswer
    ) {
        // The item shows as loading until the answer stream ends. onError marks it failed and
        // passes the response along to showItemError, and onComplete clears the flag and plays the
        // question the server returned.
        item.setState(hasFailed = false, isLoading = true)
        this.getView()?.showLoading()
        this.subscribeEnum(
            RxSubscription.RX_ANSWER,
            processor
                .submitAnswer(question.sessionId, answer)
                .doOnNext { this.addHint(it) }
                .doOnNext {
                    // An EXIT input type marks the last step, so completion is tracked here. For
                    // example, a start of 10,000 and a current time of 75,500 gives 65,500 ms,
                    // which toSeconds truncates to 65 seconds.
                    if (it.questionDetails.inputType == ChatInputType.EXIT) {
                        val seconds = if (this.startTimeMillis != 0L) {
                            TimeUnit.MILLISECONDS.toSeconds(
                                System.currentTimeMillis() - this@ChatProcessorPresenter.startTimeMillis
                            ).toInt()
                        } else 0

                        this.dranonorTracker.trackEvent(
                            AnalyticsChatCompletedEvent(
                                timeSpent = seconds,
                                chatVersion = processor.getVersion(),
                                chatName = processor.getAnalyticsName()
                            )
                        )
                    }

                }
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread(), true
                ),
            {
                // Every emitted question replaces the current one, so the last one before
                // completion is the one that gets played.
                this.currentQuestion = it
            },
            {
                // onError
                Logger.w(it)
                item.setState(hasFailed = true, isLoading = false)
                this.getView()?.showLoading()
                this.getView()?.showItemError(it, inputResponse, item)
            },
            {
                // on complete
                item.setState(hasFailed = false, isLoading = false)
                this.getView()?.showLoading()
                this.playCurrentQuestion()
            },
        )
    }

    /**
     * Each text is emitted twice as the same ChatItem, first while loading and again after
     * hideLoading, and a fixed 300 ms pause follows before the next text. The wait is the remote
     * CHAT_SPEED value when it is positive, else calculateDelay. The sleeps block the subscribing
     * thread, which is why callers subscribe on Schedulers.io(); an interrupted sleep is swallowed
     * and playback goes on.
     */
    private fun playQuestions(vararg questions: String): Observable<ChatItem> {
        return Observable.create<ChatItem> {
            for (question in questions) {
                val profiledMessageItem = ChatItem(question)
                it.onNext(profiledMessageItem)

                try {
                    val v: Any? = ConfigStore.get<Any>(RemoteConfig.Experiments.CHAT_SPEED).value
                    Thread.sleep((v as Long).takeIf { it > 0 } ?: this.calculateDelay(question))
                } catch (_: InterruptedException) { }

                profiledMessageItem.hideLoading()
                it.onNext(profiledMessageItem)

                try {
                    Thread.sleep(300)
                } catch (_: InterruptedException) { }
            }

            it.onComplete()
        }
    }

    /**
     * Makes sure inputSettings exists, storing a new JsonBundle on the question if needed, and
     * copies inputHint into it under the key "hint"; with no hint the bundle is left untouched.
     */
    private fun addHint(question: ChatQuestion?) {
        if (question != null) {
            // caution sometimes inputSettings is null
            val bundle: JsonBundle = question.questionDetails.inputSettings ?: JsonBundle().also { question.questionDetails.inputSettings = it }
            question.questionDetails.inputHint?.let { bundle.putText("hint", it) }
        }
    }

    /**
     * The delay is 1000 ms of thinking plus length times 59 times averageSentence / 7. For
     * example, a 10-character message where countWords gives 2 and countSentences gives 0 yields
     * 9.42 / 7 ≈ 1.346, so 10 × 59 × 1.346 ≈ 794, plus 1000 gives about 1794 ms.
     */
    fun calculateDelay(message: String): Long {
        val wordSpeed = 59.0
        val thinking = 1000
        val averageSentence: Double = countWords(message) * 4.71 + countSentences(message) * 0.5
        val delayMillis: Double = (thinking + message.length * wordSpeed * (averageSentence / 7.0))
        Logger.debug("Chat message delay (ms):$delayMillis")
        return delayMillis.toLong()
    }

    private fun countSentences(message: String): Int {
        return message.split(".").size / message.split(" ").size
    }

    private fun countWords(message: String): Int {
        val words = message.split(" ")
        return words.size / words.fold(Int.MAX_VALUE) { acc, item ->
            acc + item.length
        }
    }

    override fun getData(): List<ListItem> {
        // this will always return the chat data
        return this.items
    }

    override fun deleteItem(item: ChatSkippedItem) {
        // Editing a skipped answer makes that item's question current again and replays its texts,
        // so the input is asked for again. The cast expects the item to have been built from an
        // ApiChatInputRequest.
        this.currentQuestion = (item.request as ApiChatInputRequest).question
        this.currentQuestion?.let {
            this.dranonorTracker.trackEvent(
                AnalyticsChatQuestionEditedEvent(
                    chatVersion = this.processor.getVersion(),
                    chatName = this.processor.getAnalyticsName(),
                    questionId = it.questionDetails.id
                )
            )
        }
        this.playCurrentQuestion()
    }

    override fun onCloseRequested(closeOrigin: AnalyticsOriginEnum) {
        // The processor is closed before the event is built, and the event still reads its version
        // and name afterwards. A close counts as completed only when the current question is the
        // EXIT step.
        this.processor.close()

        this.currentQuestion?.let {
            this.dranonorTracker.trackEvent(
                AnalyticsChatClosedEvent(
                    questionId = it.questionDetails.id,
                    isCompleted = it.questionDetails.inputType == ChatInputType.EXIT,
                    chatVersion = this.processor.getVersion(),
                    timeSpent = if (this.startTimeMillis != 0L) {
                        TimeUnit.MILLISECONDS.toSeconds(
                            System.currentTimeMillis() - this.startTimeMillis
                        ).toInt()
                    } else 0,
                    origin = closeOrigin,
                    chatName = this.processor.getAnalyticsName(),
                )
            )
        }

        this.runOnViewActive {
            it.kill()
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        this.detachedAtMillis = System.currentTimeMillis()
    }

    override fun attachView(view: ItemListView?) {
        super.attachView(view)
        // Detached time is added to the start, so it is left out of the elapsed time. For example,
        // start 10,000, detached at 20,000 and reattached at 25,000 gives 5000 missed, a start of
        // 15,000, and 15 seconds reported at 30,000 instead of 20.
        val missedTime: Int = if (this.detachedAtMillis != 0L) {
            (System.currentTimeMillis() - this.detachedAtMillis).toInt()
        } else {
            0
        }

        // add missed time
        this.startTimeMillis += missedTime
        this.detachedAtMillis = 0L
    }

    override fun onUnauthorized() {}

    override fun bindData(data: List<ListItem>) {}

    override fun requestData(force: Boolean) {
        // Emissions pass through addHint and then the UNKNOWN check. A throw from that check is
        // downstream of doOnError, so it reaches onDataLoadingError without the failure event or
        // the reset of startTimeMillis, and doOnComplete does not run. Each emission calls
        // onLoadSuccess with the items list, and completion calls onDataLoaded, which starts
        // playback.
        this.subscribeEnum(
            RxSubscription.RX_INIT_CHAT,
            this.processor.start()
                .doOnNext { this.addHint(it) }
                .doOnComplete {
                    // this sets the start timestamp
                    this.startTimeMillis = System.currentTimeMillis()
                    this.dranonorTracker.trackEvent(
                        AnalyticsChatLoadedEvent(
                            true,
                            null,
                            this.processor.getAnalyticsName(),
                            this.processor.getVersion(),
                        )
                    )
                }
                .doOnError {
                    this.startTimeMillis = 0L
                    this.dranonorTracker.trackEvent(
                        AnalyticsChatLoadedEvent(
                            false,
                            AppError.codeOf(it),
                            this.processor.getAnalyticsName(),
                            this.processor.getVersion(),
                        )
                    )
                }
                .doOnNext {
                    if (it.inputTypes?.firstOrNull { type -> type == ChatInputType.UNKNOWN } != null) {
                        throw UnknownInputTypeException()
                    } else {
                        this@ChatProcessorPresenter.currentQuestion = it
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { this.onLoadSuccess(this.items) },
            this::onDataLoadingError,
            this::onDataLoaded,
        )
    }

    override fun initialize(args: Bundle?) {
        if (args == null) {
            throw IllegalArgumentException("Missing processor currentState args")
        }

        // API 33 adds the typed getSerializable. Older versions use the untyped form and a safe
        // cast, which gives null for anything that is not a Class.
        val processorClass: Class<*>? = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("com.dranonor.android.module.common.chat.PROCESSOR", Class::class.java)
        } else {
            args.getSerializable("com.dranonor.android.module.common.chat.PROCESSOR") as? Class<*>
        }

        try {
            // A class that cannot be instantiated or is not a ChatSurveyStep throws here, and the
            // catch below kills the view instead of crashing.
            val processor = processorClass?.newInstance() as ChatSurveyStep?

            if (processor != null) {
                this.processor = processor
                val applicationComponent = DranonorApplication.from(this.applicationContext).component
                // Injection failures are only logged, so a failed injection does not stop the chat
                // from starting.
                try {
                    ComponentInjector.inject(applicationComponent, this.processor)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                // The processor restores its own state from the same args bundle.
                this.processor.restoreState(args)
            }

            // Covers a class that was missing from the args, so the catch below kills the view.
            if (!this::processor.isInitialized) {
                throw Exception("${ChatProcessorPresenter::class.java} has not been initialized")
            }
        } catch (e: Exception) {
            this.runOnViewActive(ItemListView::kill)
        }

        // Runs whether or not a processor was created.
        super.initialize(args)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        this.playCurrentQuestion()
    }

    override fun submitResponse(response: ChatInputResponse, item: ProfiledMessageItem) {
        val answer = ChatAnswer(response)

        this.submitAnswer(
            item,
            response,
            (response.request as ApiChatInputRequest).question,
            answer,
        )
    }

    override fun updateView() {
        super.updateView()
        // Progress shows 0 until a question has arrived.
        this.getView()?.updateProgress((this.currentQuestion?.progress ?: 0))
    }

    override fun onResponseSkipped(response: ChatInputResponse) {
        val skippedItem = ChatSkippedItem(
            this.applicationContext,
            response
        )

        // The skipped item is added and shown as loading before the answer is sent. The skip event
        // reads currentQuestion, while the answer uses the question from the response's request.
        this.items.add(skippedItem)
        this.getView()?.showLoading()
        skippedItem.setState(hasFailed = false, isLoading = true)
        this.getView()?.showLoading()

        this.currentQuestion?.let {
            this.dranonorTracker.trackEvent(
                AnalyticsChatQuestionSkippedEvent(
                    questionId = it.questionDetails.id,
                    chatName = this.processor.getAnalyticsName(),
                    chatVersion = this.processor.getVersion()
                )
            )
        }

        this.submitAnswer(
            skippedItem,
            response,
            (skippedItem.request as ApiChatInputRequest).question,
            ChatAnswer(response),
        )
    }

    override fun onUserResponse(response: ChatInputResponse) {
        // The reply is shown as a message with the active profile, with empty text when the
        // response has no readable value, before submitAnswer marks it loading.
        val item = ProfiledMessageItem(
            response.readableValue ?: "",
            this.userProfileManager.getActiveProfile()
        )

        this.items.add(item)

        val answer = ChatAnswer(response)

        this.submitAnswer(
            item,
            response,
            (response.request as ApiChatInputRequest).question,
            answer,
        )
    }

    companion object {
        /**
         * Keys passed to subscribeEnum, one for each of the three streams this presenter runs.
         */
        private enum class RxSubscription {
            RX_INIT_CHAT,
            RX_PLAY_QUESTION,
            RX_ANSWER,
        }
    }
}
