/*
 * Decodes a rentals reply into UserRentals. The data is mapped only on a "success" status, and the
 * resulting Success or Failure(Unit) is passed to the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserRentals

internal class UserRentalsHandler(
    private val callback: (Response<UserRentals, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserRentals, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                // The anonymous TypeReference keeps the full generic target type available to
                // Jackson at runtime.
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserRentals>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
