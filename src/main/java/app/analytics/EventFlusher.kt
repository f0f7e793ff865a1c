/*
 * Contract for trackers that can send pending events on request.
 */
package app.analytics

interface EventFlusher {
    fun flush()
}
