/*
 * Builds OkHttp-backed event sources: the factory captures the client, and for each request it
 * fills in a default Accept header, creates a RealEventSource and connects it.
 */
package eventsource

import okhttp3.OkHttpClient
import okhttp3.Request
import sse.RealEventSource

object EventSources {

    @JvmStatic
    fun createFactory(client: OkHttpClient): EventSource.Factory = object : EventSource.Factory {
        override fun newEventSource(request: Request, listener: EventSourceListener): EventSource = createEventSource(client, request, listener)
    }

    private fun createEventSource(
        client: OkHttpClient,
        request: Request,
        listener: EventSourceListener
    ): EventSource {
        // Ask for an event stream unless the caller already set an Accept header
        val newRequest: Request = if (request.header("Accept") == null) {
            request.newBuilder()
                .header("Accept", "text/event-stream")
                .build()
        } else {
            // An existing Accept value is kept as given, even if it names another type.
            request
        }
        val realEventSource =
            RealEventSource(newRequest, listener)
        // connect runs before the source is returned, so the caller gets an already connected
        // source.
        realEventSource.connect(client)
        return realEventSource
    }
}
