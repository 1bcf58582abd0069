/*
 * Parses a raw backend reply into a Response<UserRidesAll, Unit> and passes it to callback: the
 * shared Backend.decoder splits the status from the payload, and only the status "success" gets
 * deserialized.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserRidesAll

internal class UserRidesAllResponder(
    private val callback: (Response<UserRidesAll, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserRidesAll>() {}))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                // Any exception in the try, such as a failed cast or parse, is reported to
                // errorHandler when one is set; a non-success status is not reported.
                decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
