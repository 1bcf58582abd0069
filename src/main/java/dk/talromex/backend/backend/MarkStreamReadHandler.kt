/*
 * Turns the reply to a mark-stream-read request into a payload-free Response for the callback.
 * Success needs the status "success" and a body that MarkStreamReadType can decode, and any other
 * status or a decoding exception gives Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

/**
 * Handles a response that does not return any data.
 */
internal class MarkStreamReadHandler(
        private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", MarkStreamReadType()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // The error is reported before the callback sees the failure.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
