/*
 * Decodes a rental ad cancellation policy reply. Status and body come from the shared Backend
 * decoder, a success body is read with its mapper, and any exception is reported and then turned
 * into Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdCancellationPolicy

internal class RentalAdCancellationPolicyResponseHandler(private val callback: (Response<RentalAdCancellationPolicy, Unit>) -> Unit) :
    (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                // Any status other than success, including an unexpected one, gives Failure and no
                // error report.
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                when (status) {
                    "success" -> Response.Success(
                        Backend.decoder.mapper.readValue(body ?: "", RentalAdCancellationPolicyTypeReference())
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
