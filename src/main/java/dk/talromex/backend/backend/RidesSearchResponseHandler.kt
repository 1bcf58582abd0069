/*
 * Decodes a search reply into a list of RideSearchResultHit and reports it through the callback.
 * The shared Backend.decoder splits status and body, the body is read only on a "success" status,
 * and the callback gets exactly one Response per message.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideSearchResultHit

internal class RidesSearchResponseHandler(
        private val callback: (Response<List<RideSearchResultHit>, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<List<RideSearchResultHit>, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", RidesSearchTypeReference()))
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
 * Subclassing keeps the List element type at runtime; erasure would otherwise drop it and leave
 * Jackson building plain maps.
 */
internal class RidesSearchTypeReference : TypeReference<List<RideSearchResultHit>>()
