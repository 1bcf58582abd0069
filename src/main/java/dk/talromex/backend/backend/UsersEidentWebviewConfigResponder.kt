/*
 * Builds a Response<UsersEidentWebviewConfig, Unit> from a reply body and passes it to callback;
 * Failure carries Unit, so callers learn only that the request failed.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UsersEidentWebviewConfig

internal class UsersEidentWebviewConfigResponder(
    private val callback: (Response<UsersEidentWebviewConfig, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    // Only "success" reaches this mapping; the payload must be a String or null,
                    // and null is parsed as an empty string.
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UsersEidentWebviewConfig>() {}))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
