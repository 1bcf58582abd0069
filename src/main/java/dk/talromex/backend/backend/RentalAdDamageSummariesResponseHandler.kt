/*
 * Turns the damage summaries reply into a list of RentalAdDamageSummary for the callback. The body
 * is parsed whole as a list, and decoding or parse errors become Failure after the error handler
 * sees them.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdDamageSummary

internal class RentalAdDamageSummariesResponseHandler(private val callback: (Response<List<RentalAdDamageSummary>, Unit>) -> Unit) :
    (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                // An empty JSON array parses to an empty list and still counts as Success.
                when (status) {
                    "success" -> Response.Success(
                        Backend.decoder.mapper.readValue(body ?: "", RentalAdDamageSummariesTypeReference())
                    )
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }

}
