/*
 * Callbacks an event source invokes on open, each event, close and failure.
 */
package eventsource

import okhttp3.Response

abstract class EventSourceListener {
    abstract fun onOpen(eventSource: EventSource, response: Response)
    abstract fun onClosed(eventSource: EventSource)
    @Throws(InterruptedException::class)
    abstract fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    )

    /**
     * Both the throwable and the response may be null here.
     */
    abstract fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?)
}
