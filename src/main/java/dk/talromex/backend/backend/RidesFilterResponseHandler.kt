/*
 * Turns a raw backend message into a Response carrying a RidesFilter and passes it to the stored
 * callback. The class is itself a (String?) -> Unit, so it can serve directly as a message
 * listener.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RidesFilter

internal class RidesFilterResponseHandler(
        private val callback: (Response<RidesFilter, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RidesFilter, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                // A null body becomes an empty string, which Jackson rejects as having no content,
                // so the message ends up as a Failure through the catch.
                Response.Success(decoder.mapper.readValue(body ?: "", RidesFilterTypeReference()))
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
