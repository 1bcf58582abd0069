/*
 * Turns a reply with the unread stream count into a StreamsUnreadCount and reports it through the
 * callback. It uses the same status check, Jackson mapping and error routing as the other response
 * handlers shown alongside it.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.stream.StreamsUnreadCount

internal class StreamsUnreadCountResponseHandler(
        private val callback: (Response<StreamsUnreadCount, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<StreamsUnreadCount, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", StreamsUnreadCountTypeReference()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback.invoke(response)
    }

}

/**
 * The anonymous-subclass generic signature gives Jackson the full target type at runtime, which a
 * plain class token could not carry for generic targets.
 */
internal class StreamsUnreadCountTypeReference : TypeReference<StreamsUnreadCount>()
