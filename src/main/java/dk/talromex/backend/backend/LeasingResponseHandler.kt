/*
 * Turns a raw backend reply into a Leasing response. The decoder splits it into status and body, a
 * success body is parsed with Jackson, and anything else becomes Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.leasing.Leasing

internal class LeasingResponseHandler(private val callback: (Response<Leasing, Unit>) -> Unit) : (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                when (status) {
                    "success" -> Response.Success(Backend.decoder.mapper.readValue(body ?: "", LeasingTypeReference()))
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                // Parse errors reach the optional error handler first, and then the callback still
                // gets exactly one Failure.
                Response.Failure(Unit)
            }
        )
    }

}
