package sse

import eventsource.EventSource
import eventsource.EventSourceListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A server-sent events stream over one OkHttp call, handed on to OkHttp's own (okhttp-sse's RealEventSource):
 * connect starts the call; the listener hears onOpen, each event, then onClosed, or onFailure.
 */
class RealEventSource(request: Request, private val listener: EventSourceListener) : EventSource {

    private val source = okhttp3.internal.sse.RealEventSource(request, object : okhttp3.sse.EventSourceListener() {
        override fun onOpen(eventSource: okhttp3.sse.EventSource, response: Response) =
            listener.onOpen(this@RealEventSource, response)

        override fun onEvent(eventSource: okhttp3.sse.EventSource, id: String?, type: String?, data: String) =
            listener.onEvent(this@RealEventSource, id, type, data)

        override fun onClosed(eventSource: okhttp3.sse.EventSource) = listener.onClosed(this@RealEventSource)

        override fun onFailure(eventSource: okhttp3.sse.EventSource, t: Throwable?, response: Response?) =
            listener.onFailure(this@RealEventSource, t, response)
    })

    fun connect(client: OkHttpClient) = source.connect(client)

    override fun cancel() = source.cancel()
}
