package app.chat.session

import am.n_2
import android.os.Bundle

/**
 * A source of wizard steps.
 */
internal interface WizardStepSource<INPUT : Any, in OUTPUT> {

    /**
     * Start.
     */
    fun start(): n_2<INPUT>

    /**
     * Submit the answer.
     */
    fun submitAnswer(sessionId: String, answer: OUTPUT?): n_2<INPUT>

    /**
     * Restore the given state.
     */
    fun restoreState(args: Bundle)

    /**
     * Close the source.
     */
    fun close()

}
