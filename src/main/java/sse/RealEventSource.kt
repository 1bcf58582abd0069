package sse

import eventsource.EventSource
import eventsource.EventSourceListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * A server-sent events stream over one OkHttp call. connect starts the call; when the server answers
 * 2xx with text/event-stream the listener hears onOpen, then one onEvent per event (the "id:", "event:"
 * and "data:" fields up to a blank line; several data lines are joined with "\n"), then onClosed when
 * the stream ends. Any other answer, or a failed read, is reported through onFailure. cancel stops the
 * call; nothing is reported after it.
 */
class RealEventSource(
    private val request: Request,
    private val listener: EventSourceListener
) : EventSource, Callback {

    private var call: Call? = null

    @Volatile
    private var canceled = false

    fun connect(client: OkHttpClient) {
        val newCall = client.newCall(request)
        call = newCall
        newCall.enqueue(this)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!response.isSuccessful) {
                listener.onFailure(this, null, response)
                return
            }
            val body = response.body
            val contentType = body?.contentType()
            if (body == null || contentType == null || contentType.type != "text" || contentType.subtype != "event-stream") {
                listener.onFailure(this, IllegalStateException("Invalid content-type: $contentType"), response)
                return
            }
            listener.onOpen(this, response)
            try {
                readEvents(body.source())
            } catch (e: IOException) {
                if (!canceled) listener.onFailure(this, e, response)
                return
            }
            if (!canceled) listener.onClosed(this)
        }
    }

    private fun readEvents(source: okio.BufferedSource) {
        var id: String? = null
        var type: String? = null
        val data = StringBuilder()
        var hasData = false
        while (!canceled) {
            val line = source.readUtf8Line() ?: return
            when {
                line.isEmpty() -> {
                    if (hasData) {
                        listener.onEvent(this, id, type, data.toString())
                    }
                    type = null
                    data.setLength(0)
                    hasData = false
                }
                line.startsWith(":") -> Unit // a comment
                else -> {
                    val colon = line.indexOf(':')
                    val field = if (colon < 0) line else line.substring(0, colon)
                    var value = if (colon < 0) "" else line.substring(colon + 1)
                    if (value.startsWith(" ")) value = value.substring(1)
                    when (field) {
                        "data" -> {
                            if (hasData) data.append('\n')
                            data.append(value)
                            hasData = true
                        }
                        "id" -> id = value
                        "event" -> type = value
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        if (!canceled) listener.onFailure(this, e, null)
    }

    override fun cancel() {
        canceled = true
        call?.cancel()
    }
}
