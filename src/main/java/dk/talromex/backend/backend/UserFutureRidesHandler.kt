/*
 * Decodes a backend reply into the user's future rides. The shared decoder splits the body into a
 * status and a data part, and the data is read as UserFutureRidesResponse only on "success". The
 * callback then gets the rides list.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.UserFutureRidesResponse
import dk.talromex.backend.model.domain.rides.UserRide

internal class UserFutureRidesHandler(
    private val callback: (Response<List<UserRide>, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserFutureRidesResponse, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserFutureRidesResponse>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            // Parse errors go to the optional error handler and then become the same Failure that
            // a non-success status gives.
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        callback(response.map { it.rides })
    }
}
