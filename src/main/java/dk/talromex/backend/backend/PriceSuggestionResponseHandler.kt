/*
 * Decodes a ride price suggestion reply and hands the outcome to the stored callback as Success or
 * Failure, exactly once per invoke.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

internal class PriceSuggestionResponseHandler(private val callback: (Response<RidePriceSuggestion, Unit>) -> Unit) : (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                // A null body is passed on as an empty string, so any parse failure it causes
                // falls into the catch below.
                when (status) {
                    "success" -> Response.Success(Backend.decoder.mapper.readValue(body ?: "", PriceSuggestionTypeReference()))
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
