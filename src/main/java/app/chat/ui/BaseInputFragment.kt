package app.chat.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.activity.BannerFragment
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import app.chat.UnitConverter
import app.util2.RxBus
import com.dranonor.android.DranonorApplication
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import javax.inject.Inject

/**
 * Lowest class for managing chat inputs.
 */
abstract class BaseInputFragment : BannerFragment {

    /**
     * Subscription for managing bus event.
     */
    private var subscription: Disposable? = null

    /**
     * Chat helper for managing inputs.
     */
    @Inject
    lateinit var chatHelper: UnitConverter

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Dependencies are injected right after super.onCreate, so subclasses can read chatHelper once
     * their own super.onCreate call returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject dependencies
        DranonorApplication.from(requireContext())
            .component
            .injectLoyaltyInputFragment(this)
    }

    /**
     * This method should be called when the view is about to be visible.
     */
    override fun onStart() {
        // Subscribing here and disposing in onStop means bus events only reach a started fragment.
        // The default createBusFilter rejects every event, so a subclass must override it to
        // receive anything. Bus errors are logged rather than rethrown.
        super.onStart()

        // Subscribe to the view bus.
        subscription = rxBus.events()
            .filter(createBusFilter())
            .subscribe(createBusConsumer(),
                       { exception -> logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR,
                                               this,
                                               "busSubscription",
                                               exception) })
    }

    /**
     * This method should be called when the view is no longer visible.
     */
    override fun onStop() {
        // The disposed subscription stays in the field until the next onStart replaces it.
        super.onStop()

        // Unsubscribe from the view bus.
        subscription?.dispose()
    }

    /**
     * Build the bus consumer.
     */
    protected open fun createBusConsumer(): Consumer<RxBus.Event> = Consumer { }

    /**
     * Build the bus filter.
     */
    protected open fun createBusFilter(): Predicate<RxBus.Event> = Predicate { false }

    /**
     * @return true if the chat is enabled, false otherwise
     */
    abstract fun isChatEnabled(): Boolean

    /**
     * Builds the response that should be sent to the conversation feature.
     */
    abstract fun buildResponse(request: ChatInputRequest): ChatInputResponse?
}
