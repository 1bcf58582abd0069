/*
 * Reads a rental ad details reply into RentalAdDetails and passes Success or Failure to the
 * callback once. Decoding and mapping share Backend.decoder state with the other handlers.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

internal class RentalAdDetailsResponseHandler(private val callback: (Response<RentalAdDetails, Unit>) -> Unit) : (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                // Either a status other than success or a thrown exception ends as Failure(Unit).
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                when (status) {
                    "success" -> Response.Success(Backend.decoder.mapper.readValue(body ?: "", RentalAdDetailsTypeReference()))
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }

}
