/*
 * Decodes a backend reply into UserRentalsAll when the status is "success". A different status or
 * any exception while decoding becomes Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserRentalsAll

internal class UserRentalsAllHandler(
    private val callback: (Response<UserRentalsAll, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserRentalsAll, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            // The status is compared exactly, so any other value leads to Failure without the data
            // being read.
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserRentalsAll>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        // The callback is reached after either the try or the catch, and any exception it throws
        // propagates to the caller.
        callback(response)
    }
}
