/*
 * A cancellable event stream, and a factory creating one per request.
 */
package eventsource

import okhttp3.Request

interface EventSource {
    fun cancel()

    interface Factory {
        fun newEventSource(request: Request, listener: EventSourceListener): EventSource
    }
}
