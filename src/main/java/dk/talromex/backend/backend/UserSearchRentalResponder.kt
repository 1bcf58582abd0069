/*
 * Decodes a reply body into Response<UserSearchRental, Unit> for callback; statuses other than
 * "success" yield Failure(Unit) without reading the payload.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserSearchRental

internal class UserSearchRentalResponder(
    private val callback: (Response<UserSearchRental, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        // The try expression computes the Response, so callback sits outside it: an exception
        // thrown by callback itself is not caught or reported here.
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserSearchRental>() {}))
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
