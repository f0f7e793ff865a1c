package app.chat.session

import io.reactivex.Observable
import android.os.Bundle

/**
 * A source of wizard steps.
 */
interface WizardStepSource<INPUT : Any, in OUTPUT> {

    /**
     * Start.
     */
    fun start(): Observable<INPUT>

    /**
     * Submit the answer.
     */
    fun submitAnswer(sessionId: String, answer: OUTPUT?): Observable<INPUT>

    /**
     * Restore the given state.
     */
    fun restoreState(args: Bundle)

    /**
     * Close the source.
     */
    fun close()

}
