/*
 * Maps one backend message into a MessageStream wrapped in Response and delivers it to the
 * callback. The decoder is read from Backend on each call, so whatever decoder Backend holds at
 * that moment is used.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.stream.stream.MessageStream

internal class StreamResponseHandler(
        private val callback: (Response<MessageStream, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<MessageStream, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", StreamTypeReference()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        // This call sits outside the try, so an exception thrown by the callback itself propagates
        // to the caller instead of becoming a Failure.
        callback.invoke(response)
    }

}

internal class StreamTypeReference : TypeReference<MessageStream>()
